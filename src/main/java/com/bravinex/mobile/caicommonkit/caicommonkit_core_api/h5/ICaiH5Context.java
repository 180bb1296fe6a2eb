package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ICaiH5Context {
    /**
     * result may be null. putParam requires a non-null key and value.
     */
    void finishWithResult(@Nullable Object result);
    void putParam(@NonNull String key, @NonNull String value);

}
