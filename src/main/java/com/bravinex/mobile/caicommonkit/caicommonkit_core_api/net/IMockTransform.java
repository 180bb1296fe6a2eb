package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

public interface IMockTransform {
    /**
     * Returns a String for the given engine, protocol and url. Nullability of the result is
     * unspecified.
     */
    String mockResponse(@NonNull CaiNetEngineID engineID,
                                       @NonNull CaiNetProtocol protocol,
                                       @NonNull String url);
}
