/*
 * Base observer for network calls that turns RxBaseObserver's handle hooks into four abstract
 * callbacks: success, failure, finish and exception. Errors first pass through
 * NetExceptionHandlerImpl.processException and then reach onFailure, but only while
 * ActivityManager reports a current activity. The constructors pass showLoading, text and
 * cancelable unchanged to RxBaseObserver.
 */
package com.bravinex.cyhshop.utils;

import com.bravinex.baselib.net.RxBaseObserver;
import com.bravinex.baselib.utils.ActivityManager;
import com.bravinex.cyhshop.net.NetExceptionHandlerImpl;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * 网络请求监听
 */
public abstract class YCRxObserver<T> extends RxBaseObserver<T> {

    @Override
    protected void handleSuccess(T data) {
        onSuccess(data);
    }

    protected abstract void onSuccess(T data);

    /*
     * 请求错误的默认处理：当前有页面时交给全局异常处理，再回调 onFailure
     * @param exception
     */
    @Override
    protected void handleError(CaiException exception) {
        // With no current activity the error is dropped entirely: neither the global handler nor
        // onFailure runs, so subclasses cannot rely on onFailure to reset their state in that
        // case.
        if (ActivityManager.getInstance().getCurrentActivity() == null) {
            return;
        }
        // Global handling runs before the subclass callback.
        NetExceptionHandlerImpl.processException(exception);
        onFailure(exception);
    }

    /**
     * 请求失败回调
     *
     * @param e
     */
    protected abstract void onFailure(CaiException e);

    /**
     * 完成，结束回调
     */
    @Override
    protected void handleComplete() {
        onFinish();
    }

    @Override
    protected void handleException(CaiException throwable) {
        // Passed straight to onException, without the global handler used by handleError.
        onException(throwable);
    }

    protected abstract void onFinish();

    /**
     * 发送异常回调
     *
     * @param throwable
     */
    protected abstract void onException(CaiException throwable);

    public YCRxObserver() {
        super();
    }

    public YCRxObserver(boolean showLoading) {
        super(showLoading);
    }

    public YCRxObserver(String text) {
        super(text);
    }

    public YCRxObserver(boolean showLoading, boolean cancelable) {
        super(showLoading, cancelable);
    }

    public YCRxObserver(boolean showLoading, String text) {
        super(showLoading, text);
    }

    public YCRxObserver(String text, boolean cancelable) {
        super(text, cancelable);
    }

    public YCRxObserver(boolean showLoading, String text, boolean cancelable) {
        super(showLoading, text, cancelable);
    }
}
