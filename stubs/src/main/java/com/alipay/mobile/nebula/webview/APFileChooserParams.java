// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebula.webview;

/** What a page's file input asks for. */
public interface APFileChooserParams {
    boolean isCaptureEnabled();

    String[] getAcceptTypes();
}
