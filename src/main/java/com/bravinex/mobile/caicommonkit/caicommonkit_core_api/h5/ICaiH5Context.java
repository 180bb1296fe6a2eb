package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ICaiH5Context {
    /**
     * result may be null. finishWithError requires a non-null code and msg.
     */
    void finishWithResult(@Nullable Object result);
    void finishWithError(@NonNull String code, @NonNull String msg);

}
