/*
 * Logging front end in which each level has a tag-less overload that uses CaiGlobalConfig.LOG_TAG,
 * and every call ends in log with a level from Type. log returns at once when
 * CaiGlobalConfig.logEnabled is false and swaps an empty tag for DEFAULT_TAG. It then turns the
 * arguments into one string through buildMessage, which formats each argument with formatObject.
 */
package com.bravinex.mobile.caicommonkit.core;

import androidx.annotation.IntDef;

import com.bravinex.mobile.caicommonkit.core.util.CaiArrayUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 日志工具
 */
public class CaiLog {
    private static final String DEFAULT_TAG = "CaiLog";

    public static void wtf(Object... content) {
        wtf(CaiGlobalConfig.LOG_TAG, content);
    }

    public static void wtf(String tag, Object... content) {
        log(Type.ASSERT, tag, content);
    }

    public static void debug(Object... content) {
        debug(CaiGlobalConfig.LOG_TAG, content);
    }

    public static void debug(String tag, Object... content) {
        log(Type.DEBUG, tag, content);
    }

    public static void error(Object... content) {
        error(CaiGlobalConfig.LOG_TAG, content);
    }

    public static void error(String tag, Object... content) {
        log(Type.ERROR, tag, content);
    }

    /**
     * A null array yields "null" and a single argument is returned bare. Two or more arguments are
     * joined with commas inside 【】, so ("a", 1, null) gives 【a, 1, null】.
     */
    private static String buildMessage(Object... contents) {
        if (contents == null) {
            return formatObject(null);
        }
        if (contents.length == 1) {
            return formatObject(contents[0]);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("【");
        for (int i = 0; i < contents.length; i++) {
            sb.append(formatObject(contents[i]));
            if (i != contents.length - 1) sb.append(", ");
        }
        sb.append("】");
        return sb.toString();
    }


    public static void info(Object... contents) {
        info(CaiGlobalConfig.LOG_TAG, contents);
    }


    public static void info(String tag, Object... contents) {
        log(Type.INFO, tag, contents);
    }

    //警告
    public static void warn(Object... content) {
        warn(CaiGlobalConfig.LOG_TAG, content);
    }

    public static void warn(String tag, Object... content) {
        log(Type.WARN, tag, content);
    }


    public static void log(int type, String tag, Object... contents) {
        // The switch is checked before any formatting, so disabled logging costs no string
        // building.
        if (!CaiGlobalConfig.logEnabled) return;
        // An empty tag falls back to DEFAULT_TAG.
        if (CaiEmptyUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        buildMessage(contents);
    }

    /**
     * A Throwable becomes its toString followed by one stack frame per line, or its toString alone
     * when it has no frames. A File becomes, for example, File[isDir], its size and its absolute
     * path, with notExist when it is missing. Anything else goes through String.valueOf.
     */
    private static String formatObject(Object content) {
        if (content == null) {
            return "null";
        }
        if (content instanceof Throwable) {
            StackTraceElement[] stackTraceElements = ((Throwable) content).getStackTrace();
            if (CaiEmptyUtils.isEmpty(stackTraceElements)) {
                return content.toString();
            } else {
                return content.toString() + "\n" + CaiArrayUtils.join(stackTraceElements, "\n");
            }
        } else if (content instanceof File) {
            File file = (File) content;
            return CaiStringUtils.format("File[%s], %s, %s", CaiFileUtils.isFileExists(file) ?
                            (CaiFileUtils.isDir(file) ? "isDir" : "isFile") : "notExist", CaiFileUtils.getSize(file),
                    file.getAbsolutePath());
        } else {
            return String.valueOf(content);
        }
    }

    /**
     * The source-retained IntDef lets lint check that only these six levels are passed as a type.
     * The values run from 2 to 7, matching the android.util.Log priorities.
     */
    @IntDef({Type.VERBOSE, Type.DEBUG, Type.INFO, Type.WARN, Type.ERROR, Type.ASSERT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int VERBOSE = 2;
        int DEBUG = 3;
        int INFO = 4;
        int WARN = 5;
        int ERROR = 6;
        int ASSERT = 7;
    }

    public static void verbose(Object... content) {
        verbose(CaiGlobalConfig.LOG_TAG, content);
    }

    public static void verbose(String tag, Object... content) {
        log(Type.VERBOSE, tag, content);
    }


}
