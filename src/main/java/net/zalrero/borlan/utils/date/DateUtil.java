package net.zalrero.borlan.utils.date;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;

/**
 * 获取日期工具类.
 *
 */
public class DateUtil {

  /**
   * 计算两个日期相差的月数.
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   * @param dateFormat 日期的字符串格式
   * @return 两个日期相差的月数
   * @throws Exception 转换和计算异常
   */
  public static int countMonthBetween(String startDate, String endDate, String dateFormat)
      throws Exception {
    // A new formatter is built per call because SimpleDateFormat is not thread-safe. Both strings
    // are parsed in the default time zone.
    SimpleDateFormat format = new SimpleDateFormat(dateFormat);
    Date sDate = format.parse(startDate);
    Date eDate = format.parse(endDate);

    return countMonthBetween(sDate, eDate);
  }

  /**
   * 计算两个日期相差的月数.
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   * @return 两个日期相差的月数
   * @throws Exception 转换和计算异常
   */
  public static int countMonthBetween(Date startDate, Date endDate) throws Exception {
    // Only whole months count, and the result is negative when endDate is before startDate. For
    // example, Jan 15 to Mar 14 gives 1.
    DateTime start = new DateTime(startDate.getTime());
    DateTime end = new DateTime(endDate.getTime());

    return Months.monthsBetween(start, end).getMonths();
  }

  /**
   * 计算两个日期相差的天数.
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   * @param dateFormat 日期的字符串格式
   * @return 两个日期相差的天数
   * @throws Exception 转换和计算异常
   */
  public static int countDaysBetween(String startDate, String endDate,
      String dateFormat) throws Exception {
    SimpleDateFormat format = new SimpleDateFormat(dateFormat);
    Date sDate = format.parse(startDate);
    Date eDate = format.parse(endDate);

    return countDaysBetween(sDate, eDate);
  }

  /**
   * 计算两个日期相差的天数.
   *
   * @param startDate 开始日期
   * @param endDate   结束日期
   * @return 两个日期相差的天数
   * @throws Exception 转换和计算异常
   */
  public static int countDaysBetween(Date startDate, Date endDate) throws Exception {
    // Only whole days count, so 10:00 on one day to 09:00 the next gives 0. An end before the
    // start gives a negative number.
    DateTime start = new DateTime(startDate.getTime());
    DateTime end = new DateTime(endDate.getTime());

    return Days.daysBetween(start, end).getDays();
  }

  /**
   * 获取指定日期格式化后的字符串.
   * 
   * @param date 日期
   * @param format 时间格式
   * @return 日期格式化后的字符串
   */
  public static String formatDate(Date date, String format) {
    // A fresh formatter per call keeps this usable from several threads at once.
    SimpleDateFormat formatter = new SimpleDateFormat(format);
    return formatter.format(date);
  }

}
