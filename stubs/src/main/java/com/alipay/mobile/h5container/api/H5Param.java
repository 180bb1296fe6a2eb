// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.h5container.api;

public final class H5Param {
    private H5Param() {
    }

    /** How the title bar's option menu shows. */
    public enum OptionType {
        ICON, TEXT, MENU
    }
}
