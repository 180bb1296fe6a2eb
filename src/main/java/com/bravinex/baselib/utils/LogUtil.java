/*
 * Forwards log messages to CaiLog at verbose, debug, info or error level, and uses the tag LogUtil
 * when the caller gives none. log and print behave the same, since both end in the verbose call,
 * and error has only the form without a tag.
 */
package com.bravinex.baselib.utils;

import com.bravinex.mobile.caicommonkit.core.CaiLog;

/**
 * 日志：转交CaiLog，未给tag时用"LogUtil"
 */
public class LogUtil {

    /**
     * Tag used by each overload that takes only a message.
     */
    private static final String TAG = "LogUtil";

    private LogUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void log(Object msg) {
        log(TAG, msg);
    }

    public static void log(String tag, Object msg) {
        CaiLog.verbose(tag, msg);
    }

    public static void print(Object msg) {
        print(TAG, msg);
    }

    public static void print(String tag, Object msg) {
        CaiLog.verbose(tag, msg);
    }

    public static void debug(Object msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, Object msg) {
        CaiLog.debug(tag, msg);
    }

    public static void info(Object msg) {
        info(TAG, msg);
    }

    public static void info(String tag, Object msg) {
        CaiLog.info(tag, msg);
    }

    public static void error(Object msg) {
        CaiLog.error(TAG, msg);
    }
}
