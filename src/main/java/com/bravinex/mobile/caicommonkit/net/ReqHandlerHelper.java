/*
 * Shared steps for the request handlers: which engine sends a CaiRequest, which string becomes its
 * body, and which URL it goes to under v1 or v2. Every method is static and reads only the request
 * and NetSDK, so handlers may call them in any order.
 */
package com.bravinex.mobile.caicommonkit.net;

import com.alibaba.fastjson.JSON;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;

/**
 * 请求处理器公共逻辑
 * - 统一解析引擎（primary/secondary）
 * - 统一生成 body（apiName/body对象/bodyParams）
 * - 统一解析 URL（v1/v2）
 */
class ReqHandlerHelper {

    /**
     * A non-null secondaryEngine wins and is looked up directly with NetSDK.getEngine; otherwise
     * primaryEngine goes through NetSDK.resolveEngine.
     */
    static <T> INetEngine resolveEngine(CaiRequest<T> request) {
        CaiNetEngineID second = request.secondaryEngine;
        if (second == null) return NetSDK.resolveEngine(request.primaryEngine);
        return NetSDK.getEngine(second);
    }

    /**
     * The first non-empty source wins: apiName as it is, then body, then bodyParams serialized as
     * JSON. When all are empty it returns null, and the engine's body builders then send "{}".
     */
    static <T> String resolveBody(CaiRequest<T> request) {
        if (CaiEmptyUtils.isNotEmpty(request.apiName)) {
            return request.apiName;
        } else if (CaiEmptyUtils.isNotEmpty(request.body)) {
            return JSON.toJSONString(request.body);
        } else if (CaiEmptyUtils.isNotEmpty(request.bodyParams)) {
            return JSON.toJSONString(request.bodyParams);
        }
        return null;
    }

    /**
     * An explicit v1 url is used unchanged. Otherwise NetSDK.buildUrl combines urlName, or
     * "_default_okhttp_baseurl_v1" when that is empty, with path.
     */
    static <T> String resolveUrl(CaiRequest<T> request) {
        String url = request.v1Request.url;
        if (CaiEmptyUtils.isEmpty(url)) {
            String urlName = request.v1Request.urlName;
            if (CaiEmptyUtils.isEmpty(urlName)) urlName = "_default_okhttp_baseurl_v1";
            url = NetSDK.buildUrl(urlName, request.v1Request.path);
        }
        return url;
    }

    static <T> String resolveV2Url(CaiRequest<T> request) {
        CaiRequest.Builder.ReqV2 v2 = request.v2Request;
        String apiName = v2.apiName;
        String urlName = v2.urlName;
        String version = v2.version;
        CaiApiSource apiSource = request.apiSource;
        // The base URL is chosen from the v2 urlName. apiSource is passed on even when null.
        String baseUrl = NetSDK.getBaseUrl(urlName);
        return NetSDK.buildGwUrl(baseUrl, apiName, version, apiSource);
    }
}
