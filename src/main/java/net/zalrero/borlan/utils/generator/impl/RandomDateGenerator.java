package net.zalrero.borlan.utils.generator.impl;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.zalrero.borlan.utils.generator.RandomGenerator;

import org.apache.commons.lang.RandomStringUtils;

/**
 * a impl class for date type random create.
 *
 */
public class RandomDateGenerator implements RandomGenerator {

    private int length;

    /**
     * set length of string.
     *
     * @param length set length
     */
    public void setLength(int length) {
        this.length = length;
    }

    /**
     * create a string.
     *
     * @return string
     */
    public String create() {
        // The 17-character local timestamp, from year to milliseconds, is padded with random
        // digits or cut down to length. Length 20 appends 3 digits, and length 8 keeps only
        // yyyyMMdd. A negative length makes substring throw.
        String dateStr = getDateStr("yyyyMMddHHmmssSSS");
        if(length > 17) {
            return dateStr + RandomStringUtils.randomNumeric(length-17);
        } else if (length < 17) {
            return dateStr.substring(0, length);
        } else {
            return dateStr;
        }
    }

    /**
     * format date.
     *
     * @param dateFormat parttern
     * @return formated string
     */
    private String getDateStr(String dateFormat) {
        // Calendar.getInstance uses the default time zone, so the digits follow local time. Two
        // calls in the same millisecond give the same timestamp.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar toCal = Calendar.getInstance();
        return formatter.format(toCal.getTime());
    }
}
