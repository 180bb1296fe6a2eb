// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.framework.quinoxless;

import android.content.Context;
import android.content.Intent;

/** Keeps the user's privacy consent for the framework and tells the app's other processes about it. */
public final class QuinoxlessPrivacyUtil {
    public static final String ACTION_PRIVACY_AGREED = "com.alipay.mobile.quinoxless.PRIVACY_AGREED";
    private static final String PREFS = "quinoxless_privacy";

    private QuinoxlessPrivacyUtil() {
    }

    public static void setUserAgreedState(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).apply();
    }

    public static void sendPrivacyAgreedBroadcast(Context context) {
        setUserAgreedState(context, true);
        context.sendBroadcast(new Intent(ACTION_PRIVACY_AGREED).setPackage(context.getPackageName()));
    }
}
