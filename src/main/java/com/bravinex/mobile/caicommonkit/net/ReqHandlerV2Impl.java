/*
 * Runs one v2 gateway request, either asynchronously through send or blocking through
 * executeWithRetry, and turns the response envelope into biz data or a CaiException. Both paths
 * resolve the engine, body and mock-mapped URL through ReqHandlerHelper and NetSDK, then pass the
 * parsed response to checkBizData. When a gateway code starts with CIPHER_EXPIRED or
 * INVALID_ACCESS_KEY and a retry remains, refreshThen or refreshAndExecute may fetch config and
 * then resend with a retry count of 0. The static refreshing and lastRefreshTime fields are shared
 * by every instance, so concurrent failures can reuse one fetch. Errors that are not retried are
 * reported to NetSDK, and TOKEN_ codes also reach the login-expire listener.
 */
package com.bravinex.mobile.caicommonkit.net;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.TypeReference;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiReqHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

class ReqHandlerV2Impl<M> implements CaiReqHandler<CaiRespV2.BizData<M>> {
	/**
	 * Gateway codes starting with this prefix are passed to the login-expire listener by
	 * notifyTokenExpired.
	 */
	private static final String TOKEN_PREFIX = "TOKEN_";
	/**
	 * This prefix and the next one are the only gateway codes isRetryable accepts.
	 */
	private static final String CIPHER_EXPIRED_CODE = "CIPHER_EXPIRED";
	private static final String INVALID_ACCESS_KEY_CODE = "INVALID_ACCESS_KEY";

	/**
	 * Shared across all instances and threads. Once any fetch has run, every branch leaves this
	 * true, so later refresh decisions depend on the age of lastRefreshTime.
	 */
	private static final AtomicBoolean refreshing = new AtomicBoolean(false);
	/**
	 * Time of the last fetchConfig, in milliseconds. For example, with a last fetch at 1000 and a
	 * cipher valid time of 60000, a failure at 30000 reuses that config, while a failure at 70000
	 * fetches again.
	 */
	private static final AtomicLong lastRefreshTime = new AtomicLong(0);
	private final CaiRequest<CaiRespV2.BizData<M>> request;
	/**
	 * Allows one refresh-and-resend per call, because the resend passes 0.
	 */
	private static final int DEFAULT_RETRY = 1;

	ReqHandlerV2Impl(CaiRequest<CaiRespV2.BizData<M>> request) {
		this.request = request;
	}

	@Override
	public void enqueue(@Nullable CaiNetCallback<CaiRespV2.BizData<M>> callback) {
		// Callers update views and LiveData in their callbacks, so results are handed over on the
		// main thread.
		send(new MainCallbackWrap<>(callback), DEFAULT_RETRY);
	}

	@Override
	public void enqueueWithCache(@Nullable CaiNetCallback<CaiRespV2.BizData<M>> callback) {
		// Takes exactly the same path as enqueue.
		send(new MainCallbackWrap<>(callback), DEFAULT_RETRY);
	}

	@Override
	public CaiRespV2.BizData<M> execute() throws CaiException {
		return executeWithRetry(DEFAULT_RETRY);
	}

