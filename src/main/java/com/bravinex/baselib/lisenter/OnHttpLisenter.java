/*
 * Generic request callback: success with typed data, failure with an error string, and a
 * completion signal.
 */
package com.bravinex.baselib.lisenter;

/**
 * @ Describe 网络 回调接口
 */
public interface OnHttpLisenter<T> {

    public void onSuccess(T datas);

    public void onError(String error);

    public void onComplete();
}
