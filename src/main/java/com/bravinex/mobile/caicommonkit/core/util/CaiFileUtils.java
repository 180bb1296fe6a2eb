/*
 * File and directory helpers built on java.io.File. They create files and directories
 * idempotently, delete recursively (stopping at the first failure), sum directory sizes and format
 * byte counts; most of them treat a null argument as absent rather than throwing.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Locale;

/**
 * 文件工具
 */
public class CaiFileUtils {

    private CaiFileUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    @Nullable
    private static File toFile(@Nullable String path) {
        // A blank path maps to null, so the String overloads report it as not existing.
        return (path == null || path.trim().isEmpty()) ? null : new File(path);
    }

    public static boolean isFileExists(@Nullable File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExists(@Nullable String path) {
        return isFileExists(toFile(path));
    }

    public static boolean isDir(@Nullable File file) {
        return file != null && file.exists() && file.isDirectory();
    }

    public static boolean createOrExistsDir(@Nullable File dir) {
        // An existing plain file at the path makes this false; mkdirs also creates missing
        // parents.
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    /**
     * 文件不存在时连同父目录一起创建
     */
    public static boolean createOrExistsFile(@Nullable File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return file.isFile();
        }
        // A bare relative name such as "a.txt" has no parent File, so createOrExistsDir(null)
        // returns false and no file is created.
        if (!createOrExistsDir(file.getParentFile())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteFile(@Nullable File file) {
        // True when there is nothing to delete, including for null. An existing directory returns
        // false and is left alone; use deleteDir for directories.
        return file == null || !file.exists() || (file.isFile() && file.delete());
    }

    /**
     * 删除目录及其所有内容
     */
    public static boolean deleteDir(@Nullable File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        // When listFiles returns null, for example on an I/O error, the children are skipped, and
        // the dir.delete() below then decides the result.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Deletion is depth-first and returns at the first failure, so a directory may be
                // left partly emptied.
                if (file.isFile() ? !file.delete() : !deleteDir(file)) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 删除目录下符合过滤条件的文件(子目录递归)
     */
    public static boolean deleteFilesInDirWithFilter(@Nullable File dir, @Nullable FileFilter filter) {
        if (dir == null || filter == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only the direct children are tested against the filter. An accepted directory is
                // removed whole through deleteDir, and a rejected one is left untouched together
                // with its contents.
                if (filter.accept(file)) {
                    if (file.isFile() ? !file.delete() : !deleteDir(file)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * 文件长度或目录总长度(字节)，不存在为-1
     */
    public static long getFileSize(@Nullable File file) {
        if (!isFileExists(file)) {
            return -1;
        }
        return file.isDirectory() ? getDirLength(file) : file.length();
    }

    public static long getDirLength(@Nullable File dir) {
        if (!isDir(dir)) {
            return -1;
        }
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                // Sums File.length() over every file at every depth. Math.max guards against a
                // subdirectory reporting -1, so the result is never reduced.
                len += file.isDirectory() ? Math.max(0, getDirLength(file)) : file.length();
            }
        }
        return len;
    }

    /**
     * 目录大小的可读形式，如"1.50MB"；不是目录时为空串
     */
    public static String getDirSize(@Nullable File dir) {
        long len = getDirLength(dir);
        // For example, 1572864 bytes formats as "1.50MB".
        return len < 0 ? "" : byte2FitMemorySize(len);
    }

    /**
     * 文件或目录大小的可读形式
     */
    public static String getSize(@Nullable File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        return file.isDirectory() ? getDirSize(file) : byte2FitMemorySize(file.length());
    }

    /**
     * 扩展名(不带点)，没有时为空串
     */
    public static String getFileExtension(@Nullable File file) {
        if (file == null) {
            return "";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Takes the text after the last dot: "a.tar.gz" gives "gz", ".bashrc" gives "bashrc" and
        // "name." gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * Units are powers of 1024: 1023 gives "1023B" and 1536 gives "1.50KB". Because the default
     * locale is used, some locales print a comma as the decimal separator.
     */
    private static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 1024) {
            return String.format(Locale.getDefault(), "%dB", byteNum);
        } else if (byteNum < 1024L * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024d);
        } else if (byteNum < 1024L * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", byteNum / 1048576d);
        }
        return String.format(Locale.getDefault(), "%.2fGB", byteNum / 1073741824d);
    }
}
