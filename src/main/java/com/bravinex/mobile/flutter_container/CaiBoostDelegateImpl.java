/*
 * FlutterBoost delegate that opens every route through ARouter; pushFlutterRoute simply delegates
 * to pushNativeRoute. pushNativeRoute turns the page name into a URI, copies the arguments into
 * the postcard bundle, and adds the FlutterBoost container extras: cached engine id, engine kept
 * after the activity, transparent background, url, url_param and unique_id. It then navigates from
 * the current FlutterBoost activity. FlutterRouteInterceptor recognises these postcards by their
 * cached_engine_id and lets them through unchanged.
 */
package com.bravinex.mobile.flutter_container;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.mobile.caicommonkit.core.util.CaiConvertUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostDelegate;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.idlefish.flutterboost.FlutterBoostUtils;

import io.flutter.embedding.android.FlutterActivityLaunchConfigs;

import java.util.HashMap;
import java.util.Map;

class CaiBoostDelegateImpl implements FlutterBoostDelegate {


    /**
     * 通过 ARouter 打开路由页面
     */
    @Override
    public void pushNativeRoute(FlutterBoostRouteOptions options) {
        Uri uri = Uri.parse(options.pageName());
        String routePath = uri.getPath();

        Map<String, Object> urlParams = options.arguments();
        Bundle argumentsBundle = CaiConvertUtils.mapToBundle(options.arguments());

        // url_param is stored with withSerializable, so an arguments map that is not a HashMap is
        // copied into one.
        HashMap<String, Object> serializableMap = urlParams instanceof HashMap ?
                (HashMap<String, Object>) urlParams : new HashMap<>(urlParams);
        // When the options carry no unique id, a new one is generated from the route path for the
        // unique_id extra.
        String uniqueId = CaiEmptyUtils.isEmpty(options.uniqueId()) ?
                FlutterBoostUtils.createUniqueId(routePath) : options.uniqueId();
        Postcard pc = ARouter.getInstance().build(uri)
                .with(argumentsBundle)
                .withString("_flutterUniqueId", options.uniqueId())
                //添加fb关键逻辑
                .withString("cached_engine_id", "flutter_boost_default_engine")
                .withBoolean("destroy_engine_with_activity", false)
                //添加fb关键逻辑
                .withString("background_mode", FlutterActivityLaunchConfigs.BackgroundMode.transparent.name())
                .withString("url", routePath)
                .withSerializable("url_param", serializableMap)
                .withString("unique_id", uniqueId);

        Activity ctx = FlutterBoost.instance().currentActivity();
        // A requestCode of 0 is mapped to -1, so ARouter starts the page without expecting a
        // result; any other code is passed on.
        pc.navigation(ctx, options.requestCode() == 0 ? -1 : options.requestCode());
    }

    /**
     * 与 pushNativeRoute 相同的处理
     */
    @Override
    public void pushFlutterRoute(FlutterBoostRouteOptions options) {
        // pushFlutterRoute does exactly the same as pushNativeRoute.
        pushNativeRoute(options);
    }
}
