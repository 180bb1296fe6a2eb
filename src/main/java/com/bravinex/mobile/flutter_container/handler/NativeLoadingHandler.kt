/*
 * Shows or hides a loading dialog on the current activity when Flutter calls nativeLoading. The
 * last dialog shown is kept in a field so that a later call can dismiss it.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.ui.dialog.CaiUILoadingDialog

/// 本地Loading处理
class NativeLoadingHandler : NativeApiHandler {
    companion object {
        const val nativeLoadingApiName = "nativeLoading"
    }

    private var loadingDialog: CaiUILoadingDialog? = null

    override fun handle(
        nativeApi: String,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        val isShow = data["isShow"] as? Boolean
        // Only a Boolean true shows the dialog; false, null, a missing key or a non-Boolean isShow
        // all take the hide branch.
        if (isShow == true) {
            val activity = CaiStackManager.getInstance().currentActivity
            if (activity != null) {
                // The earlier dialog is dismissed first so that repeated shows leave one dialog
                // visible.
                loadingDialog?.dismiss()
                loadingDialog = CaiUILoadingDialog.showDefault(activity)
            }
        } else {
            loadingDialog?.dismiss()
        }
    }
}
