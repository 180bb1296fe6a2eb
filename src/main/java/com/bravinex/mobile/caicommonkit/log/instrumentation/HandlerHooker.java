/*
 * Times each main-thread message by watching the main Looper's log lines and logs a warning for
 * slow ones. hook installs the Printer only once; later calls return early.
 */
package com.bravinex.mobile.caicommonkit.log.instrumentation;

import android.os.Looper;
import android.os.SystemClock;

import com.bravinex.mobile.caicommonkit.core.CaiLog;

/**
 * 主线程消息监控：给主Looper装上日志Printer，单条消息处理超过SLOW_MS时记一条警告日志
 */
public class HandlerHooker {

    private static final String TAG = "HandlerHooker";
    private static final long SLOW_MS = 200;
    private static boolean hooked;

    private HandlerHooker() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static synchronized void hook() {
        if (hooked) {
            return;
        }
        hooked = true;
        // A one-element array lets the lambda update the start time. Only the main Looper's thread
        // calls the Printer, so no lock is needed.
        final long[] start = {0};
        // setMessageLogging replaces any Printer already set on the main Looper.
        Looper.getMainLooper().setMessageLogging(line -> {
            if (line.startsWith(">>>>> Dispatching")) {
                start[0] = SystemClock.uptimeMillis();
            } else if (line.startsWith("<<<<< Finished") && start[0] > 0) {
                long cost = SystemClock.uptimeMillis() - start[0];
                start[0] = 0;
                // For example, 250 ms exceeds 200 and is logged, but exactly 200 ms is not.
                if (cost > SLOW_MS) {
                    CaiLog.warn(TAG, "slow message " + cost + "ms", line);
                }
            }
        });
    }
}
