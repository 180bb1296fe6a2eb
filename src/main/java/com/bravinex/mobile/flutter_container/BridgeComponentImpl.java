/*
 * Public bridge facade that forwards each IBridgeComponent call to the static channels and
 * registries in ChsContainerPlugin. addParam is the exception: it stores values in
 * CaiAppConfigHandler, which is also registered as the handler for the "getAppConfig" API. init
 * sets up FlutterBoost with CaiBoostDelegateImpl, installs CaiFlutterRouteInterceptorImpl on the
 * router manager, and registers the default API handlers by name. A call from Flutter gets
 * notImplemented until its handler has been registered.
 */
package com.bravinex.mobile.flutter_container;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterApiCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterEventListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.IBridgeComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler;
import com.bravinex.mobile.caicommonkit.core.router.CaiRouterManger;
import com.bravinex.mobile.flutter_container.handler.CaiAppConfigHandler;
import com.bravinex.mobile.flutter_container.handler.CaiNativeConfigHandler;
import com.bravinex.mobile.flutter_container.handler.LogEventHandler;
import com.bravinex.mobile.flutter_container.handler.LogHandler;
import com.bravinex.mobile.flutter_container.handler.NativeLoadingHandler;
import com.bravinex.mobile.flutter_container.handler.NetHandler;
import com.bravinex.mobile.flutter_container.handler.PermissionsHandler;
import com.bravinex.mobile.flutter_container.handler.SPHandler;
import com.bravinex.mobile.flutter_container.handler.ToastHandler;
import com.bravinex.mobile.flutter_container.handler.UpgradeHandler;
import com.bravinex.mobile.flutter_container.handler.UploadCustomExceptionHandler;
import com.idlefish.flutterboost.FlutterBoost;

import io.flutter.embedding.engine.FlutterEngine;

import java.util.Map;

/**
 * Flutter 桥接组件
 */
@CaiComponent
public class BridgeComponentImpl implements IBridgeComponent {


    /**
     * 调用 Flutter Api
     */
    @Override
    public void callFlutter(@NonNull String name, @Nullable Map<String, Object> params, @Nullable FlutterApiCallback callback) {
        // If the engine has not attached the API channel yet, the callback receives failureCode at
        // once and the call is not retried later.
        ChsContainerPlugin.callApi(name, params, callback);
    }

    /**
     * 注册事件监听
     */
    @Override
    public void registerEventListener(@NonNull String eventName, @NonNull FlutterEventListener eventListener) {
        // Listeners are appended to a per-event list, so adding the same listener twice makes it
        // receive each event twice.
        ChsContainerPlugin.addEventListener(eventName, eventListener);
    }

    /**
     * 添加参数
     */
    @Override
    public IBridgeComponent addParam(@NonNull String key, @Nullable Object value) {
        CaiAppConfigHandler.getInstance().putConfig(key, value);
        // Returns this so several addParam calls can be chained.
        return this;
    }

    /**
     * 取消注册事件监听
     */
    @Override
    public void unregisterEventListener(@NonNull String eventName, @NonNull FlutterEventListener eventListener) {
        // Removes one occurrence of the listener, and does nothing for an event name that was
        // never registered.
        ChsContainerPlugin.removeEventListener(eventName, eventListener);
    }

    /**
     * 发送事件
     */
    @Override
    public void sendEvent(@NonNull String eventName, @Nullable Map<String, Object> params) {
        // When the event channel does not exist yet, the event is only logged as an error and
        // dropped, not queued.
        ChsContainerPlugin.sendEvent(eventName, params);
    }

    /**
     * 注册 Native Api 处理器
     */
    @Override
    public void registerApiHandler(@NonNull String apiName, @NonNull NativeApiHandler apiHandler) {
        // Registering again under the same name replaces the earlier handler, so callers can
        // override any of the defaults below after init.
        ChsContainerPlugin.registerApiHandler(apiName, apiHandler);
    }

    /**
     * 初始化
     */
    @Override
    public void init(Application application, @NonNull LifecycleHelper lifecycleHelper) {
        //初始化Boost
        FlutterBoost.instance().setup(application, new CaiBoostDelegateImpl(), new FlutterBoost.Callback() {
            // No work is done when the engine starts.
            @Override
            public void onStart(FlutterEngine engine) {

            }
        });
        //初始化路由
        CaiRouterManger.getInstance().setFlutterRouteInterceptor(new CaiFlutterRouteInterceptorImpl());
        //初始化默认Api
        registerApiHandler("nativeToast", new ToastHandler());
        // One shared NetHandler serves both API names; handle receives the apiName, so the handler
        // can tell the two calls apart.
        registerApiHandler("netCallV1", NetHandler.getInstance());
        registerApiHandler("netCallV2", NetHandler.getInstance());
        registerApiHandler("checkUpgradeApp", UpgradeHandler.getInstance());
        registerApiHandler("upgradeApp", UpgradeHandler.getInstance());
        registerApiHandler("logEvent", LogEventHandler.getInstance());
        registerApiHandler("log", LogHandler.getInstance());
        registerApiHandler("getNativeConfig", new CaiNativeConfigHandler());
        registerApiHandler("getAppConfig", CaiAppConfigHandler.getInstance());
        // SPPut and SPGet share one SPHandler and are told apart by the apiName passed to handle.
        registerApiHandler("SPPut", SPHandler.getInstance());
        registerApiHandler("SPGet", SPHandler.getInstance());
        registerApiHandler("permission", PermissionsHandler.getInstance());
        registerApiHandler("exceptionUpload", UploadCustomExceptionHandler.getInstance());
        registerApiHandler("nativeLoading",new NativeLoadingHandler());
    }

    @Override
    public String name() {
        // Identifier that this component reports through name().
        return "_BridgeComponent";
    }
}
