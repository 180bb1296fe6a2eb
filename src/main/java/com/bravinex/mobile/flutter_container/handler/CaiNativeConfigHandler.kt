/*
 * Answers the getNativeConfig bridge call with the screen width and height, each passed through
 * CaiDensityUtils.px2dp and sent as a string. The values are read again on every call.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils

/// 获取本地配置的Handle
class CaiNativeConfigHandler : NativeApiHandler {
    companion object {
        const val nativeConfigApiName = "getNativeConfig"
    }

    override fun handle(
        nativeApi: String,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        val map: MutableMap<String, String> = LinkedHashMap()
        // The integer from getScreenWidth is made a Float before px2dp, and toString of the result
        // is the text Flutter receives.
        map["screenWidth"] = CaiDensityUtils.px2dp(CaiScreenUtils.getScreenWidth().toFloat()).toString()
        map["screenHeight"] = CaiDensityUtils.px2dp(CaiScreenUtils.getScreenHeight().toFloat()).toString()
        context.success(map)
    }
}
