package com.bravinex.baselib.lisenter;

import java.io.File;

/**
 * describe: 压缩完成回调接口
 */
public interface OnLubanLisenter {

    /**
     * start to compress image
     */
    void start();

    /**
     * image compressed
     */
    void onSuccess(File file);

    /**
     * compression failed
     */
    void onError();

}
