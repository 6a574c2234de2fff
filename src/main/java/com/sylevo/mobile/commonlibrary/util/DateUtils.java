/*
 * Formats epoch-millisecond timestamps as yyyy-MM-dd HH:mm:ss text in the device's default locale
 * and time zone.
 */
package com.sylevo.mobile.commonlibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类，处理日期等
 *
 */
public class DateUtils {

    private static String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static String CHINESE_DATE_TIME_PATTERN = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * Both formatters are built once at class load, using the default locale at that moment.
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault());
    private static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat(CHINESE_DATE_TIME_PATTERN, Locale.getDefault());

    /**
     * A new formatter per call keeps concurrent calls from sharing SimpleDateFormat state, which
     * is not thread-safe. If formatting throws, the result is "".
     */
    public static String formatTimestamp(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateTime = "";
        try {
            dateTime = dateFormat.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateTime;
    }
}
