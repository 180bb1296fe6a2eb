// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.framework.quinoxless;

import android.app.Application;

import com.alipay.mobile.framework.LauncherApplicationAgent;

/** Starts the framework: setup() takes the Application and callback, init() makes it ready and tells the callback. */
public final class QuinoxlessFramework {
    private static IInitCallback callback;
    private static volatile boolean initSuccess;

    private QuinoxlessFramework() {
    }

    public static void setup(Application application, IInitCallback initCallback) {
        LauncherApplicationAgent.getInstance().setApplication(application);
        callback = initCallback;
    }

    public static void init() {
        if (LauncherApplicationAgent.getInstance().getApplicationContext() == null) {
            throw new IllegalStateException("QuinoxlessFramework.setup must run before init");
        }
        initSuccess = true;
        if (callback != null) {
            callback.onPostInit();
        }
    }

    public static boolean initSuccess() {
        return initSuccess;
    }
}
