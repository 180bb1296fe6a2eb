/*
 * Shows a toast with text sent from Flutter, then replies through notImplemented.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast

class ToastHandler : NativeApiHandler {
    companion object {
        const val NATIVE_TOAST = "nativeToast"
    }

    override fun handle(nativeApi: String, data: Map<String, Any?>, context: FlutterBridgeContext) {
        val content = data["content"]?.toString()
        if (content.isNullOrEmpty()) {
            context.error("f_1000", "")
            return
        }
        val delay = data["delay"]?.toString()
        // Any "delay" other than absent, null or exactly "0" selects the long toast. Both "1" and
        // "0.0" show it long, because the text is compared, not the number.
        if (delay == null || delay == "0") {
            CaiToast.showShortMessage(data["content"])
        } else {
            CaiToast.showLongMessage(data["content"])
        }
        context.notImplemented()
    }
}
