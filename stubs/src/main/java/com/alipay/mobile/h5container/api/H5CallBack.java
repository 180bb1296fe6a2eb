// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

import com.alibaba.fastjson.JSONObject;

/** Gets the answer to a call. */
public interface H5CallBack {
    void onCallBack(JSONObject result);
}
