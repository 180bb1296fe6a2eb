package com.bravinex.baselib.lisenter;

/**
 * describe: okhttp 封装回调接口
 */
public interface OnOkHttpCallBack {
    /**
     * on start
     */
    void onStart();

    /**
     * @param json json data
     */
    void onSuccess(String json);

    /**
     * on failure
     */
    void onFailure();

    /**
     * on finish
     */
    void onFinish();

}
