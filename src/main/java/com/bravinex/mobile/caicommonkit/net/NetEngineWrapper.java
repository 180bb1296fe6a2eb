/*
 * Wraps another INetEngine so that each failed request is passed to NetSDK.reportError before the
 * failure reaches the caller. Each method hands its arguments unchanged to the delegate.
 * Synchronous methods catch the exception, report it and rethrow it. Asynchronous methods pass in
 * a callback that relays success and error to the caller's callback, and that callback also
 * reports errors. Each report carries the delegate's engine id, the url, a protocol (v1 or v2)
 * chosen per method, and a param string. NetSDK.registerEngine passes every engine through wrap,
 * so engines in its registry report in this way.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 用于包装 {@link INetEngine} 的实现，避免重复上报错误
 */
public class NetEngineWrapper implements INetEngine {
    /**
     * The engine that does the real work. Every call, including getEngineId, is forwarded to it,
     * and it is never reassigned.
     */
    private final INetEngine delegate;

    /**
     * Package-private, so outside callers go through wrap. Calling this constructor directly on an
     * engine that is already wrapped would nest two wrappers, and each one would report the same
     * failure.
     */
    NetEngineWrapper(INetEngine delegate) {
        this.delegate = delegate;
    }

    /**
     * 用于包装传入的{@link INetEngine}，确保不会重复上报错误
     */
    public static INetEngine wrap(INetEngine engine) {
        // Wrapping is idempotent: an engine that is already a NetEngineWrapper comes back as the
        // same object, so each failure is reported only once. Any other value, including null,
        // gets a new wrapper around it.
        if (engine instanceof NetEngineWrapper) {
            return engine;
        }
        return new NetEngineWrapper(engine);
    }

    @Override
    public CaiNetEngineID getEngineId() {
        // Every report below takes its engine id from here, so reports name the delegate's id.
        return delegate.getEngineId();
    }


    @Override
    public void init(@NonNull Context context,
                     @Nullable CaiNetEnv env,
                     @NonNull List<ICaiNetInterceptor> preInterceptor,
                     @NonNull List<ICaiNetInterceptor> postInterceptor,
                     @NonNull Bundle config) {
        // Passed straight through, because the wrapper has no state of its own to set up.
        delegate.init(context, env, preInterceptor, postInterceptor, config);
    }


