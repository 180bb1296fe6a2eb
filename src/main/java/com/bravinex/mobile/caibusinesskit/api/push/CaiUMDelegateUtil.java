/*
 * Static counterparts of the three CaiUMDelegateHandler checks that take the handler as an extra
 * argument; each returns false for every input and never calls the handler.
 */
package com.bravinex.mobile.caibusinesskit.api.push;

import android.content.Context;

public final class CaiUMDelegateUtil {

    public static boolean shouldShowNotification(CaiUMDelegateHandler handler, Context context, Object message) {
        return false;
    }

    public static boolean shouldHandleClick(CaiUMDelegateHandler handler, Context context, Object message) {
        return false;
    }

    public static boolean shouldHandleCustom(CaiUMDelegateHandler handler, Context context, Object message) {
        return false;
    }
}
