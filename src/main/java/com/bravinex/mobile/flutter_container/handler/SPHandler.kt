/*
 * Lets Flutter write a batch of values to a named store from CaiSPUtil, or read one string from
 * it. The nativeApi string chooses between SP_PUT and SP_GET.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil

class SPHandler private constructor() : NativeApiHandler {
    companion object {
        @JvmStatic
        val instance: SPHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SPHandler() }

        const val SP_PUT = "SPPut"
        const val SP_GET = "SPGet"

        /**
         * This store name is used whenever the caller omits "spName" or sends null.
         */
        const val DEFAULT_SP_NAME = "cai_common_kit_net_sp"
    }

    @Suppress("UNCHECKED_CAST")
    override fun handle(nativeApi: String, data: Map<String, Any?>, context: FlutterBridgeContext) {
        if (data.isEmpty()) {
            context.error("f_1000", null)
            return
        }
        if (nativeApi == SP_PUT) {
            // A put needs a non-empty "spValueMap". All its entries go to putAll in one call, into
            // the store named by "spName" or the default.
            val spName = data["spName"] as String?
            val spValueMap = data["spValueMap"] as MutableMap<String, Any?>?
            if (spValueMap == null || spValueMap.isEmpty()) {
                context.error("f_1000", null)
                return
            }

            CaiSPUtil.getInstance(spName ?: DEFAULT_SP_NAME).putAll(spValueMap)
            context.notImplemented()
        } else if (nativeApi == SP_GET) {
            val spName = data["spName"] as String?
            val spKey = data["spKey"] as String?
            if (spKey == null || spKey.isBlank()) {
                context.error("f_1000", null)
                return
            }
            // A key that is absent from the store yields the empty string, so success("") looks
            // the same as a stored empty value.
            val sp = CaiSPUtil.getInstance(spName ?: DEFAULT_SP_NAME).getString(spKey, "")
            context.success(sp)
        }
    }
}
