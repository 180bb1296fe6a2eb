/*
 * Measures and empties the app's internal and external cache directories. The size method adds
 * both directory lengths, counts a negative length as 0 and skips the external directory when the
 * context returns none, then formats the sum in 1024-based units. The clear method deletes
 * everything inside both directories but keeps the directories themselves.
 */
package com.bravinex.baselib.utils;

import android.content.Context;

import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部与外部cache目录)的大小与清理
 */
public class ClearMemoryUtils {

    private ClearMemoryUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 缓存总大小的可读形式，如"1.50MB"
     */
    public static String getTotalCacheSize(Context context) {
        long size = Math.max(0, CaiFileUtils.getDirLength(context.getCacheDir()));
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += Math.max(0, CaiFileUtils.getDirLength(external));
        }
        return formatSize(size);
    }

    public static void clearAllCache(Context context) {
        clearDirContent(context.getCacheDir());
        clearDirContent(context.getExternalCacheDir());
    }

    private static void clearDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Subdirectories go to the library's directory delete and plain files are deleted
        // directly; a failed delete is ignored.
        for (File file : files) {
            if (file.isDirectory()) {
                CaiFileUtils.deleteDir(file);
            } else {
                file.delete();
            }
        }
    }

    /**
     * Units step by 1024: 1536 bytes gives 1.50KB, 1572864 bytes gives 1.50MB, and anything under
     * 1024 bytes gives 0K.
     */
    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return String.format(Locale.getDefault(), "%.2fKB", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.getDefault(), "%.2fMB", mb);
        }
        return String.format(Locale.getDefault(), "%.2fGB", gb);
    }
}
