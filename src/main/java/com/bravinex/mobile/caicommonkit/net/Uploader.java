/*
 * Uploads image files to upload APIs. uploadMulti, uploadSingleWithParams and uploadToApi each
 * build a secure CaiRequest carrying headers and a (picType, files) pair, send it through the
 * INetComponent registered with Cai, and relay the result to the listener. If no component is
 * registered, they fail at once on the caller's thread. uploadSingle skips the component: it posts
 * a multipart form with this class's own OkHttpClient, parses the JSON with fastjson, and posts
 * the result to the main thread through mainHandler. A lazily created singleton holds the client
 * and the handler.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetUploadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.MultiUploadResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

class Uploader {
	/**
	 * Used by uploadSingle through NetSDK.buildUrl and by uploadSingleWithParams through
	 * withV1Api.
	 */
	public static final String SINGLE_UPLOAD_API = "ctool/api/m.pic.upload.single/1.0";
	public static final String MULTI_UPLOAD_API = "ctool/api/m.pic.upload.multi/1.0";
	/**
	 * volatile makes the double-checked locking in getInstance publish a fully constructed
	 * instance to other threads.
	 */
	private static volatile Uploader instance = null;
	/**
	 * Only uploadSingle uses this handler.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static Uploader getInstance() {
		if (instance == null) {
			synchronized (Uploader.class) {
				if (instance == null) {
					instance = new Uploader();
				}

			}
		}
		return instance;
	}

	/**
	 * Set once in the constructor and used only by uploadSingle.
	 */
	private OkHttpClient client = null;

	private Uploader() {
		// Connect, read and write each time out after 60 seconds, while a whole call may run for
		// up to 60 minutes. A large upload therefore survives as long as each step makes progress.
		client = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).callTimeout(60, TimeUnit.MINUTES).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).addInterceptor(new LogInterceptor()).build();
	}

	/**
	 * 上传多张图片
	 *
	 * @param headers  请求头
	 * @param picType  类型
	 * @param files    需要上传的文件
	 * @param listener 回调
	 */
	void uploadMulti(@Nullable Map<String, String> headers, @NonNull String picType, @NonNull List<File> files, @Nullable final ICaiNetUploadListener<CaiRespV1<MultiUploadResp>> listener) {
		final INetComponent netComponent = Cai.getComponentByClass(INetComponent.class);
		if (netComponent == null) {
			// This failure is delivered synchronously, unlike the failures that come from the
			// component.
			if (listener != null) listener.onFailure(new CaiException("INetComponent 未注册"));
			return;
		}
		Pair<String, List<File>> file = new Pair<>(picType, files);
		// The anonymous TypeFactory subclass keeps MultiUploadResp as a type argument, so the
		// response is built as CaiRespV1<MultiUploadResp>.
		netComponent.sendRequest(CaiRequest.newBuilder().setSecure(true).setHeaders(headers).setFiles(file).withV1Api(MULTI_UPLOAD_API).buildWithFactory(new TypeFactory<MultiUploadResp>() {})).enqueue(new CaiNetCallback<CaiRespV1<MultiUploadResp>>() {
			@Override
			public void onFailure(@NonNull CaiException error) {
				// When the listener is null, results are dropped.
				if (listener != null) {
					listener.onFailure(error);
				}
			}

			@Override
			public void onSuccess(@NonNull CaiRespV1<MultiUploadResp> data) {
				if (listener != null) {
					listener.onSuccess(data);
				}
			}
		});
	}

	/**
	 * 上传单张图片
	 *
	 * @param picType  类型
	 * @param file     文件
	 * @param listener 回调
	 */
	void uploadSingle(@NonNull String picType, @NonNull File file, @Nullable final ICaiNetUploadListener<CaiRespV1<SingleUploadResp>> listener) {
		RequestBody fileBody = RequestBody.Companion.create(file, MediaType.parse("multipart/form-data"));
		// The file goes in the form part "file" under its own name, and picType goes in the part
		// "field".
		RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", file.getName(), fileBody).addFormDataPart("field", picType).build();
		// Only the URL and the form are sent: no caller headers are added on this path.
		Request request = new Request.Builder().url(NetSDK.buildUrl("_default_okhttp_baseurl_v1", SINGLE_UPLOAD_API)).post(requestBody).build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(@NotNull Call call, final @NotNull IOException e) {
				// OkHttp calls this on a worker thread for network errors, timeouts and
				// cancellation.
				if (listener == null) return;
				// 工作线程调用了
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onFailure(NetSDK.toCaiException(e));
					}
				});
			}

			@Override
			public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
				if (listener == null) {
					// The unread response is closed so its connection is released.
					response.close();
					return;
				}
				final CaiRespV1<SingleUploadResp> bean;
				try {
					if (!response.isSuccessful()) {
						response.close();
						// A non-2xx status, such as 500, becomes "HTTP 500" and takes the same
						// main-thread failure path as parse errors.
						throw new IOException("HTTP " + response.code());
					}
					// Clearing the UseBigDecimal mask from the default features makes decimals
					// parse without BigDecimal.
					bean = JSON.parseObject(response.body().string(), new TypeReference<CaiRespV1<SingleUploadResp>>() {}.getType(), JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask());
				} catch (final Exception e) {
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							listener.onFailure(NetSDK.toCaiException(e));
						}
					});
					return;
				}
				// Like onFailure, success is posted to the main thread.
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						listener.onSuccess(bean);
					}
				});
			}
		});
	}

	/**
	 * 上传单张图片
	 *
	 * @param headers  请求头
	 * @param picType  类型
	 * @param file     文件
	 * @param listener 回调
	 */
	void uploadSingleWithParams(@Nullable Map<String, String> headers, @NonNull String picType, @NonNull final File file, @Nullable final ICaiNetUploadListener<CaiRespV1<SingleUploadResp>> listener) {
		final INetComponent netComponent = Cai.getComponentByClass(INetComponent.class);
		if (netComponent == null) {
			if (listener != null) listener.onFailure(new CaiException("INetComponent 未注册"));
			return;
		}
		// Double-brace initialisation builds a one-element list, because setFiles takes a list.
		Pair<String, List<File>> fileMap = new Pair<String, List<File>>(picType, new ArrayList<File>() {{
			add(file);
		}});
		netComponent.sendRequest(CaiRequest.newBuilder().setSecure(true).setHeaders(headers).setFiles(fileMap).withV1Api(SINGLE_UPLOAD_API).buildWithFactory(new TypeFactory<SingleUploadResp>() {})).enqueue(new CaiNetCallback<CaiRespV1<SingleUploadResp>>() {
			@Override
			public void onFailure(@NonNull CaiException error) {
				if (listener != null) {
					listener.onFailure(error);
				}
			}

			@Override
			public void onSuccess(@NonNull CaiRespV1<SingleUploadResp> data) {
				if (listener != null) {
					listener.onSuccess(data);
				}
			}
		});
	}

	/**
	 * 上传单张图片 指定 api 名字
	 *
	 * @param apiName  指定 api 名字
	 * @param headers  请求头
	 * @param picType  类型
	 * @param file     文件
	 * @param listener 回调
	 */
	void uploadToApi(@NonNull String apiName, @Nullable Map<String, String> headers, @NonNull String picType, @NonNull final File file, @Nullable final ICaiNetUploadListener<CaiRespV1<SingleUploadResp>> listener) {
		// Same as uploadSingleWithParams, except that the caller chooses the API name.
		final INetComponent netComponent = Cai.getComponentByClass(INetComponent.class);
		if (netComponent == null) {
			if (listener != null) listener.onFailure(new CaiException("INetComponent 未注册"));
			return;
		}
		Pair<String, List<File>> fileMap = new Pair<String, List<File>>(picType, new ArrayList<File>() {{
			add(file);
		}});
		netComponent.sendRequest(CaiRequest.newBuilder().setSecure(true).setHeaders(headers).setFiles(fileMap).withV1Api(apiName).buildWithFactory(new TypeFactory<SingleUploadResp>() {})).enqueue(new CaiNetCallback<CaiRespV1<SingleUploadResp>>() {
			@Override
			public void onFailure(@NonNull CaiException error) {
				if (listener != null) {
					listener.onFailure(error);
				}
			}

			@Override
			public void onSuccess(@NonNull CaiRespV1<SingleUploadResp> data) {
				if (listener != null) {
					listener.onSuccess(data);
				}
			}
		});
	}

}
