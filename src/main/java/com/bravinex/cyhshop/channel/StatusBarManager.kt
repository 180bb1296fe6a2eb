/*
 * Handles a Flutter bridge call that recolors the status bar of the current foreground activity
 * and switches its light mode. It reads barColor and barIconStyle from the call's data map. If the
 * color or the activity is missing, it reports an error back through the bridge context. Otherwise
 * it applies both settings, enabling light mode only when barIconStyle equals 1.
 */
package com.bravinex.cyhshop.channel

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils

class StatusBarManager : NativeApiHandler {
    override fun handle(
        nativeApi: String,
        data: MutableMap<String, Any?>,
        context: FlutterBridgeContext,
    ) {
        val barColor = data["barColor"]?.toString()
        if (barColor == null) {
            context.error("error", "barColor is null")
            return
        }
        // barIconStyle must be present as an Int, because this cast runs before the activity
        // check.
        val barIconStyle = data["barIconStyle"] as Int
        val activity = CaiStackManager.getInstance().currentActivity
        if (activity == null) {
            context.error("error", "topActivity is null")
            return
        }
        activity.window?.statusBarColor = CaiColorUtils.parseColor(barColor)
        CaiBarUtils.setStatusBarLightMode(activity, barIconStyle == 1)
    }

    companion object {
        const val STATUS_BAR_STYLE = "setStatusBarStyle"
    }
}
