/*
 * Passes network requests from Flutter to the app's network component and answers each call on the
 * given FlutterBridgeContext. handle first looks up the component named "_NetComponent", then uses
 * the nativeApi string to pick v1 or v2. Both read the request from the data map, build a
 * CaiRequest and enqueue it. Results arrive asynchronously through CaiNetCallback: success passes
 * the response's data field to context.success, and failure turns the CaiException category into a
 * prefixed error code. Input errors reply at once, before anything is sent.
 */
package com.bravinex.mobile.flutter_container.handler

import com.alibaba.fastjson.JSON
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory
import com.bravinex.mobile.caicommonkit.core.Cai

/**
 * The private constructor makes the lazily created, synchronized instance the only one.
 */
class NetHandler private constructor() : NativeApiHandler {
    companion object {
        @JvmStatic
        val instance: NetHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { NetHandler() }

        const val NET_CALL_V1 = "netCallV1"
        const val NET_CALL_V2 = "netCallV2"
    }

    private fun v1(
        net: INetComponent,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        // v1 reads the endpoint from "path". A missing key and an empty string both fail with
        // "f_1000", and no request is sent.
        val api = data["path"]?.toString()
        if (api == null || api.isEmpty()) {
            context.error("f_1000", null)
            return
        }
        val param = data["param"]
        // The param value is serialized to JSON text and given to setApiName, and a missing or
        // null param becomes the empty string. The response type is Any, so the reply carries
        // whatever shape the decoded data has.
        val req = CaiRequest.Builder()
            .useAppSource()
            .setApiName(if (param == null) "" else JSON.toJSONString(param))
            .withV1Api(api)
            .buildForClass(Any::class.java)
        net.sendRequest(req).enqueue(object : CaiNetCallback<CaiRespV1<Any?>> {
            override fun onFailure(e: CaiException) {
                // The checks run in the order http, gateway, business. An HTTP-category exception
                // with code 500 is reported as "http:500", and an exception in none of these
                // categories passes its code through with no prefix.
                when {
                    e.isHttp() -> {
                        context.error("http:${e.netRespCode}", e.message)
                    }
                    e.isGW() -> {
                        context.error("gw:${e.netRespCode}", e.message)
                    }
                    e.isBiz() -> {
                        context.error("biz:${e.netRespCode}", e.message)
                    }
                    else -> {
                        context.error(e.netRespCode, e.message)
                    }
                }
            }

            override fun onSuccess(data: CaiRespV1<Any?>) {
                context.success(data.data)
            }
        })
    }

    private fun v2(
        net: INetComponent,
        data: Map<String, Any?>,
        context: FlutterBridgeContext
    ) {
        // v2 reads the endpoint from "api" instead of "path". "version" is optional and is passed
        // through as text or null.
        val api = data["api"]?.toString()
        if (api == null || api.isEmpty()) {
            context.error("f_1000", null)
            return
        }
        val param = data["param"]
        val version = data["version"]?.toString()
        val req = CaiRequest.Builder()
            .useAppSource()
            .setApiName(if (param == null) "" else JSON.toJSONString(param))
            .withV2ApiAndExtra(api, version)
            .buildWithFactory(object : TypeFactory<Any?>() {})
        net.sendRequest(req).enqueue(object : CaiNetCallback<CaiRespV2.BizData<Any?>> {
            override fun onFailure(e: CaiException) {
                when {
                    e.isHttp() -> {
                        context.error("http:${e.netRespCode}", e.message)
                    }
                    e.isGW() -> {
                        context.error("gw:${e.netRespCode}", e.message)
                    }
                    e.isBiz() -> {
                        context.error("biz:${e.netRespCode}", e.message)
                    }
                    else -> {
                        context.error(e.netRespCode, e.message)
                    }
                }
            }

            override fun onSuccess(data: CaiRespV2.BizData<Any?>) {
                context.success(data.data)
            }
        })
    }

    override fun handle(nativeApi: String, data: Map<String, Any?>, context: FlutterBridgeContext) {
        // The component is looked up on every call. If none is registered under this name, the
        // caller gets "f_900" and neither v1 nor v2 runs.
        val net: INetComponent? = Cai.getComponentByName("_NetComponent")
        if (net == null) {
            context.error("f_900", null)
            return
        }
        when (nativeApi) {
            NET_CALL_V1 -> {
                v1(net, data, context)
            }
            NET_CALL_V2 -> {
                v2(net, data, context)
            }
            else -> {

            }
        }
    }
}
