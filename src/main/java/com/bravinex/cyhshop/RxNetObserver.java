/*
 * Base RxJava observer for presenters. It passes results to onSuccess, and errors to showError,
 * only while the presenter's view is attached, then calls onFinish. onFinish runs after each
 * delivered item or error but not on completion.
 */
package com.bravinex.cyhshop;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class RxNetObserver<T> implements Observer<T> {
    /**
     * May be null; then every item and error is silently dropped.
     */
    private final IContract.IPresenter<?> presenter;

    public RxNetObserver(IContract.IPresenter<?> presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {

    }

    protected abstract void onSuccess(T t);

    protected void onFinish() {

    }

    protected void showError(CaiException e) {
        // The default uses the view's toast, so it relies on the attachment check made by its
        // callers.
        presenter.getView().showToast(e.getMessage());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (presenter != null && presenter.isViewAttached()) {
            if (e instanceof CaiException) {
                showError((CaiException) e);
            } else {// 非网络框架抛出的Rx异常
                e.printStackTrace();
                // Errors not raised by the network layer are wrapped with code -1111 so that
                // showError always receives a CaiException.
                showError(CaiException.fromNetHttp("-1111", e));
            }
            onFinish();
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(@NonNull T t) {

        if (presenter != null && presenter.isViewAttached()) {
            onSuccess(t);
            onFinish();
        }
    }
}
