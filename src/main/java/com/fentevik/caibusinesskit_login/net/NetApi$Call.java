/*
 * Static request senders, one per remote login method. Each one looks up the network component by
 * name and builds a request with the OkHttp engine, the app source and retry enabled. It sets body
 * params where it takes them, targets the v2 business base URL key with a method name and version
 * "1.0", and enqueues the request with the caller's callback. The anonymous TypeFactory subclasses
 * record their generic argument, LoginBean or Object, in the class signature, so it is available
 * at runtime.
 */
package com.fentevik.caibusinesskit_login.net;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.Map;

public class NetApi$Call {
	public static void ownMachineLogin(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<LoginBean>> callback) {
		// The component is looked up by name on each call and not cached.
		INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
		CaiRequest.Builder builder = CaiRequest.newBuilder()
			.setPrimaryEngineOkHttp()
			.useAppSource()
			.setRetryEnabled(true);
		// The params are passed through as given, and the annotation allows null.
		builder.setBodyParams(params);
		// withV2Full takes the base URL key, the remote method name and its version, and the built
		// request is handed to enqueue with the callback.
		netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz","m.uic.own.machine.login","1.0").buildWithFactory(new TypeFactory<LoginBean>() {
		})).enqueue(callback);
	}

	/**
	 * Logout sets no body params, which matches the Void param type declared for it in NetApi. Its
	 * response data is typed as Object.
	 */
	public static void logout(@Nullable CaiNetCallback<CaiRespV2.BizData<Object>> callback) {
		INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
		CaiRequest.Builder builder = CaiRequest.newBuilder()
			.setPrimaryEngineOkHttp()
			.useAppSource()
			.setRetryEnabled(true);

		netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz","m.uic.login.out","1.0").buildWithFactory(new TypeFactory<Object>() {
		})).enqueue(callback);
	}

	/**
	 * Same steps as ownMachineLogin, aimed at the SMS login method, with LoginBean as the response
	 * data.
	 */
	public static void smsLogin(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<LoginBean>> callback) {
		INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
		CaiRequest.Builder builder = CaiRequest.newBuilder()
			.setPrimaryEngineOkHttp()
			.useAppSource()
			.setRetryEnabled(true);
		builder.setBodyParams(params);
		netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz","m.uic.sms.login","1.0").buildWithFactory(new TypeFactory<LoginBean>() {
		})).enqueue(callback);
	}

	/**
	 * Same steps with Object as the response data. The method name used here is fully qualified,
	 * unlike the short names of the others.
	 */
	public static void sendCaptcha(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<Object>> callback) {
		INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
		CaiRequest.Builder builder = CaiRequest.newBuilder()
			.setPrimaryEngineOkHttp()
			.useAppSource()
			.setRetryEnabled(true);
		builder.setBodyParams(params);
		netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz","com.bravinex.app.mobileserver.captcha.send","1.0").buildWithFactory(new TypeFactory<Object>() {
		})).enqueue(callback);
	}

	/**
	 * Same steps as the other login senders, aimed at the ding login method.
	 */
	public static void dingLogin(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<LoginBean>> callback) {
		INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
		CaiRequest.Builder builder = CaiRequest.newBuilder()
			.setPrimaryEngineOkHttp()
			.useAppSource()
			.setRetryEnabled(true);
		builder.setBodyParams(params);
		netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz","m.uic.ding.login","1.0").buildWithFactory(new TypeFactory<LoginBean>() {
		})).enqueue(callback);
	}

	/**
	 * Same steps as the other login senders, aimed at the wechat login method.
	 */
	public static void wechatLogin(@Nullable Map<String, Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<LoginBean>> callback) {
		INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
		CaiRequest.Builder builder = CaiRequest.newBuilder()
			.setPrimaryEngineOkHttp()
			.useAppSource()
			.setRetryEnabled(true);
		builder.setBodyParams(params);
		netComponent.sendRequest(builder.withV2Full("_default_okhttp_baseurl_v2_biz","m.uic.wechat.login","1.0").buildWithFactory(new TypeFactory<LoginBean>() {
		})).enqueue(callback);
	}
}
