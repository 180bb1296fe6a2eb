/*
 * Lets H5 pages issue native network requests through the registered INetComponent. handleEvent
 * sends "netCallV1" to requestV1 and "netCallV2" to requestV2. Each reads its parameters from the
 * event's JSON and replies an error at once if no INetComponent is registered; otherwise it builds
 * a CaiRequest and enqueues it. The reply comes later from the callback: onFailure maps the
 * CaiException's net response code and message into an error envelope, and onSuccess wraps the
 * response data in a success envelope. handleEvent returns true before the request completes.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.HashMap;
import java.util.Map;

/**
 * 网络请求插件
 */
public class NetPlugin extends H5SimplePlugin {
    public static final String netCallV1Action = "netCallV1";
    public static final String netCallV2Action = "netCallV2";



    private static final String pathKey = "path";
    private static final String paramKey = "param";
    private static final String apiKey = "api";//接口名，2.0参数
    private static final String versionKey = "version";//接口版本,2.0参数
    /**
     * This key has the same text as paramKey, so V1 and V2 read the request body from the same
     * "param" field.
     */
    private static final String bodyParamKey = "param";//接口参数 2.0参数
    private static final String typeKey = "type";//2.0参数
    private static final String prefixKey = "prefix";//接口请求源  2.0参数
    private static final String headerKey = "header";//自定义请求头  2.0参数
    private static final String signHeaderKey = "signHeader";//自定义cookie请求头  2.0参数


    private static final int defaultLevel = 1;

    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        switch (action) {
            case netCallV1Action:
                requestV1(h5Event.getParam(), h5BridgeContext);
                return true;
            case netCallV2Action:
                requestV2(h5Event.getParam(), h5BridgeContext);
                return true;
            default:
                return false;
        }
    }


    /**
     * Builds a V1 request with path as the V1 api and the "param" string passed to setApiName. It
     * is built with an Object TypeFactory, so the callback receives CaiRespV1<Object>.
     */
    private void requestV1(JSONObject params, H5BridgeContext bridgeContext) {
        String path = params.getString(pathKey);
        String param = params.getString(paramKey);
        INetComponent component = Cai.getComponentByClass(INetComponent.class);
        if (component == null) {
            H5Result.sendError(bridgeContext, "h5_1000", "INetComponent 未注册");
            return;
        }
        component.sendRequest(CaiRequest
                .newBuilder()
                .setApiName(param)
                .<Object>withV1Api(path)
                .buildWithFactory(new TypeFactory<Object>() {
                })).enqueue(
                new CaiNetCallback<CaiRespV1<Object>>() {
                    @Override
                    public void onFailure(@NonNull CaiException e) {
                        // getNetRespCode becomes the envelope code; H5Result turns a null code or
                        // message into "".
                        H5Result.sendError(bridgeContext, e.getNetRespCode(), e.getMessage());
                    }

                    @Override
                    public void onSuccess(@NonNull CaiRespV1<Object> response) {
                        // Only response.getData() is forwarded, not the whole V1 response.
                        H5Result.sendSuccess(bridgeContext, response.getData());
                    }
                });
    }

    private void requestV2(JSONObject params, H5BridgeContext bridgeContext) {
        String apiName = params.getString(apiKey);
        String version = params.getString(versionKey);
        String bodyParam = params.getString(bodyParamKey);//请求参数
        int type = params.getIntValue(typeKey);
        String prefix = params.getString(prefixKey);//请求源类型
        INetComponent component = Cai.getComponentByClass(INetComponent.class);
        if (component == null) {
            H5Result.sendError(bridgeContext, "h5_1000", "INetComponent 未注册");
            return;
        }
        //封装请求
        CaiRequest.Builder requestBuilder = CaiRequest.newBuilder();
        // Only the exact text "h5" selects the H5 source. Null, empty or any other value, such as
        // "H5" or "app", falls back to the app source.
        if(!TextUtils.isEmpty(prefix) && "h5".equals(prefix)){
            //h5网络请求
            requestBuilder.useH5Source();
        }else {
            //APP网络请求
            requestBuilder.useAppSource();
        }
        //自定义请求头
        JSONObject headerObj = params.getJSONObject(headerKey);
        // Each header entry is read back with getString, so a number 3 becomes "3"; the resulting
        // map is passed to setQueryParams.
        if (headerObj != null) {
            Map<String, String> queryParams = new HashMap<>();
            for (Map.Entry<String, Object> entry : headerObj.entrySet()) {
                String value = headerObj.getString(String.valueOf(entry.getKey()));
                queryParams.put(String.valueOf(entry.getKey()), value);
            }
            requestBuilder.setQueryParams(queryParams);
        }
        JSONObject cookieObj = params.getJSONObject(signHeaderKey);
        if (cookieObj != null) {
            Map<String, String> cookieParams = new HashMap<>();
            for (Map.Entry<String, Object> entry : cookieObj.entrySet()) {
                // String.valueOf turns a JSON null value into the text "null" and a boolean true
                // into "true"; the map goes to setCookies.
                String value = String.valueOf(entry.getValue());
                cookieParams.put(String.valueOf(entry.getKey()), value);
            }
            requestBuilder.setCookies(cookieParams);
        }


        // The "param" string goes to setApiName and apiName goes to withV2Api, after the source,
        // query params and cookies were set on the same builder.
        component.sendRequest(
                requestBuilder
                        .setApiName(bodyParam)
                        .<Object>withV2Api(apiName)
                        .buildWithFactory(new TypeFactory<Object>() {
                        })
        ).enqueue(new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                H5Result.sendError(bridgeContext, e.getNetRespCode(), e.getMessage());
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> data) {
                // Only the BizData payload's getData() reaches H5.
                H5Result.sendSuccess(bridgeContext, data.getData());
            }
        });
    }


    @Override
    public void onPrepare(H5EventFilter filter) {
        // Registers both action names with the filter the container uses for this plugin.
        filter.addAction(netCallV1Action);
        filter.addAction(netCallV2Action);
    }
}
