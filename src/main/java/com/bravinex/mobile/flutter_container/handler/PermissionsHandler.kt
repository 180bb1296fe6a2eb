/*
 * Requests the permissions named by a Flutter caller through CaiPermissions, using CaiApp.instance
 * as the starting point.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.CaiApp
import com.bravinex.mobile.caicommonkit.core.compat.CaiPermissions

class PermissionsHandler : NativeApiHandler {
    companion object {
        @JvmStatic
        val instance: PermissionsHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionsHandler() }

        const val PERMISSION_API = "permission"
    }

    override fun handle(nativeApi: String, data: Map<String, Any?>, context: FlutterBridgeContext) {
        // An empty map and a missing, null or empty "permissions" list all end with "f_1000"
        // before any request is made.
        if (data.isEmpty()) {
            context.error("f_1000", null)
            return
        }
        val permissions = data["permissions"] as ArrayList<String>?
        if (permissions.isNullOrEmpty()) {
            context.error("f_1000", null)
            return
        }
        CaiPermissions.from(CaiApp.instance)
            .permissions(permissions)
            .request(object : CaiPermissions.OnPermissionCallback {
                override fun onSuccess() {
                    context.notImplemented()
                }
            })
    }
}
