/*
 * Maps Gym objects to the gym table: it inserts DID, name and times, and selects one row by DID.
 */
package com.draridor.dao;

import com.draridor.domain.Gym;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Select;

public interface gymdao {
    @Insert("INSERT INTO gym (DID, name, times) VALUES (#{DID}, #{name}, #{times})")
    void insertGym(Gym gym);
    @Select("SELECT * FROM gym WHERE DID = #{DID}")
    Gym getGym(int DID);
}
