/*
 * Carries out one v1-protocol CaiRequest, either on OkHttp's thread through enqueue or on the
 * caller's thread through execute. Both paths resolve the engine, body and URL with
 * ReqHandlerHelper and pass the URL through NetSDK.applyMock. When retry is enabled and the device
 * is offline, both fail at once with code "-1009". Any response code other than "0" counts as a
 * business error; such errors are reported to NetSDK, and those whose code is in BIZ_ERROR_CODES
 * go to the login-expire listener on the main thread.
 */
package com.bravinex.mobile.caicommonkit.net;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.TypeReference;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiReqHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.core.util.CaiArrayUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.lang.reflect.Type;

/**
 * desc   : v1 请求处理器（sync/async）
 */
class ReqHandlerV1Impl<M> implements CaiReqHandler<CaiRespV1<M>> {

    /**
     * Business codes that, once checkResultCode has thrown for them, make dispatchBizError notify
     * the login-expire listener.
     */
    public static final String[] BIZ_ERROR_CODES = new String[]{"-1", "-2"};
    private final CaiRequest<CaiRespV1<M>> request;

    ReqHandlerV1Impl(CaiRequest<CaiRespV1<M>> request) {
        this.request = request;
    }

    /**
     * Does nothing when no listener is registered or the exception is not a business one. For
     * example, code "-2" matches and is posted, while "-3" only fails the request.
     */
    private void dispatchBizError(final CaiException ex) {
        if (NetSDK.getInstance().getLoginExpire() == null) return;
        if (ex.isBiz() && CaiArrayUtils.contains(BIZ_ERROR_CODES, ex.getNetRespCode())) {
            MainCallbackWrap.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NetSDK.getInstance().getLoginExpire().onLoginExpire(ex);
                }
            });
        }
    }

    /**
     * Only the exact string "0" passes; a null code also throws, carrying the response's code and
     * msg.
     */
    private static <T> void checkResultCode(CaiRespV1<T> t) throws CaiException {
        if (!"0".equals(t.getCode())) throw CaiException.fromNetBiz(t.getCode(), t.getMsg());
    }

    @Override
    public void enqueue(@Nullable final CaiNetCallback<CaiRespV1<M>> callback) {
        final INetEngine engine = ReqHandlerHelper.resolveEngine(request);
        final String data = ReqHandlerHelper.resolveBody(request);
        final String url = ReqHandlerHelper.resolveUrl(request);
        final boolean isSecure = request.isSecure;
        // The URL returned by applyMock is both the one requested and the one reported, so errors
        // name the mocked address.
        final String mockUrl = NetSDK.getInstance().applyMock(engine.getEngineId(), CaiNetProtocol.v1, url);
        //无网优先返回
        if (request.retryEnabled && !CaiNetworkUtils.isConnected()) {
            // This check runs only when retryEnabled is set; otherwise an offline request still
            // goes to the engine and fails there.
            CaiException e = CaiException.fromNetHttp("-1009");
            NetSDK.getInstance().reportError(CaiNetProtocol.v1, engine.getEngineId(), mockUrl, data, e);
            if (callback == null) return;
            callback.onFailure(e);
            return;
        }

        RespCallback<CaiRespV1<M>> respCallback = new RespCallback<CaiRespV1<M>>() {
            @Override
            public void onSuccess(CaiRespV1<M> result) {
                try {
                    checkResultCode(result);
                } catch (Exception ex) {
                    CaiException caiEx = NetSDK.toCaiException(ex);
                    NetSDK.getInstance().reportError(CaiNetProtocol.v1, engine.getEngineId(), mockUrl, data, caiEx);
                    dispatchBizError(caiEx);
                    if (callback != null) callback.onFailure(caiEx);
                    return;
                }
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable t) {
                // Transport and parse failures are converted and passed on without reportError or
                // dispatchBizError; only the result-code path above calls those.
                if (callback != null) callback.onFailure(NetSDK.toCaiException(t));
            }
        };

        // A secure request is sent as a multipart upload of request.headers and request.files, and
        // the resolved body string is not sent. Otherwise data goes out as a JSON body.
        if (isSecure) {
            // The TypeReference fills M with request.responseType at runtime, so a responseType of
            // User gives the parser CaiRespV1<User>.
            Type type = new TypeReference<CaiRespV1<M>>(request.responseType) {}.getType();
            engine.uploadAsync(mockUrl, request.headers, request.files, type, request.apiSource, respCallback);
        } else {
            Type type = new TypeReference<CaiRespV1<M>>(request.responseType) {}.getType();
            engine.loadAsync(mockUrl, data, type, request.apiSource, respCallback);
        }
    }

    @Override
    public void enqueueWithCache(@Nullable final CaiNetCallback<CaiRespV1<M>> callback) {
        // Delegates to enqueue with the callback wrapped in MainCallbackWrap; this method adds no
        // other step.
        enqueue(new MainCallbackWrap<>(callback));
    }

    @Override
    public CaiRespV1<M> execute() throws CaiException {
        final INetEngine engine = ReqHandlerHelper.resolveEngine(request);
        final String data = ReqHandlerHelper.resolveBody(request);
        final String url = ReqHandlerHelper.resolveUrl(request);
        final String mockUrl = NetSDK.getInstance().applyMock(engine.getEngineId(), CaiNetProtocol.v1, url);
        //无网优先返回
        if (request.retryEnabled && !CaiNetworkUtils.isConnected()) {
            CaiException e = CaiException.fromNetHttp("-1009");
            NetSDK.getInstance().reportError(CaiNetProtocol.v1, engine.getEngineId(), mockUrl, data, e);
            throw e;
        }
        CaiRespV1<M> respV1;
        try {
            Type type = new TypeReference<CaiRespV1<M>>(request.responseType) {}.getType();
            // Unlike enqueue, this path never reads isSecure: the request always goes through
            // loadSync as a JSON body.
            respV1 = engine.loadSync(mockUrl, data, type, request.apiSource);
            checkResultCode(respV1);
            return respV1;
        } catch (Exception ex) {
            // Network, parse and result-code failures all end up here, so each one is reported,
            // checked for login expiry and rethrown as a CaiException.
            CaiException caiEx = NetSDK.toCaiException(ex);
            NetSDK.getInstance().reportError(CaiNetProtocol.v1, engine.getEngineId(), mockUrl, data, caiEx);
            dispatchBizError(caiEx);
            throw caiEx;
        }
    }
}
