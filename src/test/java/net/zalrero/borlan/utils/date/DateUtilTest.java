/*
 * Checks that DateUtil counts whole months and whole days between two dates, given as strings with
 * a pattern or as Date values, with a negative count when the second date is earlier, and that it
 * formats a Date with a pattern.
 */
package net.zalrero.borlan.utils.date;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class DateUtilTest {

    private static Date at(String dateTime) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
    }

    @Test
    public void countsWholeMonthsBetween() throws Exception {
        assertEquals(2, DateUtil.countMonthBetween("2024-01-15", "2024-03-15", "yyyy-MM-dd"));
        // Jan 15 to Mar 14 falls one day short of two months, so only 1 counts.
        assertEquals(1, DateUtil.countMonthBetween(at("2024-01-15 00:00"), at("2024-03-14 00:00")));
        assertEquals(-1, DateUtil.countMonthBetween("20240315", "20240214", "yyyyMMdd"));
    }

    @Test
    public void countsWholeDaysBetween() throws Exception {
        assertEquals(366, DateUtil.countDaysBetween("2024/01/01", "2025/01/01", "yyyy/MM/dd"));
        // A 23-hour gap across a date change still counts as 0 whole days.
        assertEquals(0, DateUtil.countDaysBetween(at("2024-05-01 10:00"), at("2024-05-02 09:00")));
        assertEquals(-3, DateUtil.countDaysBetween(at("2024-05-04 00:00"), at("2024-05-01 00:00")));
    }

    @Test
    public void formatsADate() throws Exception {
        assertEquals("2024年05月01日 10:30",
                DateUtil.formatDate(at("2024-05-01 10:30"), "yyyy年MM月dd日 HH:mm"));
    }
}
