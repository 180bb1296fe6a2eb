// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

/** One H5 page: its WebView, its bridge to the web content, and its plugin chain. */
public interface H5Page extends H5CoreNode {
    H5Bridge getBridge();

    WebView getWebView();

    /** Runs a native event (e.g. a title bar tap) through the page's plugins. */
    void sendEvent(String action, JSONObject param);
}
