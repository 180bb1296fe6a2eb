/*
 * Runs a request either synchronously through execute, which throws CaiException, or
 * asynchronously with an optional callback.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public interface CaiReqHandler<T> {
    T execute() throws CaiException;

    void enqueue(@Nullable CaiNetCallback<T> callback);
    void enqueueWithCache(@Nullable CaiNetCallback<T> callback);
}
