/*
 * Contract a presenter's view must meet: show and hide a loading dialog, plus callbacks for status
 * changes, completion, request errors and data errors.
 */
package com.bravinex.baselib.base;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * Describe: V公共接口
 */
public interface YCIBaseView {
    /**
     * 显示加载框
     */
    void showLoading(@Nullable Object loadingTips);

    /**
     * 隐藏加载框
     */
    void hideLoading();

//    ========= Presenter 扩展 ====================

    /**
     * 拦截方法执行状态
     *
     * @param status 状态值
     */
    void onStatusChanged(int status);

    /**
     * 请求完成
     */
    void onComplete();

    /**
     * 请求出错
     */
    void onRequestError(CaiException e);

    void onDataError(CaiException cause);

    /**
     * May be null, so callers must check it before observing.
     */
    @Nullable
    Lifecycle getViewLifecycle();

}
