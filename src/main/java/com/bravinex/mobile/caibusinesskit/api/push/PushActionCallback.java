/*
 * Completion callback for push actions: success, or failure with its exception.
 */
package com.bravinex.mobile.caibusinesskit.api.push;

/**
 * 推送行为回调
 */
public interface PushActionCallback {
    void onSuccess();
    void onFailure(Exception e);
}
