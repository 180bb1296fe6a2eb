/*
 * Decides how a received push message object is handled, routing through the app's scheme router
 * when possible and leaving notification display and click decisions to the shared util.
 */
package com.bravinex.cyhshop.push;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caibusinesskit.api.push.CaiUMDelegateHandler;
import com.bravinex.mobile.caibusinesskit.api.push.CaiUMDelegateUtil;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.router.SchemeActivity;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.umeng.message.entity.UMessage;

import java.util.Map;

public class CaiUMDelegateImpl implements CaiUMDelegateHandler {
    @Override
    public boolean shouldHandleCustom(@NonNull Context context, @NonNull Object msg) {
        // The message object must be a UMessage; any other type throws ClassCastException here.
        UMessage uMessage = (UMessage) msg;
        Map<String, String> map = uMessage.extra;
        if (map == null) {
            return false;
        }
        // Returning true means the message was handled here; false leaves it to the caller.
        String routeUrl = map.get("routeUrl");
        if (CaiEmptyUtils.isEmpty(routeUrl)) {
            // With no route, the message is handled only once the router is ready, by calling it
            // with a null URL; otherwise false is returned.
            if(SchemeActivity.routerReady){
                SchemeActivity.handleScheme(CaiApp.getInstance(), null, true);
                return true;
            }
            return false;
        }
        SchemeActivity.handleScheme(CaiApp.getInstance(), routeUrl, true);
        return true;
    }


    @Override
    public boolean shouldShowNotification(Context context, Object msg) {
        // Passes this handler to the util so it can call back into shouldHandleCustom.
        return CaiUMDelegateUtil.shouldShowNotification(this, context, msg);
    }


    @Override
    public boolean shouldHandleClick(Context context, Object msg) {
        return CaiUMDelegateUtil.shouldHandleClick(this, context, msg);
    }
}
