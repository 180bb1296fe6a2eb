/*
 * Network callback base that delivers results only while the presenter's view is attached.
 * Subclasses handle data in onSuccess2, and failures are shown as a short toast by default.
 */
package com.bravinex.cyhshop;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

public abstract class YCCaiNetCallback<T> implements CaiNetCallback<T> {
    /**
     * Dereferenced on every callback, so it must not be null.
     */
    private final YCBasePresenterImpl<?> presenter;

    public YCCaiNetCallback(YCBasePresenterImpl<?> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@NonNull CaiException exception) {
        if (presenter.isViewAttached()) {
            showError(exception);
        }
    }

    @Override
    public void onSuccess(@NonNull T data) {
        if (presenter.isViewAttached()) {
            // Subclasses put their work here; this guard means it never runs after the view
            // detaches.
            onSuccess2(data);
        }
    }

    public abstract void onSuccess2(@NonNull T data);

    public void showError(@NonNull CaiException exception) {
        CaiToast.showShortMessage(exception.getMessage());
    }
}
