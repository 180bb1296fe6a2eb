/*
 * Passes a crash reported from Flutter to the registered APM component as a FlutterException.
 * Returns "f_1000" if crash_message is missing or empty, and "f_900" if no APM component is
 * registered.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.apm.IApmComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.flutter_container.FlutterException

class UploadCustomExceptionHandler private constructor(): NativeApiHandler {

    override fun handle(
        nativeApi: String,
        data: MutableMap<String, Any>,
        context: FlutterBridgeContext
    ) {
        // A missing key gives null; any other value is turned into a string.
        val crashMessage =  data["crash_message"]?.toString()
        if(crashMessage != null && crashMessage.isNotEmpty()){
            val caiApmComponent = Cai.getComponentByClass(IApmComponent::class.java)
            if(null != caiApmComponent) {
                // Only the message is required; stack, page stack and extra become null when their
                // keys are missing.
                caiApmComponent.reportCrash(FlutterException(
                    data["crash_message"].toString(),
                    data["crash_stack"]?.toString(),
                    data["page_stack"]?.toString(),
                    data["crash_extra"]?.toString()))
                // The Flutter side gets notImplemented after the crash is reported.
                context.notImplemented()
            }else{
                context.error("f_900", "IApmComponent not register")
            }
        }else{
            context.error("f_1000", null)
        }
    }

    companion object{
        /**
         * The API name this handler serves, kept for the code that routes calls to it.
         */
        const val exceptionUploadName = "exceptionUpload"
        /**
         * Created once, on first access, under a lock.
         */
        @JvmStatic
        val instance: UploadCustomExceptionHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UploadCustomExceptionHandler()
        }
    }
}
