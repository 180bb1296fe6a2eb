package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.text.TextUtils;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * File helpers of the upgrade module: the download cache folder and the check of a downloaded APK.
 */
public class FileUtil {

    /**
     * @param cacheFolder 比如 : "/upgrade"，或下载目录的完整路径
     *                    A full path (more than one segment from the root) is used as it is; a
     *                    single name such as "/upgrade" is a folder under the app cache directory.
     *                    The folder is created when missing.
     */
    public static File getCacheDir(String cacheFolder) {
        File dir;
        if (TextUtils.isEmpty(cacheFolder)) {
            dir = CaiApp.getInstance().getCacheDir();
        } else if (new File(cacheFolder).isAbsolute()
                && !cacheFolder.equals(File.separator + new File(cacheFolder).getName())) {
            dir = new File(cacheFolder);
        } else {
            dir = new File(CaiApp.getInstance().getCacheDir(), cacheFolder);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            CaiLog.error("FileUtil", "in getCacheDir cannot create " + dir.getAbsolutePath());
        }
        return dir;
    }

    /**
     * A download is valid when it is the file named after the url's hash and a complete APK: a
     * non-empty zip archive that holds AndroidManifest.xml. A partial download fails to open.
     */
    public static boolean isFileValid(String url, String filePath) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.isFile() || file.length() == 0) {
            return false;
        }
        if (!file.getName().equals(PathUtil.hashUrl(url) + ".apk")) {
            return false;
        }
        try (ZipFile zipFile = new ZipFile(file)) {
            return zipFile.getEntry("AndroidManifest.xml") != null;
        } catch (IOException e) {
            CaiLog.error("FileUtil", "in isFileValid " + filePath + " is not a complete apk: " + e.getMessage());
            return false;
        }
    }
}
