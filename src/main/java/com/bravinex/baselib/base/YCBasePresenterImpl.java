/*
 * Base presenter that holds a weak reference to its view, two flags (visible and active) and a
 * composite of RxJava subscriptions. `attachView` stores the view; `detachView` clears it and
 * disposes every subscription. The composite is created lazily on the first add and recreated
 * after disposal.
 */
package com.bravinex.baselib.base;

import com.bravinex.baselib.utils.LogUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Describe: P层基类
 */
public class YCBasePresenterImpl<V extends YCIBaseView> implements YCIBasePresenter {

    /**
     * Set by `YCBaseFragment`: false in `onStop`, true in `onResume`.
     */
    private boolean visible = true;//页面是否可见

    private boolean active = true;

    /**
     * Weak, so the presenter doesn't keep a destroyed view alive.
     */
    private Reference<V> viewRef;

    private CompositeDisposable disposables;

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        LogUtil.print("YCBasePresenterImpl addDisposable Before", disposable.toString());
        // A disposed `CompositeDisposable` disposes anything added to it at once. Replacing it
        // lets new subscriptions run after `clearDisposables`.
        if (this.disposables == null || this.disposables.isDisposed()) {
            this.disposables = new CompositeDisposable();
            LogUtil.print("YCBasePresenterImpl addDisposable New", this.disposables.toString());
        }
        this.disposables.add(disposable);


    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void clearDisposables() {
        LogUtil.log("YCBasePresenterImpl unDisposable Before");
        if (this.disposables == null) {
            return;
        }
        LogUtil.log("YCBasePresenterImpl unDisposable After");
        this.disposables.dispose();
        // Nulling after `dispose` makes the next `addDisposable` build a fresh composite.
        this.disposables = null;
    }

    public void attachView(V view) {
        // Replaces any earlier view reference without clearing it.
        viewRef = new WeakReference<V>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        clearDisposables();
    }

    public V getView() {
        // Null both before attach and after the view has been garbage-collected.
        return viewRef != null ? viewRef.get() : null;
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
