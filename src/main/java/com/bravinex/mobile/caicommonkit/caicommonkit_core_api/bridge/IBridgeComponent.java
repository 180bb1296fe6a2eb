package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

import java.util.Map;

/**
 * description: Flutter 与Android 交互
 */
public interface IBridgeComponent extends IComponent {

    /**
     * 注册Flutter 调用Android 的方法处理器
     * @param method 方法名
     * @param apiHandler 方法处理器
     */
    void registerApiHandler(@NonNull String method,
                            @NonNull NativeApiHandler apiHandler);

    /**
     * 调用 Flutter 的方法
     * @param method 方法名
     * @param params 参数
     * @param callback 回调
     */
    void callFlutter(@NonNull String method, @Nullable Map<String, Object> params,
                     @Nullable FlutterApiCallback callback);

    /**
     * 注册事件监听
     * @param eventName 事件名称
     * @param listener 监听器
     */
    void registerEventListener(@NonNull String eventName, @NonNull FlutterEventListener listener);

    /**
     * 取消注册事件监听
     * @param eventName 事件名称
     * @param listener 监听器
     */
    void unregisterEventListener(@NonNull String eventName, @NonNull FlutterEventListener listener);

    /**
     * 发送事件给 Flutter
     * @param eventName 事件名称
     * @param params 事件参数
     */
    void sendEvent(@NonNull String eventName, @Nullable Map<String, Object> params);

    /**
     * 添加参数
     * @param key 参数名
     * @param value 参数值
     * @return 当前组件实例，方便链式调用
     */
    IBridgeComponent addParam(@NonNull String key, @Nullable Object value);
}
