/*
 * Returns absolute paths of the app's internal and external cache and files folders through the
 * CaiApp instance, and reads the external storage state from Environment.
 */
package com.bravinex.mobile.caicommonkit.core.helper;

import android.os.Environment;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

public class CaiFolderHelper {
    /**
     * 获取当前APP的外部缓存文件夹
     */
    public static String getExternalCacheDirPath() {
        return CaiApp.getInstance().getExternalCacheDir().getAbsolutePath();
    }

    /**
     * 获取当前APP的外部文件夹
     */
    public static String getExternalFilesDirPath(@ExternalStoragePrivatePath String type) {
        // type picks a subfolder, e.g. MUSIC gives a "Music" folder under the app's external files
        // folder.
        return CaiApp.getInstance().getExternalFilesDir(type).getAbsolutePath();
    }

    /**
     * 内部缓存，用户在设置里可以清除，获取当前app的内部缓存目录(data包名下的cache目录)
     */
    public static String getCacheDirPath() {
        return CaiApp.getInstance().getCacheDir().getAbsolutePath();
    }

    /**
     * 获取当前app的内部存储目录(data包名下的files目录)
     */
    public static String getFilesDirPath() {
        return CaiApp.getInstance().getFilesDir().getAbsolutePath();
    }

    public static String getExternalStorageState() {
        return Environment.getExternalStorageState();
    }
    public static boolean isExternalStorageState(@SDCardState String state) {
        // Exact string match, so MOUNTED does not match read-only media, which reports MOUNTED_RO.
        return Environment.getExternalStorageState().equals(state);
    }
}