    @Override
    public <T> T requestSync(@NonNull String url,
                             @NonNull String api,
                             @Nullable String version,
                             @Nullable Map<String, String> queryMap,
                             @Nullable Map<String, String> headerMap,
                             @Nullable String bodyString,
                             @NonNull Type backType,
                             @Nullable CaiApiSource source) throws Exception {
        // The error is reported and then rethrown unchanged, so callers still see the delegate's
        // own exception. Reports use protocol v2, with the url and the body string as param.
        try {
            return delegate.requestSync(url, api, version, queryMap, headerMap, bodyString, backType, source);
        } catch (Exception e) {
            NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, bodyString, e);
            throw e;
        }
    }

    @Override
    public <T> void requestAsync(@NonNull String url,
                                 @NonNull String api,
                                 @Nullable String version,
                                 @Nullable Map<String, String> queryMap,
                                 @Nullable Map<String, String> headerMap,
                                 @Nullable String bodyString,
                                 @NonNull Type backType,
                                 @Nullable CaiApiSource source,
                                 RespCallback<T> callback) {
        // The caller's callback is replaced by an anonymous relay. The caller's callback may be
        // null; results are then dropped, but errors are still reported.
        this.delegate.requestAsync(url, api, version, queryMap, headerMap, bodyString, backType, source, new RespCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
                // The report runs after the caller's onError, so if that callback throws, the
                // report is not made.
                NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, bodyString, e);
            }
        });
    }


    @Override
    public <T> void uploadAsync(@NonNull String url,
                                @Nullable Map<String, String> headers,
                                @Nullable Pair<String, List<File>> data,
                                @NonNull Type type,
                                @Nullable CaiApiSource source,
                                RespCallback<T> callback) {
        // Uses the same relay pattern as requestAsync. The inner onSuccess parameter named data
        // shadows the upload argument data, which is not used inside the callback.
        this.delegate.uploadAsync(url, headers, data, type, source, new RespCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
                // Uploads report under v1 with the url; the file payload is not passed
                // on, and the fixed param "{}" is sent in its place.
                NetSDK.getInstance().reportError(CaiNetProtocol.v1, getEngineId(), url, "{}", e);
            }
        });
    }

    @Override
    public <T> void uploadFormAsync(@NonNull String url,
                                    @NonNull String method,
                                    @Nullable String version,
                                    @Nullable Map<String, String> queryMap,
                                    @Nullable Map<String, String> headerMap,
                                    @Nullable Map<String, String> bodyMap,
                                    @Nullable Pair<String, List<File>> data,
                                    @NonNull Type type,
                                    @Nullable CaiApiSource source,
                                    RespCallback<T> callback) {
        // Form uploads report under v2, unlike uploadAsync. Like uploadAsync, they send the fixed
        // param "{}" in place of the form body and files.
        this.delegate.uploadFormAsync(url, method, version, queryMap, headerMap, bodyMap, data, type, source, new RespCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
                NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, "{}", e);
            }
        });
    }

    @Override
    public <T> void getAsync(@NonNull String url,
                             @NonNull String api,
                             @Nullable String version,
                             @Nullable String params,
                             @NonNull Type type,
                             @Nullable CaiApiSource source,
                             RespCallback<T> callback) {
        // GET requests report with the raw params string that the caller passed, which may be
        // null.
        this.delegate.getAsync(url, api, version, params, type, source, new RespCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
                NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, params, e);
            }
        });
    }

    @Override
    public <T> void loadAsync(@NonNull String url,
                              @Nullable String param,
                              @NonNull Type type,
                              @Nullable CaiApiSource source,
                              RespCallback<T> callback) {
        this.delegate.loadAsync(url, param, type, source, new RespCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onError(e);
                }
                // load* calls report under v1 and fetch* calls under v2, with the url.
                NetSDK.getInstance().reportError(CaiNetProtocol.v1, getEngineId(), url, param, e);
            }
        });
    }

    @Override
    public <T> void fetchAsync(@NonNull String url,
                               @Nullable String params,
                               @NonNull Type type,
                               @Nullable CaiApiSource source,
                               RespCallback<T> callback) {
        // NetSDK.fetchConfigAsync uses this method to read the gateway config, so transport errors
        // from that fetch pass through this relay.
        this.delegate.fetchAsync(url, params, type, source, new RespCallback<T>() {
            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Here the report runs before the caller's onError, the reverse of the other async
                // methods. The error handlers therefore see the failure even if the caller's
                // callback throws.
                NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, params, e);
                if (callback != null) {
                    callback.onError(e);
                }
            }
        });
    }

    @Override
    public <T> T getSync(@NonNull String url,
                         @NonNull String api,
                         @Nullable String version,
                         @Nullable String params,
                         @NonNull Type backType,
                         @Nullable CaiApiSource source) throws Exception {
        try {
            // As in requestSync, the original exception is rethrown after the report; the report
            // uses the params string as its param.
            return delegate.getSync(url, api, version, params, backType, source);
        } catch (Exception e) {
            NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, params, e);
            throw e;
        }
    }

    @Override
    public <T> T loadSync(@NonNull String url,
                          @Nullable String param,
                          @NonNull Type type,
                          @Nullable CaiApiSource source) throws Exception {
        try {
            // Synchronous loads report under v1, matching loadAsync.
            return delegate.loadSync(url, param, type, source);
        } catch (Exception e) {
            NetSDK.getInstance().reportError(CaiNetProtocol.v1, getEngineId(), url, param, e);
            throw e;
        }
    }

    @Override
    public <T> T fetchSync(@NonNull String url,
                           @Nullable String params,
                           @NonNull Type type,
                           @Nullable CaiApiSource source) throws Exception {
        try {
            // NetSDK.fetchConfig calls this on the gateway engine. When that engine comes from the
            // registry, each failed attempt is reported here before NetSDK's retry logic sees it.
            return delegate.fetchSync(url, params, type, source);
        } catch (Exception e) {
            NetSDK.getInstance().reportError(CaiNetProtocol.v2, getEngineId(), url, params, e);
            throw e;
        }
    }
}
