/*
 * Keeps a static registry of business handlers keyed by their own name and routes each bridge call
 * to the matching one. A non-empty JSON param string is parsed into the type the handler declares
 * as its generic argument. The handler then receives the raw string, that object and a context
 * that wraps the bridge reply.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin.biz;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler;
import com.bravinex.mobile.caicommonkit.h5.plugin.H5Result;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class BizApiHelper {
    /**
     * Registering a second handler under the same name replaces the first.
     */
    private static final Map<String, ICaiH5BizHandler> handlers = new HashMap<>(8);

    static <T> void dispatch(Activity activity, String api, String param, H5BridgeContext bridgeContext) {
        ICaiH5BizHandler handler = handlers.get(api);
        if (handler == null) {
            H5Result.sendError(bridgeContext, "h5_1000", "不支持的api");
            return;
        }
        if (TextUtils.isEmpty(param)) {
            handler.handle(activity, null, null, new CaiH5Context(bridgeContext));
        } else {
            // The handler's generic type argument decides what the JSON param is parsed into
            Type[] types = handler.getClass().getGenericInterfaces();
            T entity = null;
            // The parse happens only when the handler class directly implements exactly one
            // parameterized interface, and it uses that interface's first type argument; otherwise
            // entity stays null and the handler gets only the raw string.
            if (types.length == 1 && (types[0] instanceof ParameterizedType)) {
                entity = JSON.parseObject(param, (((ParameterizedType) types[0]).getActualTypeArguments())[0]);
            }
            handler.handle(activity, param, entity, new CaiH5Context(bridgeContext));
        }
    }

    public static <T> void register(@NonNull ICaiH5BizHandler<T> handler) {
        handlers.put(handler.getName(), handler);
    }
}
