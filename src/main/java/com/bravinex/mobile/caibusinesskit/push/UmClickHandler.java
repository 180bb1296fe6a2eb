/*
 * Routes Umeng notification actions. Custom actions and dismissals go to the shared message
 * handler, with a null extra map replaced by an empty one. Launching the app, opening an activity
 * and opening a URL first ask the delegate handler, and skip Umeng's default behavior when it
 * returns true.
 */
package com.bravinex.mobile.caibusinesskit.push;

import android.content.Context;

import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

class UmClickHandler extends UmengNotificationClickHandler {
    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        if (UmImpl.messageHandler != null)
            UmImpl.messageHandler.onCustomMessage(msg.extra == null ? new HashMap<String, String>() : msg.extra, msg.custom);
    }

    /**
     * Dismissing a notification is reported through the handler's `onMessageClicked` callback.
     */
    @Override
    public void dismissNotification(Context context, UMessage msg) {
        if (UmImpl.messageHandler != null)
            UmImpl.messageHandler.onMessageClicked(msg.extra == null ? new HashMap<String, String>() : msg.extra, msg.custom);
    }

    @Override
    public void launchApp(Context context, UMessage msg) {
        // A true result means the delegate consumed the action and the default launch is skipped;
        // with no delegate the default always runs.
        if (UmImpl.delegateHandler != null) {
            if (UmImpl.delegateHandler.shouldHandleCustom(context, msg)) return;
        }
        super.launchApp(context, msg);
    }

    @Override
    public void openActivity(Context context, UMessage msg) {
        // Uses the delegate's `shouldShowNotification` answer to decide whether to skip the
        // default activity opening.
        if (UmImpl.delegateHandler != null) {
            if (UmImpl.delegateHandler.shouldShowNotification(context, msg)) return;
        }
        super.openActivity(context, msg);
    }

    @Override
    public void openUrl(Context context, UMessage msg) {
        // Uses the delegate's `shouldHandleClick` answer to decide whether to skip the default URL
        // opening.
        if (UmImpl.delegateHandler != null) {
            if (UmImpl.delegateHandler.shouldHandleClick(context, msg)) return;
        }
        super.openUrl(context, msg);
    }
}