	/**
	 * The callback arrives here already wrapped. With retryCount greater than 0, one refresh and
	 * resend is allowed; a second cipher failure on the resend goes to the failure path.
	 */
	final void send(final CaiNetCallback<CaiRespV2.BizData<M>> callback, final int retryCount) {
		final INetEngine engine = ReqHandlerHelper.resolveEngine(request);
		final String body = ReqHandlerHelper.resolveBody(request);
		final String method = request.v2Request.apiName;
		final String version = request.v2Request.version;
		final String url = ReqHandlerHelper.resolveV2Url(request);
		final boolean isSecure = request.isSecure;
		// The mapped URL is used both to send and to report errors, so reports show the URL that
		// was actually hit.
		final String mockUrl = NetSDK.getInstance().applyMock(engine.getEngineId(), CaiNetProtocol.v2, url);
		// 检测网络连通性
		if (request.retryEnabled && !CaiNetworkUtils.isConnected()) {
			final CaiException netCaiError = CaiException.fromNetHttp("-1009");
			NetSDK.getInstance().reportError(CaiNetProtocol.v2, engine.getEngineId(), mockUrl, body, netCaiError);
			if (callback != null) callback.onFailure(netCaiError);
			return;
		}
		final RespCallback<CaiRespV2<M>> respCallback = new RespCallback<CaiRespV2<M>>() {
			@Override
			public void onSuccess(CaiRespV2<M> resp) {
				final CaiRespV2.BizData<M> bizData;
				try {
					bizData = checkBizData(resp);
				} catch (Exception e) {
					final CaiException caiException = NetSDK.toCaiException(e);
					// Gateway and biz errors from checkBizData reach this point; transport errors
					// go to onError instead.
					if (isRetryable(caiException) && retryCount > 0) {
						try {
							// refreshThen may fetch config on the current thread and then runs the
							// resend on the same thread.
							refreshThen(new Closure() {
								@Override
								public void run() {
									send(callback, 0);
								}
							});
						} catch (final CaiException exception) {
							// If the refresh throws, the original error is reported, but the
							// callback receives the refresh exception.
							NetSDK.getInstance().reportError(CaiNetProtocol.v2, engine.getEngineId(), mockUrl, body, caiException);
							if (callback != null) callback.onFailure(exception);
						}
						return;
					}
					NetSDK.getInstance().reportError(CaiNetProtocol.v2, engine.getEngineId(), mockUrl, body, caiException);
					notifyTokenExpired(caiException);
					if (callback != null) callback.onFailure(caiException);
					return;
				}
				if (callback != null) {
					// 捕获用户回调代码中的异常，转为失败回调
					try {
						callback.onSuccess(bizData);
					} catch (Throwable e) {
						callback.onFailure(new CaiException(e.getMessage(), e));
					}
				}
			}

			@Override
			public void onError(Throwable throwable) {
				// Transport errors are not retried, reported or checked for token codes.
				if (callback != null) callback.onFailure(NetSDK.toCaiException(throwable));
			}
		};
		// 开始请求网关
		if (isSecure) engine.uploadFormAsync(mockUrl, method, version, request.queryParams, request.cookies, request.headers, request.files, new TypeReference<CaiRespV2<M>>(request.responseType) {}.getType(), request.apiSource, respCallback);
		else engine.requestAsync(mockUrl, method, version, request.queryParams, request.cookies, body, new TypeReference<CaiRespV2<M>>(request.responseType) {}.getType(), request.apiSource, respCallback);
	}

	/**
	 * Blocking counterpart of send. It returns the biz data or throws, reporting the error before
	 * it throws.
	 */
	private CaiRespV2.BizData<M> executeWithRetry(final int retryCount) throws CaiException {
		final INetEngine engine = ReqHandlerHelper.resolveEngine(request);
		final String body = ReqHandlerHelper.resolveBody(request);
		final String method = request.v2Request.apiName;
		final String version = request.v2Request.version;
		final String url = ReqHandlerHelper.resolveV2Url(request);
		final String mockUrl = NetSDK.getInstance().applyMock(engine.getEngineId(), CaiNetProtocol.v2, url);
		// 检测网络连通性
		if (request.retryEnabled && !CaiNetworkUtils.isConnected()) {
			final CaiException netCaiError = CaiException.fromNetHttp("-1009");
			NetSDK.getInstance().reportError(CaiNetProtocol.v2, engine.getEngineId(), mockUrl, body, netCaiError);
			throw netCaiError;
		}
		try {
			// Exceptions from requestSync and from checkBizData are both caught below, so any
			// error that converts to a retryable gateway code is retried.
			return checkBizData(engine.requestSync(mockUrl, method, version, request.queryParams, request.cookies, body, new TypeReference<CaiRespV2<M>>(request.responseType) {}.getType(), request.apiSource));
		} catch (final Exception e) {
			final CaiException caiException = NetSDK.toCaiException(e);
			// The inner executeWithRetry(0) reports its own failures.
			if (isRetryable(caiException) && retryCount > 0) return refreshAndExecute();
			NetSDK.getInstance().reportError(CaiNetProtocol.v2, engine.getEngineId(), mockUrl, body, caiException);
			notifyTokenExpired(caiException);
			throw caiException;
		}
	}

	/**
	 * The check is a prefix match, so a code such as "CIPHER_EXPIRED_X" also counts as retryable.
	 * Non-gateway errors never do.
	 */
	final boolean isRetryable(CaiException error) {
		if (!error.isGW()) return false;
		final String respCode = error.getNetRespCode();
		return respCode.startsWith(CIPHER_EXPIRED_CODE) || respCode.startsWith(INVALID_ACCESS_KEY_CODE);
	}

