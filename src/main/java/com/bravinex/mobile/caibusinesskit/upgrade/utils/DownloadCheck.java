/*
 * Checks for an APK downloaded earlier. On the default executor, it removes stray files from the
 * save directory, then looks for the file path built from the URL and validates that file with
 * FileUtil.isFileValid. The result is posted to the main thread through mainHandler, so the
 * callback may update the UI.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.os.Handler;
import android.os.Looper;

import com.bravinex.mobile.caibusinesskit.upgrade.executor.ExecutorManager;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;

import java.io.File;
import java.io.FileFilter;

public class DownloadCheck {

    private Handler mainHandler;

    public DownloadCheck() {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 校验下载的文件 ：
     * <p>
     * 1.删除无用的缓存文件
     * 2.校验内容，返回正确文件
     * </p>
     */
    public void verifyDownload(final String url, final String saveDir, final CheckDownload callback) {
        ExecutorManager.getDefaultExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // Deletes only regular files that have an extension other than apk and a base name
                // different from the URL hash. Files without a dot, any .apk file and files named
                // by the hash are kept; with hash h, h.tmp stays while x.tmp is removed.
                CaiFileUtils.deleteFilesInDirWithFilter(new File(saveDir), new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        String name = pathname.getName();
                        int index = name.lastIndexOf(".");
                        return !pathname.isDirectory()
                                && index != -1
                                && !"apk".equals(name.substring(index + 1))
                                && !PathUtil.hashUrl(url).equals(name.substring(0, index));
                    }
                });

                final String filePath = PathUtil.buildLocalFilePath(url, saveDir);
                final boolean isExistFile = CaiFileUtils.isFileExists(filePath);
                // Delivers the file only when it exists and passes validation; otherwise the
                // callback gets null. A null callback is ignored in both cases.
                if (isExistFile && FileUtil.isFileValid(url, filePath)) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onChecked(new File(filePath));
                            }
                        }
                    });
                } else {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onChecked(null);
                            }
                        }
                    });
                }
            }
        });
    }

    public interface CheckDownload {
        void onChecked(File file);
    }
}
