package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

public interface IMockTransform {
    /**
     * Returns the url to request instead of the given one, for the given engine and protocol.
     * Nullability of the result is unspecified.
     */
    String mockUrl(@NonNull CaiNetEngineID engineID,
                                       @NonNull CaiNetProtocol protocol,
                                       @NonNull String url);
}
