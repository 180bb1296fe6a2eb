package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * param and data may be null, but getName must not return null.
 */
public interface ICaiH5BizHandler<T> {
    @NonNull
    String getName();
    void handle(@NonNull Activity activity, @Nullable String param, @Nullable T data, @NonNull ICaiH5Context context);
}
