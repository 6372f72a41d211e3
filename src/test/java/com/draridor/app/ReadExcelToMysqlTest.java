/*
 * Runs ReadExcelToMysql.ToMysql end to end against the database its session factory reaches. Each
 * test writes a temporary workbook, imports it, and reads the rows back through the bill and gym
 * mappers. Both tables are emptied before every test.
 */
package com.draridor.app;

import static org.junit.Assert.*;

import com.draridor.dao.*;
import java.io.*;
import org.apache.ibatis.session.SqlSession;
import org.apache.poi.ss.usermodel.*;
import org.junit.*;

public class ReadExcelToMysqlTest {
    /**
     * Passing true turns on auto-commit, so the deletes in empty take effect without an explicit
     * commit.
     */
    private final SqlSession db = ReadExcelToMysql.getSession().openSession(true);
    private final billdao bills = db.getMapper(billdao.class);

    @Before
    public void empty() throws Exception {
        // Clearing both tables keeps lookups by DID from seeing rows left by earlier tests.
        db.getConnection().createStatement().execute("DELETE FROM bill");
        db.getConnection().createStatement().execute("DELETE FROM gym");
    }

    @After
    public void close() {
        db.close();
    }

    /** An empty sheet 1, then sheet 2: a header and rows "DID name value,...". */
    private String workbook(String rows) throws Exception {
        File f = File.createTempFile("month", ".xlsx");
        f.deleteOnExit();
        try (Workbook wb = WorkbookFactory.create(true); FileOutputStream out = new FileOutputStream(f)) {
            wb.createSheet();
            Sheet s = wb.createSheet();
            s.createRow(0).createCell(0).setCellValue("DID");
            for (String line : rows.split(",")) {
                String[] c = line.split(" ");
                // After the header, getLastRowNum is 0, so "1 ann 12.5,2 bob 3" fills rows 1 and
                // 2.
                Row r = s.createRow(s.getLastRowNum() + 1);
                r.createCell(0).setCellValue(Double.parseDouble(c[0]));
                r.createCell(1).setCellValue(c[1]);
                r.createCell(2).setCellValue(Double.parseDouble(c[2]));
            }
            wb.write(out);
        }
        return f.getPath();
    }

    @Test
    public void importsMonthsBills() throws Exception {
        // Month 2 is passed while the data sits on the second sheet (index 1), because the first
        // sheet is left empty.
        new ReadExcelToMysql().ToMysql("bill", 2, workbook("1 ann 12.5,2 bob 3"));
        assertEquals("ann", bills.getBill(1).name);
        assertEquals(12.5, bills.getBill(1).money, 0);
        assertEquals(3, bills.getBill(2).money, 0);
    }

    @Test
    public void importsMonthsGymRows() throws Exception {
        new ReadExcelToMysql().ToMysql("gym", 2, workbook("1 ann 4"));
        assertEquals(4, db.getMapper(gymdao.class).getGym(1).times);
    }

    @Test
    public void otherTypeInsertsNothing() throws Exception {
        // "pool" is neither "bill" nor "gym", so neither table may gain a row.
        new ReadExcelToMysql().ToMysql("pool", 2, workbook("1 ann 4"));
        assertNull(bills.getBill(1));
        assertNull(db.getMapper(gymdao.class).getGym(1));
    }

    @Test
    public void repeatedDIDFailsAndKeepsEarlierRows() throws Exception {
        // Both rows share DID 1. The import must throw, and the first row must stay stored, so
        // earlier inserts are not rolled back.
        String file = workbook("1 ann 1,1 bob 2");
        assertThrows(RuntimeException.class, () -> new ReadExcelToMysql().ToMysql("bill", 2, file));
        assertEquals("ann", bills.getBill(1).name);
    }
}
