/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, Unix-second timestamps and Dates, and does
 * minute arithmetic on them. Each call builds its own SimpleDateFormat, so no formatter is shared
 * between calls. String parsing goes through strToDateLong, whose ParsePosition form returns null
 * instead of throwing when the text does not match.
 */
package com.dralefen.jxgj.utils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 用户维护时间
 */

public class DateUtils {

    /**
     * 延时分钟
     */
    public static String addMinuteTime(String currentTime, String delayMinute) {
        Calendar calendar = Calendar.getInstance();

        Date date = strToDateLong(currentTime);
        calendar.setTime(date);
        // A Calendar from getInstance is lenient, so minutes past 59 roll into the hour: 10:50
        // plus 15 sets minute 65, which formats as 11:05. delayMinute must be an integer string,
        // or parseInt throws.
        calendar.set(Calendar.MINUTE, (calendar.get(Calendar.MINUTE)+ Integer.parseInt(delayMinute)));// 让日期加上
        return formatDate(calendar.getTime());
    }



    /**
     * 将字符串转为时间
     *
     * @param user_time
     * @return
     */
    public static Date strToDateLong(String user_time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.parse(user_time, new ParsePosition(0));
    }

    /**
     * 将字符串转为时间
     *
     * @param user_time
     * @return
     */
    public static Date strToDateLong(String user_time,String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.parse(user_time, new ParsePosition(0));
    }

    /**
     * 格式化日期
     *
     * @param date
     * @return
     */
    private static String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }

    /**
     * 时间戳处理
     *
     * @return
     */
    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" is treated the same as a missing value.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format);

        // Appending three zeros turns seconds into milliseconds, so "1500" becomes 1500000 ms. A
        // non-numeric value makes Long.valueOf throw.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

    /**
     * 日期转换
     *
     * @param timestamp
     * @return
     */
    public static String toDateDay(String timestamp) {
        return timeStamp2Date(timestamp, "yyyy/MM/dd");
    }

    /**
     * 日期转换
     *
     * @return
     */
    public static String toDateHms(String time) {


        return timeStamp2Date(time, "yyyy-MM-dd HH:mm") + ":00";
    }

    /**
     * 获取当前日期
     *
     * @return
     */
    public static String getToday() {
        Calendar cal = Calendar.getInstance();
        // MONTH is zero-based, hence the +1. Parts are not zero-padded, and the "yyyy-MM-dd" parse
        // in compareTodayTime still accepts that.
        return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 两个日期之间相差多少分钟
     *
     * @param before 开始时间
     * @param end    结束时间
     * @return 相差的分钟数
     */

    public static String differentDate(String before, String end) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(strToDateLong(before));

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(strToDateLong(end));

        // 获得两个时间的毫秒时间差异
        long beforeTime = cal1.getTimeInMillis();
        long nowTime = cal2.getTimeInMillis();
        long diff = nowTime - beforeTime;
        double minute = diff / 1000.0 / 60;// 计算差多少分钟
        // Rounds up: times 90 seconds apart give 1.5 minutes and so "2分钟". A difference of minus
        // 90 seconds gives -1.5, which ceil turns into -1.
        int timeOut = (int) Math.ceil(minute);

        return timeOut + "分钟";
    }

    /**
     * 时间比较
     */

    public static boolean compareTodayTime(String startTime) {
        Date today = strToDateLong(getToday(),"yyyy-MM-dd");
        Date startT = DateUtils.strToDateLong(startTime,"yyyy-MM-dd");
        // Both dates are parsed to midnight, so any startTime on the current day or later returns
        // true. Only the leading date portion of startTime is read.
        return startT.getTime() >= today.getTime();
    }

}
