// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

/** The page's link to its web content. */
public interface H5Bridge {
    /** Fires DOM event action on the page's document, with data as the event's data. */
    void sendDataWarpToWeb(String action, JSONObject data, H5CallBack callback);
}
