/*
 * Writes log lines sent from Flutter to CaiLog under the tag FlutterCaiLog. The Flutter level
 * chooses the CaiLog type, and whether error and stackTrace are present chooses which CaiLog call
 * is made. One shared instance is created lazily under a lock.
 */
package com.bravinex.mobile.flutter_container.handler

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils

class LogHandler private constructor() : NativeApiHandler {
    companion object {
        const val logApiName = "log"
        const val logTag = "FlutterCaiLog"

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LogHandler()
        }

        @JvmStatic
        fun getInstance(): LogHandler {
            return instanceLazy.value
        }
    }

    /// Flutter日志级别 -> CaiLog日志级别
    private val levelMap = mutableMapOf(
        1 to CaiLog.Type.INFO, 2 to CaiLog.Type.VERBOSE, 3 to CaiLog.Type.WARN, 4 to CaiLog.Type.ERROR
    )

    override fun handle(
        nativeApi: String,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        // The default 0 has no entry in levelMap, so it logs as DEBUG. For example, level 2 gives
        // VERBOSE and level 7 gives DEBUG.
        val level = CaiNumUtils.toIntOrDefault(data["level"], 0)
        val msg = data["msg"]?.toString()
        val error = data["error"]?.toString()
        val stackTrace = data["stackTrace"]?.toString()
        val logType = levelMap[level] ?: CaiLog.Type.DEBUG
        // When error is present the level is not used, and stackTrace is passed only if it is also
        // present.
        if (error == null) {
            CaiLog.log(logType, logTag, msg)
        } else if (stackTrace == null) {
            CaiLog.error(logTag, msg, error)
        } else {
            CaiLog.error(logTag, msg, error, stackTrace)
        }
        context.notImplemented()
    }
}
