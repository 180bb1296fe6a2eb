/*
 * Callback contract for push message events: a notification arriving, being clicked or being
 * dismissed, or a custom message, each given a non-null key-value map and an optional raw string.
 */
package com.bravinex.mobile.caibusinesskit.api.push;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**  
 * 消息接口回调
 */
public interface CaiMessageHandler {

    void onNotificationReceived(@NonNull Map<String, String> messageData, @Nullable String rawMessage);

    void onMessageClicked(@NonNull Map<String, String> messageData, @Nullable String rawMessage);

    void onCustomMessage(@NonNull Map<String, String> messageData, @Nullable String rawMessage);

    void onNotificationDismissed(@NonNull Map<String, String> messageData, @Nullable String rawMessage);
}
