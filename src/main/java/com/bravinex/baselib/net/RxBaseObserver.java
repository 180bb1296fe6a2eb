/*
 * Base observer for legacy YCBaseBean calls. onSubscribe keeps the Disposable and may post a
 * loading dialog on the current Activity, and onNext routes each bean by its code. onError and
 * onComplete both close the dialog before they call the subclass. Every failure reaches subclasses
 * as a CaiException, so handleError and handleException never receive a raw Throwable.
 */
package com.bravinex.baselib.net;

import android.app.Activity;

import com.alibaba.fastjson.JSONException;
import com.bravinex.baselib.bean.YCBaseBean;
import com.bravinex.baselib.utils.ActivityManager;
import com.bravinex.baselib.utils.DialogUtils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 旧接口(YCBaseBean)请求的观察者基类：可在当前页面显示加载框；code为0时把data交给handleSuccess，
 * 业务错误(非0的code)交给handleError，网络、解析等其它异常交给handleException。
 */
public abstract class RxBaseObserver<T> implements Observer<YCBaseBean<T>> {

    private final boolean showLoading;
    private final String loadingText;
    private final boolean cancelable;
    private Disposable disposable;

    public RxBaseObserver() {
        this(false, null, false);
    }

    public RxBaseObserver(boolean showLoading) {
        this(showLoading, null, false);
    }

    public RxBaseObserver(String text) {
        this(true, text, false);
    }

    public RxBaseObserver(boolean showLoading, boolean cancelable) {
        this(showLoading, null, cancelable);
    }

    public RxBaseObserver(boolean showLoading, String text) {
        this(showLoading, text, false);
    }

    public RxBaseObserver(String text, boolean cancelable) {
        this(true, text, cancelable);
    }

    /**
     * All other constructors delegate here. The ones that take text but no showLoading flag turn
     * loading on, so text alone always means a dialog.
     */
    public RxBaseObserver(boolean showLoading, String text, boolean cancelable) {
        this.showLoading = showLoading;
        this.loadingText = text;
        this.cancelable = cancelable;
    }

    /**
     * 把任意异常转为CaiException后作为错误发出
     */
    public static <D> Observable<D> handleException(Throwable throwable) {
        return Observable.error(toCaiException(throwable));
    }

    /**
     * Checked in this order: an existing CaiException passes through unchanged, a socket timeout
     * becomes -1001, an unknown host or refused connection becomes -1005, a fastjson or Gson parse
     * error becomes -1015, and anything else becomes -1111.
     */
    static CaiException toCaiException(Throwable throwable) {
        if (throwable instanceof CaiException) {
            return (CaiException) throwable;
        } else if (throwable instanceof SocketTimeoutException) {
            return CaiException.fromNetHttp("-1001", throwable);
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return CaiException.fromNetHttp("-1005", throwable);
        } else if (throwable instanceof JSONException || throwable instanceof com.google.gson.JsonParseException) {
            return CaiException.fromNetHttp("-1015", throwable);
        }
        return CaiException.fromNetHttp("-1111", throwable);
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so the cancel listener below can dispose the subscription when the user cancels the
        // dialog.
        disposable = d;
        if (!showLoading) {
            return;
        }
        Activity activity = ActivityManager.getInstance().getCurrentActivity();
        if (cancelable) {
            DialogUtils.postShowWithListener(activity, loadingText, dialog -> {
                if (disposable != null && !disposable.isDisposed()) {
                    disposable.dispose();
                }
            });
        } else {
            DialogUtils.postShow(activity, loadingText);
        }
    }

    @Override
    public void onNext(YCBaseBean<T> bean) {
        // A nonzero code is a business failure that arrives through onNext. It goes straight to
        // handleError without passing through onError, and the dialog stays open until onComplete.
        if (bean.getCode() == 0) {
            handleSuccess(bean.getData());
        } else {
            handleError(ChsTransformer.toException(bean));
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        CaiException exception = toCaiException(e);
        if (exception.isBiz()) {
            handleError(exception);
        } else {
            // Overload resolution picks the abstract handleException(CaiException) here, not the
            // static handleException(Throwable), because CaiException is the more specific
            // parameter type.
            handleException(exception);
        }
    }

    @Override
    public void onComplete() {
        dismissLoading();
        handleComplete();
    }

    private void dismissLoading() {
        if (showLoading) {
            DialogUtils.postDismiss();
        }
    }

    protected abstract void handleSuccess(T data);

    protected abstract void handleError(CaiException exception);

    protected abstract void handleComplete();

    protected abstract void handleException(CaiException throwable);
}
