package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

/**
 * Reports a failed request with its protocol, engine and url. params may be null; everything
 * else is non-null.
 */
public interface ICaiNetErrorHandler {
    // 网络相关
    void onRequestError(@NonNull CaiNetProtocol protocol,
                        @NonNull CaiNetEngineID engineID,
                        @NonNull String url,
                        @Nullable String params,
                        @NonNull CaiException exception);
}
