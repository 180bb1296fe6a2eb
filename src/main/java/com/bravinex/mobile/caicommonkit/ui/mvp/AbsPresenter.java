/*
 * Base presenter that holds its view only through a weak reference and passes network results on
 * only while that view can still be reached. A view calls attach with itself and detach drops the
 * reference; getView and isViewAttached both read that reference, so a view that is detached or
 * garbage-collected counts as not attached. request sends the call through the net component
 * looked up by name and wraps the caller's callback, so results that arrive after detach are
 * dropped.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 抽象Presenter，处理基础View逻辑和网络请求
 *
 */
public class AbsPresenter<V extends IContract.IView> implements IContract.IPresenter<V> {

    //弱引用-view
    private Reference<V> viewRef;


    /**
     * view是否绑定
     */
    @Override
    public boolean isViewAttached() {
        return getView() != null;
    }


    @Override
    public void detach() {
        // The null check lets detach run twice, or before any attach, without harm.
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }


    @Override
    public void attach(@NonNull V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public <T> void request(CaiRequest<T> request, CaiNetCallback<T> resultCallback) {
        ((INetComponent) Cai.getComponentByName("_NetComponent")).sendRequest(request)
                .enqueue(new CaiNetCallback<T>() {

                    @Override
                    public void onFailure(@NonNull CaiException exception) {
                        // The check runs when the result arrives, not when the request is sent, so
                        // a view detached in between gets nothing; a null callback simply discards
                        // the result.
                        if (isViewAttached() && resultCallback != null) {
                            resultCallback.onFailure(exception);
                        }
                    }

                    @Override
                    public void onSuccess(@NonNull T response) {
                        if (isViewAttached() && resultCallback != null) {
                            resultCallback.onSuccess(response);
                        }
                    }
                });
    }

    @Override
    public V getView() {
        return viewRef != null ? viewRef.get() : null;
    }
}
