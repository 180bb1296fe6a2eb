/*
 * Holds one process-wide map of config values that native code fills through putConfig and that
 * the getAppConfig bridge call returns whole to Flutter. The single instance is built lazily,
 * under a lock, on the first getInstance call.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler

/// 提供给Flutter的App配置信息
class CaiAppConfigHandler private constructor() : NativeApiHandler {
    companion object {
        const val appConfigApiName = "getAppConfig"
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CaiAppConfigHandler()
        }

        @JvmStatic
        fun getInstance(): CaiAppConfigHandler {
            return instanceLazy.value
        }
    }

    /**
     * Keeps insertion order, and a repeated key replaces its value but keeps its first position.
     */
    private val configData = LinkedHashMap<String, Any?>()

    override fun handle(
        nativeApi: String,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        context.success(configData)
    }

    /// 添加配置信息
    /// key: 配置键
    /// value: 配置值
    fun putConfig(key: String, value: Any?) {
        configData[key] = value
    }
}
