/*
 * Formats and parses date-time strings, by default in the pattern yyyy-MM-dd HH:mm:ss and the
 * device locale. All parsing goes through one private helper that turns null, empty or unparsable
 * input into null, and the difference methods then report that case as 0, so a failed parse cannot
 * be told apart from two equal times. Each call builds its own SimpleDateFormat, so no formatter
 * is shared between threads.
 */
package com.bravinex.baselib.utils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 日期时间工具，默认格式yyyy-MM-dd HH:mm:ss
 */
public class CalendarUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private CalendarUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String getCurrentDateTime() {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).format(new Date());
    }

    @Nullable
    private static Date parse(@Nullable String time, String pattern) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * end减start的毫秒数；任一时间解析失败时为0
     */
    public static long getTimeDiffMillis(@Nullable String start, @Nullable String end) {
        Date startDate = parse(start, DATE_TIME_PATTERN);
        Date endDate = parse(end, DATE_TIME_PATTERN);
        if (startDate == null || endDate == null) {
            return 0;
        }
        return endDate.getTime() - startDate.getTime();
    }

    /**
     * 两时间相差的整天数(不足一天不计)；解析失败时为0
     */
    public static long getDaysBetween(@Nullable String start, @Nullable String end, String pattern) {
        Date startDate = parse(start, pattern);
        Date endDate = parse(end, pattern);
        if (startDate == null || endDate == null) {
            return 0;
        }
        // toDays truncates toward zero, so a span of 47 hours gives 1 and a span of minus 47 hours
        // gives -1.
        return TimeUnit.MILLISECONDS.toDays(endDate.getTime() - startDate.getTime());
    }

    /**
     * 时长格式化为HH:mm:ss(小时可超过24)，负数按0计
     */
    public static String formatDuration(long millis) {
        // Negative input is clamped to 0 before dividing, and hours do not wrap: 3723500 ms
        // becomes 3723 seconds and prints as 01:02:03, while 90000000 ms prints as 25:00:00.
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String formatYearMonth(Date date) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(date);
    }

    public static String formatYearMonthChinese(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(date);
    }
}
