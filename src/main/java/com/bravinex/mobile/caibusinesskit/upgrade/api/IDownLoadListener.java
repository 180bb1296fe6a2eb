package com.bravinex.mobile.caibusinesskit.upgrade.api;

import java.io.File;

/**
 * 下载回调
 */
public interface IDownLoadListener {
    /**
     * 下载开始
     */
    void onDownloadStart();

    /**
     * 下载成功
     * @param file 下载的文件
     */
    void onDownloadSuccess(File file);

    /**
     * 下载进度
     * @param current 当前进度
     * @param total 总量
     */
    void onDownloadProgress(long current, long total);
}
