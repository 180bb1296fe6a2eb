// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.common.utils;

public final class StringUtils {
    private StringUtils() {
    }

    /** True when s has a character other than whitespace. */
    public static boolean isNotBlank(String s) {
        return s != null && !s.trim().isEmpty();
    }
}