	final void notifyTokenExpired(final CaiException caiException) {
		if (NetSDK.getInstance().getLoginExpire() == null) return;
		if (!caiException.isGW()) return;
		if (!caiException.getNetRespCode().startsWith(TOKEN_PREFIX)) return;
		// The handler comes from MainCallbackWrap. The listener is read again when the posted task
		// runs.
		MainCallbackWrap.mainHandler.post(new Runnable() {
			@Override
			public void run() {
				NetSDK.getInstance().getLoginExpire().onLoginExpire(caiException);
			}
		});

	}

	/**
	 * On the first failure, refreshing is false, so the thread takes the lock, fetches, stamps the
	 * time and resends. A thread that waited on the lock re-checks and, if the fetch is still
	 * fresh, only resends. When refreshing is set but the last fetch is older than the valid time,
	 * the flag is cleared and the config is fetched again under the lock.
	 */
	private CaiRespV2.BizData<M> refreshAndExecute() throws CaiException {
		if (!refreshing.get()) {
			synchronized (ReqHandlerV2Impl.class) {
				if (!refreshing.get() || System.currentTimeMillis() - lastRefreshTime.get() > NetSDK.getInstance().getCipherValidTime()) {
					NetSDK.getInstance().fetchConfig(0, 0);
					lastRefreshTime.set(System.currentTimeMillis());
					refreshing.set(true);
				}
			}
			return executeWithRetry(0);
		} else {
			if (refreshing.get() && System.currentTimeMillis() - lastRefreshTime.get() <= NetSDK.getInstance().getCipherValidTime()) {
				return executeWithRetry(0);
			} else {
				refreshing.set(false);
				synchronized (ReqHandlerV2Impl.class) {
					NetSDK.getInstance().fetchConfig(0, 0);
					lastRefreshTime.set(System.currentTimeMillis());
					refreshing.set(true);
				}
				return executeWithRetry(0);
			}
		}
	}

	/**
	 * Uses the same decision as refreshAndExecute, but runs the closure instead of returning a
	 * result. The closure runs outside the lock.
	 */
	final void refreshThen(final Closure closure) throws CaiException {
		if (!refreshing.get()) {
			synchronized (ReqHandlerV2Impl.class) {
				if (!refreshing.get() || System.currentTimeMillis() - lastRefreshTime.get() > NetSDK.getInstance().getCipherValidTime()) {
					NetSDK.getInstance().fetchConfig(0, 0);
					lastRefreshTime.set(System.currentTimeMillis());
					refreshing.set(true);
				}
			}
			closure.run();
		} else {
			if (refreshing.get() && System.currentTimeMillis() - lastRefreshTime.get() <= NetSDK.getInstance().getCipherValidTime()) {
				closure.run();
			} else {
				refreshing.set(false);
				synchronized (ReqHandlerV2Impl.class) {
					NetSDK.getInstance().fetchConfig(0, 0);
					lastRefreshTime.set(System.currentTimeMillis());
					refreshing.set(true);
				}
				closure.run();
			}
		}
	}

	/**
	 * Null data becomes a gateway error built from the first ret entry, for example
	 * "CIPHER_EXPIRED::expired" gives the code CIPHER_EXPIRED and the message expired. An empty
	 * ret gives an empty code and message. Data that is present but not successful becomes a biz
	 * error.
	 */
	static <T> CaiRespV2.BizData<T> checkBizData(final CaiRespV2<T> resp) throws CaiException {
		if (resp.getData() == null) {
			String code = "";
			String msg = "";
			if (!CaiEmptyUtils.isEmpty(resp.getRet())) {
				String[] split = resp.getRet().get(0).split("::");
				// Text without "::" becomes the whole code, with an empty message.
				code = split[0];
				msg = split.length > 1 ? split[1] : "";
			}
			throw CaiException.fromNetGW(code, msg);
		}
		if (!resp.getData().isSuccess()) {
			throw CaiException.fromNetBiz(resp.getData().getCode(), resp.getData().getMsg());
		}
		return resp.getData();
	}

	/**
	 * The resend action run by refreshThen.
	 */
	interface Closure {
		void run();
	}
}
