/*
 * Runs one import of bill rows for month 2 from a fixed workbook path, letting any IOException or
 * InvalidFormatException end the program.
 */
package com.draridor.test;

import com.draridor.app.ReadExcelToMysql;

import java.io.IOException;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public class ReadExceltoMysqlTest {

    public static void main(String[] args) throws IOException, InvalidFormatException {

        String file = "/Users/exampleuser/Desktop/2016.xlsx";
        int month = 2;
        String type = "bill";

        ReadExcelToMysql ntest = new ReadExcelToMysql();
        ntest.ToMysql(type, month, file);
    }
}
