// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;

/** Where a plugin sends its answer to one call. */
public interface H5BridgeContext {
    Activity getActivity();

    boolean sendBridgeResult(JSONObject result);
}
