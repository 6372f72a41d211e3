package com.draridor.dao;

import com.draridor.domain.Bill;

/**
 * Mapper from session.getMapper; insertBill runs once per spreadsheet row.
 */
public interface billdao {
    void insertBill(Bill bill);
    Bill getBill(int DID);
}
