package com.draridor.dao;

import com.draridor.domain.Gym;

/**
 * Mapper from session.getMapper; insertGym runs once per spreadsheet row.
 */
public interface gymdao {
    void insertGym(Gym gym);
    Gym getGym(int DID);
}
