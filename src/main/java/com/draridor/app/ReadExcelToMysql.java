/*
 * Loads rows from an Excel workbook into the gym or bill table through MyBatis. A static block
 * builds the shared SqlSessionFactory from conf.xml. Each instance opens one session from that
 * factory. ToMysql reads rows with RWExcel, inserts them through the matching mapper and then
 * closes the session.
 */
package com.draridor.app;

import com.draridor.dao.billdao;
import com.draridor.dao.gymdao;
import com.draridor.domain.Bill;
import com.draridor.domain.Gym;
import com.draridor.plugins.RWExcel;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

import org.apache.ibatis.io.Resources;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;

public class ReadExcelToMysql {
    private static Reader reader;
    private static SqlSessionFactory factory;

    public static SqlSessionFactory getSession() {
        return factory;
    }

    /**
     * Runs after the static block, so factory is set unless loading conf.xml failed; then factory
     * is null and construction throws.
     */
    SqlSession session = factory.openSession();
    RWExcel rwe = new RWExcel();

    static {
        try {
            //读取conf.xml配置文件
            reader = Resources.getResourceAsReader("conf.xml");
            //创建sqlSessionFactory
            factory = new SqlSessionFactoryBuilder().build(reader);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void ToMysql(String type, int month, String file) throws IOException, InvalidFormatException {
        // Passes month minus one to readExcel5, so month 2 arrives as 1.
        month--;
        try{
            if (type.equals("gym")) {
                gymdao gymtempdao = session.getMapper(gymdao.class);
                List gymlist = rwe.readExcel5(file, month, type);
                for (int i = 0; i < gymlist.size(); i++) {
                    gymtempdao.insertGym((Gym) gymlist.get(i));
                    // Committing after each row keeps the rows inserted before a failing insert.
                    session.commit();
                }
            } else if (type.equals("bill")) {
                billdao tempdao = session.getMapper(billdao.class);
                List billlist = rwe.readExcel5(file, month, type);
                for (int i = 0; i < billlist.size(); i++) {
                    tempdao.insertBill((Bill) billlist.get(i));
                    session.commit();
                }
            }
        } finally {
            // Closes this instance's only session, so each instance serves one call; an unknown
            // type inserts nothing but still closes it.
            session.close();
        }
    }
}
