/*
 * Formats byte counts as human-readable sizes using binary 1024 steps.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import java.text.DecimalFormat;

public class Utils {


    /**
     * 格式化文件大小
     */
    public static String formatSize(long size) {
        // 如果文件大小小于0则按0来计算
        if (size <= 0) {
            return 0 + "B";
        }
        double KB = size / 1024.0;
        double MB = KB / 1024.0;
        double GB = MB / 1024.0;
        double TB = GB / 1024.0;

        // Units are tried from largest to smallest, and the first one with value at least 1 wins.
        // Example: 1536 gives KB = 1.5, so the result is "1.50KB". 1023 stays "1023B".
        DecimalFormat df = new DecimalFormat("0.00");
        if (TB >= 1) {
            return df.format(TB) + "TB";
        } else if (GB >= 1) {
            return df.format(GB) + "G";
        } else if (MB >= 1) {
            return df.format(MB) + "M";
        } else if (KB >= 1) {
            return df.format(KB) + "KB";
        } else {
            return size + "B";
        }
    }

}
