// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

/** Gets a page once it is built. */
public interface H5PageReadyListener {
    void getH5Page(H5Page h5Page);
}
