/*
 * Builds the JSON envelope that every plugin here replies with: a code, a msg and a data field,
 * sent through the bridge context.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;

/**
 * H5Event发送帮助类
 */
public class H5Result {


    /**
     * @param bridgeContext H5调用上下文
     * @param code          返回码
     * @param msg           返回信息
     */
    public static void sendError(H5BridgeContext bridgeContext, @Nullable String code, @Nullable String msg) {
        JSONObject resObj = new JSONObject();
        // A null code or msg is replaced by an empty string, so H5 always finds both keys as
        // strings; data is always null on error.
        resObj.put("code", code == null ? "" : code);
        resObj.put("msg", msg == null ? "" : msg);
        resObj.put("data", null);
        bridgeContext.sendBridgeResult(resObj);
    }


    public static void sendSuccess(H5BridgeContext bridgeContext, Object data) {
        JSONObject resObj = new JSONObject();
        resObj.put("code", "0");
        resObj.put("msg", "");
        resObj.put("data", data);
        bridgeContext.sendBridgeResult(resObj);
    }


}
