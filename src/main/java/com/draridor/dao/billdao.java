/*
 * Maps Bill objects to the bill table: it inserts DID, name and money, and selects one row by DID.
 */
package com.draridor.dao;

import com.draridor.domain.Bill;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

public interface billdao {
    @Insert("INSERT INTO bill (DID, name, money) VALUES (#{DID}, #{name}, #{money})")
    void insertBill(Bill bill);
    @Select("SELECT * FROM bill WHERE DID = #{DID}")
    Bill getBill(int DID);
}
