/*
 * Supplies one transformer that subscribes on the io scheduler and delivers results on the Android
 * main thread.
 */
package com.bravinex.baselib.net;

import com.bravinex.baselib.base.YCIBasePresenter;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程调度：请求在io线程执行、结果回到主线程，订阅交给presenter管理(页面销毁时一并取消)
 */
public class RxSchedulers {

    private RxSchedulers() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(final YCIBasePresenter presenter) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // A null presenter is allowed. The disposable is then not registered anywhere,
                    // and disposing it is left to the caller.
                    if (presenter != null) {
                        presenter.addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
