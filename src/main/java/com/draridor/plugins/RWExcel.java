/*
 * Reads one sheet of a spreadsheet workbook and turns each data row into a Gym or a Bill object,
 * chosen by the type string. Each row gives an integer ID from column 0, a name from column 1 and
 * a number from column 2.
 */
package com.draridor.plugins;

import com.draridor.domain.Bill;
import com.draridor.domain.Gym;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

public class RWExcel {
    /** Rows of sheet month (0-based) past its header, as Gyms for type "gym", else Bills. */
    public List readExcel5(String file, int month, String type) throws IOException, InvalidFormatException {
        List<Object> list = new ArrayList<>();
        // The last argument opens the file read-only, and try-with-resources closes the workbook
        // once the loop ends.
        try (Workbook wb = WorkbookFactory.create(new File(file), null, true)) {
            // The sheet index is 0-based, so month 2 reads the third sheet.
            for (Row row : wb.getSheetAt(month)) {
                // Row 0 is the header and is skipped.
                if (row.getRowNum() == 0) {
                    continue;
                }
                int DID = (int) row.getCell(0).getNumericCellValue();
                String name = row.getCell(1).getStringCellValue();
                double value = row.getCell(2).getNumericCellValue();
                // Any type other than exactly "gym" produces a Bill.
                if (type.equals("gym")) {
                    Gym gym = new Gym();
                    gym.DID = DID;
                    gym.name = name;
                    // The cast truncates, so 4.7 becomes 4 visits.
                    gym.times = (int) value;
                    list.add(gym);
                } else {
                    Bill bill = new Bill();
                    bill.DID = DID;
                    bill.name = name;
                    bill.money = value;
                    list.add(bill);
                }
            }
        }
        return list;
    }
}
