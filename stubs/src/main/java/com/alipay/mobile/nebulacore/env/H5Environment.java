// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebulacore.env;

import android.content.Context;

import com.alipay.mobile.framework.LauncherApplicationAgent;

public final class H5Environment {
    private H5Environment() {
    }

    /** The Application the framework was set up with. */
    public static Context getContext() {
        return LauncherApplicationAgent.getInstance().getApplicationContext();
    }
}
