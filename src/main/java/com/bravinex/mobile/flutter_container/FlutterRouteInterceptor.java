/*
 * ARouter interceptor, priority 990, that runs on every ARouter navigation. When CaiRouterManger
 * knows the path as a Flutter route, it adds the FlutterBoost container extras to the postcard so
 * the target is opened as a cached-engine Flutter container. Postcards that already carry the
 * FlutterBoost engine id, such as those built by CaiBoostDelegateImpl, pass through untouched.
 * Every path ends in onContinue, so navigation is never interrupted.
 */
package com.bravinex.mobile.flutter_container;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.router.CaiRouterManger;
import com.bravinex.mobile.caicommonkit.core.util.CaiConvertUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.idlefish.flutterboost.FlutterBoostUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由拦截器
 */
@Interceptor(name = "ChsContainerFlutterRoute", priority = 990)
public class FlutterRouteInterceptor implements IInterceptor {

    private static final String logTag = "FlutterRouteInterceptor";

    @Override
    public void init(Context context) {
        CaiLog.debug("FlutterRouteInterceptor Init Success !");
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The engine id marks a postcard that was already prepared for FlutterBoost, and returning
        // early keeps its extras from being added a second time.
        boolean isFlutterBoostRoute = "flutter_boost_default_engine".equals(postcard.getExtras().getString("cached_engine_id"));
        if (isFlutterBoostRoute) {
            callback.onContinue(postcard);
            return;
        }
        Uri uri = postcard.getUri();
        if (uri == null) {
            // A postcard built from a path alone has no URI, so one is parsed from the path.
            uri = Uri.parse(postcard.getPath());
        }
        // The query is dropped so the route lookup uses only the path; for example, "/a/b?x=1" is
        // looked up as "/a/b".
        uri = uri.buildUpon().clearQuery().build();
        String path = uri.getPath();
        // 是否尝试使用 flutter 路由
        boolean tryFlutterRoute = CaiRouterManger.getInstance().hasRoutePath(path);
        if (tryFlutterRoute) {
            CaiLog.debug(logTag, CaiStringUtils.format("Append FlutterBoost Args %s", path));
            String uniqueId = FlutterBoostUtils.createUniqueId(path);
            // All current extras are copied into url_param so the Flutter page receives the values
            // passed with the postcard. A HashMap is used because withSerializable needs a
            // serializable map.
            Map<String, Object> extrasMap = CaiConvertUtils.bundleToMap(postcard.getExtras());
            HashMap<String, Object> serializableMap = extrasMap instanceof HashMap ?
                    (HashMap<String, Object>) extrasMap : new HashMap<>(extrasMap);
            postcard
                    .withString("cached_engine_id", "flutter_boost_default_engine")
                    .withBoolean("destroy_engine_with_activity", false)
                    .withString("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.transparent.name())
                    .withString("url", path)
                    .withSerializable("url_param", serializableMap)
                    .withString("unique_id", uniqueId);
        }
        // Postcards for paths that are not Flutter routes continue unchanged.
        callback.onContinue(postcard);
    }
}
