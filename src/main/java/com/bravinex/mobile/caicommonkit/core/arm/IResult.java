package com.bravinex.mobile.caicommonkit.core.arm;

/**
 * 结果处理接口
 */
public interface IResult {
    /**
     * 取消回调
     */
    void onCanceled();

    /**
     * 成功回调
     */
    void onSucceeded();
}
