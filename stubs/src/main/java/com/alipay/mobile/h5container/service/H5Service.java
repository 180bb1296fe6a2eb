// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.service;

import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebulacore.ui.H5Activity;

/** The container's service: which page is on top. */
public class H5Service {
    /** The page of the H5 Activity created last and still alive, or null. */
    public H5Page getTopH5Page() {
        return H5Activity.topPage();
    }
}
