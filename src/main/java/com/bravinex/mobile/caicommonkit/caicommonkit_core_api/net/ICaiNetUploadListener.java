/*
 * Delivers an upload's typed response or its CaiException, annotated to run on the main thread.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.MainThread;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public interface ICaiNetUploadListener<T> {
    @MainThread
    void onSuccess(T response);

    @MainThread
    void onFailure(CaiException e);
}
