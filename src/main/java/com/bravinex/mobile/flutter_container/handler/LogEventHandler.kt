/*
 * Forwards a Flutter event to the registered ILogComponent through logFlutterEvent. First the
 * handler checks eventId, then it looks up the component, and only then does it read eventType and
 * param. If either check fails, it replies with an error and stops before anything is logged. One
 * shared instance is created lazily under a lock.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils

class LogEventHandler private constructor() : NativeApiHandler {
    companion object {
        const val logEventApiName = "logEvent"
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LogEventHandler()
        }

        @JvmStatic
        fun getInstance(): LogEventHandler {
            return instanceLazy.value
        }
    }

    override fun handle(
        nativeApi: String,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        // A missing or null eventId becomes empty text, and any other value goes through toString,
        // so a number 42 becomes "42".
        val eventId = (data["eventId"] ?: "").toString()
        if (eventId.isEmpty()) {
            context.error("f_1000", null)
            return
        }
        val logComponent = Cai.getComponentByClass(ILogComponent::class.java)
        if (logComponent == null) {
            context.error("f_900", null)
            return
        }

        // 4 is the default handed to toIntOrDefault here.
        val eventType = CaiNumUtils.toIntOrDefault(data["eventType"], 4)
        val eventParams: MutableMap<String?, Any?>? =
            data["param"] as MutableMap<String?, Any?>?
        logComponent.logFlutterEvent(eventId, eventType, eventParams as MutableMap<String, Any?>?)
        context.notImplemented()
    }
}
