/*
 * Handles messages from the push layer: a custom message is turned into navigation by passing its
 * "routeUrl" entry to the scheme router, while notification receipt, clicks and dismissals are
 * ignored.
 */
package com.bravinex.cyhshop.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.push.CaiMessageHandler;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.router.SchemeActivity;

import java.util.Map;

public class CaiMessageHandlerImpl implements CaiMessageHandler {
    @Override
    public void onCustomMessage(@NonNull Map<String, String> messageData, @Nullable String sourceId) {
        // When the map has no "routeUrl" entry this is null and the router is called with null.
        String routeUrl = messageData.get("routeUrl");
        SchemeActivity.handleScheme(CaiApp.getInstance(), routeUrl, true);
    }

    @Override
    public void onNotificationReceived(@NonNull Map<String, String> messageData, @Nullable String sourceId) {

    }

    @Override
    public void onMessageClicked(@NonNull Map<String, String> messageData, @Nullable String sourceId) {

    }

    @Override
    public void onNotificationDismissed(@NonNull Map<String, String> messageData, @Nullable String sourceId) {

    }
}
