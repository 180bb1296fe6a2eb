/*
 * Callback for a third-party authorization attempt. Each outcome carries the platform type, plus a
 * map of string results on success or an error message on failure.
 */
package com.fentevik.caibusinesskit_login.api;

import com.fentevik.caibusinesskit_login.PlatformType;

import java.util.Map;

public interface IAuthListener {
    /**
     * 授权成功的回调
     */
    void onSuccess(PlatformType platformType, Map<String, String> code);

    /**
     * 授权取消的回调
     */
    void onCancel(PlatformType platformType);

    /**
     * 授权失败的回调
     */
    void onError(PlatformType platformType, String error);

}
