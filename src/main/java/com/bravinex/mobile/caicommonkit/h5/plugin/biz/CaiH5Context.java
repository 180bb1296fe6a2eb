/*
 * Adapts a bridge context to the handler-facing context interface, so a business handler ends its
 * call by reporting either an error code and message or a result object, each passed on unchanged
 * to H5Result.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin.biz;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Context;
import com.bravinex.mobile.caicommonkit.h5.plugin.H5Result;

public class CaiH5Context implements ICaiH5Context {
    private H5BridgeContext bridgeContext;

    public CaiH5Context(H5BridgeContext bridgeContext) {
        this.bridgeContext = bridgeContext;
    }

    @Override
    public void finishWithError(@NonNull String code, @NonNull String msg) {
        H5Result.sendError(bridgeContext, code, msg);
    }

    @Override
    public void finishWithResult(@Nullable Object result) {
        H5Result.sendSuccess(bridgeContext, result);
    }
}
