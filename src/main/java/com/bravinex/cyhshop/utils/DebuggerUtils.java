/*
 * Checks for a debuggable build, an attached debugger and a process tracer, and shows a toast and
 * exits the app when any is found. protectAgainstDebugger runs the debuggable-flag and tracer
 * checks once. It also starts a background thread that repeats the debugger and tracer checks
 * every 300 ms. isTracerAttached reads the TracerPid field of this process's status file under
 * /proc.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

import com.bravinex.baselib.utils.ActivityManager;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

public class DebuggerUtils {

    public static void protectAgainstDebugger(Context context) {

        // 1. 调试标记检测
        if (isDebuggable(context)) {
            CaiToast.showLongMessage("已被动态调试");
            ActivityManager.getInstance().exitApp();
        }

        // 2. 定时反调试线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition; an interrupt is only printed before polling
                // resumes, so the thread keeps checking for as long as it lives.
                while (true) {
                    try {
                        Thread.sleep(300); // 每 300ms 检测一次
                        if (android.os.Debug.isDebuggerConnected()) {
                            //检测到动态调试器
                            CaiToast.showLongMessage("已被动态调试");
                            ActivityManager.getInstance().exitApp();
                        }
                        if (isTracerAttached()) {
                            CaiToast.showLongMessage("已被其他恶意进程跟踪");
                            ActivityManager.getInstance().exitApp();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, "SafeGuardThread").start();

        // 3. TracerPid 检测（防 ptrace）
        if (isTracerAttached()) {
            //检测到其他恶意进程跟踪
            CaiToast.showLongMessage("已被其他恶意进程跟踪");
            ActivityManager.getInstance().exitApp();
        }
    }

    public static boolean isDebuggable(Context context) {
        try {
            // Returns true when the application flags include FLAG_DEBUGGABLE; any exception while
            // reading them counts as not debuggable.
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isTracerAttached() {
        String maps = String.format(Locale.US, "/proc/%d/status", android.os.Process.myPid());
        File statusFile = new File(maps);

        try (BufferedReader reader = new BufferedReader(new FileReader(statusFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    String[] parts = line.split(":");
                    // A line such as "TracerPid:\t1234" splits into two parts, and any non-zero
                    // trimmed number means a tracer is attached, while 0 means none. An unreadable
                    // file or number falls through to false.
                    if (parts.length == 2) {
                        int tracerPid = Integer.parseInt(parts[1].trim());
                        if (tracerPid != 0) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
