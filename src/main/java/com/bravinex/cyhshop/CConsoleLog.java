/*
 * Sends log entries to the on-device debug console through an in-app local broadcast. Every public
 * method goes through print, which fills in a default type and tag. A broadcast is sent only when
 * global logging is on and the console system property has a non-empty value.
 */
package com.bravinex.cyhshop;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 向真机调试面板的日志控制台插入消息。
 * 仅在设置了系统属性 com.bravinex.mobile.c_console 且日志开关打开时生效。
 */
public class CConsoleLog {
    /**
     * Default tag used by log and debug, and the fallback for an empty tag.
     */
    private static final String TAG = "BaseLib";
    private static final String CONSOLE_PROPERTY_KEY = "com.bravinex.mobile.c_console";

    public enum LogType {
        DEBUG,
        VERBOSE,
        INFO,
        WARN,
        ASSERT,
        ERROR,
    }

    /**
     * @return true 表示可以开启 c_console
     */
    public static boolean isConsoleEnabled() {
        // Any non-empty value of the property turns the console on; it is read on every call, so
        // it can change at runtime.
        return !TextUtils.isEmpty(System.getProperty(CONSOLE_PROPERTY_KEY));
    }

    /**
     * 偷偷的插入一些内容到真机控制台
     *
     * @param logType  日志类型
     * @param contents 日志内容
     */
    public static void log(@Nullable final LogType logType, @Nullable Object contents) {
        print(TAG, logType, contents);
    }

    /**
     * 偷偷的插入一些内容到真机控制台
     *
     * @param contents debug 包输出信息
     */
    public static void debug(@Nullable Object contents) {
        print(TAG, LogType.DEBUG, contents);
    }

    /**
     * 偷偷的插入一些内容到真机控制台
     *
     * @param tag      TAG
     * @param logType  日志类型
     * @param contents 日志内容
     */
    public static void print(@Nullable final String tag, @Nullable final LogType logType, @Nullable Object contents) {
        // A null type becomes DEBUG and an empty or null tag becomes BaseLib, so the broadcast
        // never carries a null type name.
        LogType mLogType = logType;
        if (mLogType == null) {
            mLogType = LogType.DEBUG;
        }
        String mTag = tag;
        if (TextUtils.isEmpty(mTag)) {
            mTag = TAG;
        }
        String msg;
        switch (mLogType) {
            case DEBUG:
                msg = mLogType + ": " + contents;
                //c_console不用输出普通的debug
                break;
            case VERBOSE:
                msg = mLogType + ": " + contents;
                //c_console不用输出这个
                break;
            case INFO:
                msg = mLogType + ": " + contents;
                //c_console不用输出这个
                break;
            case WARN:
                msg = mLogType + ": " + contents;
                //c_console不用输出这个
                break;
            case ASSERT:
            case ERROR:
                msg = mLogType + ": " + contents;
                //c_console不用输出这个
                break;
            default:
                break;
        }
        // Both switches are needed; if either is off, nothing leaves the process.
        if (CaiGlobalConfig.logEnabled && isConsoleEnabled()) {
            Map<String, String> jsonObj = new HashMap<>();
            jsonObj.put("type", mLogType.name());
            // For example, tag Pay, type null and contents 42 give type DEBUG and content Pay: 42;
            // null contents print as null.
            jsonObj.put("content", mTag + ": " + contents);
            // LocalBroadcastManager delivers only to receivers inside this app, and the JSON text
            // goes in the LOG_JSON extra.
            LocalBroadcastManager.getInstance(CaiApp.getInstance()).sendBroadcast(new Intent("com.bravinex.mobile.c_console.insert_log")
                    .putExtra("LOG_JSON", JSON.toJSONString(jsonObj)));
        }
    }

    /**
     * 偷偷的插入一些内容到真机控制台
     *
     * @param logcatId 自定义 TAG
     * @param content  日志内容
     */
    public static void debugWithTag(@Nullable final String logcatId, @Nullable Object content) {
        // Same as debug, but with a caller-chosen tag; an empty one falls back to BaseLib.
        print(logcatId, LogType.DEBUG, content);
    }
}
