/*
 * Holds process-wide network state behind a singleton that is created on first use: the registered
 * engines, base urls keyed by alias, interceptors, error handlers, encryption and mock hooks, and
 * the gateway config with its cipher. The init, initWithEnv and initV1 methods share a single
 * one-shot flag. They read the config Bundle and any engines and interceptors set before them,
 * bind base urls, and initialise the engines. initWithEnv then loads a cached cipher and fetches
 * the gateway config from env.host with retries, storing the gateway url and cipher. Static
 * helpers pick an engine, build urls and convert throwables to CaiException codes, and reportError
 * sends failures to the handler for their category.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.net.ParseException;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiReqHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetEncrypt;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetErrorHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetLoginExpire;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.IMockTransform;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComplete;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.encryp.CaiEncryptHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络SDK
 *
 */
@SuppressWarnings("rawtypes")
class NetSDK {

    /**
     * Used as the log tag and as the prefix in unbound-alias exception messages.
     */
    static final String TAG = "KitNet";

    // okhttp实例
    private final INetEngine defaultEngine;

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile NetSDK instance;

    // 是否完成初始化
    private volatile boolean initialized = false;

    // 是否缓存网关信息
    private boolean gwCache;
    // 网关信息
    private volatile GWBean.DataBean.GwDataBean gwData;
    // 加密信息
    private volatile GWBean.DataBean.CipherBean cipherBean;

    // 网络服务器地址
    private final Map<String, String> baseUrls = new ConcurrentHashMap<>();
    // 前置拦截器
    private final List<ICaiNetInterceptor> preInterceptors = new ArrayList<>();
    // 后置拦截器
    private final List<ICaiNetInterceptor> postInterceptors = new ArrayList<>();
    // 加密实现
    private ICaiNetEncrypt encrypt;
    // 错误处理
    private ICaiNetErrorHandler httpErrorHandler;
    /**
     * Receives gateway-category failures from reportError, while bizErrorHandler below receives
     * business-category ones. When a handler is null, failures of that category are dropped.
     */
    private ICaiNetErrorHandler gwErrorHandler;
    private ICaiNetErrorHandler bizErrorHandler;
    // 登录失效处理
    private ICaiNetLoginExpire loginExpire;
    // 网络环境
    private CaiNetEnv env;

    // 默认的引擎id，不需要指定id的时候使用
    private CaiNetEngineID defaultEngineId;
    // 网关的引擎id，用于获取网关配置
    private CaiNetEngineID gwEngineId;
    // 强制使用的引擎id
    private CaiNetEngineID forceEngineId;
    // 配置的数据
    private Bundle config = new Bundle();

    // 已注册的网络引擎
    private final Map<CaiNetEngineID, INetEngine> engines = new HashMap<>();
    /**
     * When set, applyMock lets it rewrite request urls; when null, urls are left as given.
     */
    private IMockTransform mockTransform;

    /**
     * env starts as Daily until an init method replaces it. OkHttpImpl is registered under okHttp,
     * but defaultEngine keeps the unwrapped instance while the map holds the wrapper, so calls
     * made directly on defaultEngine skip the wrapper's reporting.
     */
    private NetSDK() {
        env = CaiNetEnv.Daily;
        // 注册默认的引擎
        registerEngine(CaiNetEngineID.okHttp, defaultEngine = new OkHttpImpl());
    }


    /**
     * Converts by class, checked in this order. SocketTimeoutException gives -1001;
     * UnknownHostException or ConnectException gives -1005; JSON, parse or
     * IllegalArgumentException failures give -1015; an existing CaiException passes through
     * unchanged; anything else gives -1111. Every conversion except the passthrough is built with
     * fromNetHttp. For example, a ConnectException to an unreachable host becomes
     * fromNetHttp("-1005", e).
     */
    static CaiException toCaiException(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return CaiException.fromNetHttp("-1001", throwable);
        } else if (throwable instanceof UnknownHostException || throwable instanceof ConnectException) {
            return CaiException.fromNetHttp("-1005", throwable);
        } else if (throwable instanceof JSONException || throwable instanceof ParseException || throwable instanceof IllegalArgumentException) {
            return CaiException.fromNetHttp("-1015", throwable);
        } else if (throwable instanceof CaiException) {
            return (CaiException) throwable;
        } else {
            return CaiException.fromNetHttp("-1111", throwable);
        }
    }


    /**
     * Reads the registry directly with no fallback, so an id that was never registered gives null.
     * resolveEngine is the variant with fallback.
     */
    static INetEngine getEngine(CaiNetEngineID engineId) {
        return getInstance().engines.get(engineId);
    }

    static NetSDK getInstance() {
        // The first check avoids locking once the instance exists. The second check inside the
        // lock stops two threads that raced past the first from each building an instance.
        if (instance == null) {
            synchronized (NetSDK.class) {
                if (instance == null) {
                    instance = new NetSDK();
                }
            }
        }
        return instance;
    }

    @NonNull
    static INetEngine resolveEngine(@Nullable CaiNetEngineID engineId) {
        // An id that resolves but was never registered falls back to the unwrapped default OkHttp
        // engine.
        CaiNetEngineID resolvedId = resolveEngineId(engineId);
        INetEngine engine = getInstance().engines.get(resolvedId);
        return engine == null ? getInstance().defaultEngine : engine;
    }

    @NonNull
    static CaiNetEngineID resolveEngineId(@Nullable CaiNetEngineID engineId) {
        // Precedence is forceEngineId, then the requested id, then defaultEngineId. Before
        // loadConfig runs, both config ids are null, so a null request resolves to okHttp.
        // Example: with no force id, a request for mPaaS when no mPaaS engine is registered also
        // resolves to okHttp.
        if (getInstance().forceEngineId != null) {
            engineId = getInstance().forceEngineId;
        } else if (engineId == null) {
            engineId = getInstance().defaultEngineId;
        }
        // 如果传入的是mPaaS，但是没有注入mPaaS的引擎，则改为okHttp
        if ((engineId == CaiNetEngineID.mPaaS && getInstance().engines.get(CaiNetEngineID.mPaaS) == null)
                || engineId == null) {
            engineId = CaiNetEngineID.okHttp;
        }
        return engineId;
    }


    /**
     * putBaseUrl stores base urls with a trailing slash, so one leading slash is stripped from
     * path: an alias bound to host/api/ with path /user/info gives host/api/user/info. An unbound
     * or empty alias throws NullPointerException naming the alias.
     */
    static String buildUrl(String urlKey, String path) {
        String baseUrl = getInstance().baseUrls.get(urlKey);
        if (CaiEmptyUtils.isEmpty(baseUrl)) {
            throw new NullPointerException(CaiStringUtils.format("%s: alias[%s] is not bind !", TAG, urlKey));
        }
        return baseUrl + (path.startsWith("/") ? path.substring(1) : path);
    }

    @NonNull
    static String getBaseUrl(@Nullable String baseUrlKey) {
        // An empty key selects the v2 business base url. The init methods bind it to env.host, and
        // saveGwConfig can later replace it with the gateway's url.
        if (CaiEmptyUtils.isEmpty(baseUrlKey)) {
            baseUrlKey = "_default_okhttp_baseurl_v2_biz";
        }
        String baseUrl = getInstance().baseUrls.get(baseUrlKey);
        if (CaiEmptyUtils.isEmpty(baseUrl)) {
            throw new NullPointerException(CaiStringUtils.format("%s: alias[%s] is not bind !", TAG, baseUrlKey));
        }
        return baseUrl;
    }

    /**
     * Appends gw/api/{source}/{method}/{version} directly to baseUrl, relying on its trailing
     * slash. A null source becomes app and an empty version becomes 1.0, so base B/ with method m
     * gives B/gw/api/app/m/1.0.
     */
    static String buildGwUrl(String baseUrl, @NonNull String method, @Nullable String version, @Nullable CaiApiSource source) {
        return CaiStringUtils.format("%sgw/api/%s/%s/%s", baseUrl,
                source == null ? CaiApiSource.app.name() : source.name(),
                method,
                CaiEmptyUtils.isEmpty(version) ? "1.0" : version);
    }


    /**
     * Reads from the Bundle given to setConfig, so setConfig only affects an init method if it is
     * called before it. A missing or unknown name gives okHttp for the default and gateway engines
     * and null for the force id; gwCache defaults to true.
     */
    private void loadConfig() {
        String dEngine = config.getString("_default_engine_id", CaiNetEngineID.okHttp.name());
        String gwEngine = config.getString("_gw_engine_id", CaiNetEngineID.okHttp.name());
        String fEngine = config.getString("_force_engine_id", null);
        defaultEngineId = parseEngineId(dEngine, CaiNetEngineID.okHttp);
        gwEngineId = parseEngineId(gwEngine, CaiNetEngineID.okHttp);
        forceEngineId = parseEngineId(fEngine, null);
        gwCache = config.getBoolean("_gw_cache", true);
    }

    private boolean loadCipherCache() {
        // The cached cipher JSON is stored AES-encrypted under the key _cipher_data. The password
        // is the Base64 of that same key name, matching the write in saveGwConfig.
        String cache = CaiSPUtil.getInstance("cai_common_kit_net_sp").getString("_cipher_data", null);
        if (CaiEmptyUtils.isEmpty(cache)) {
            return false;
        }
        String pwd = Base64.encodeToString("_cipher_data".getBytes(), Base64.NO_WRAP);
        try {
            // cipherBean is overwritten even when the decoded cipher is empty. The method succeeds
            // only if the cipher string is non-empty; a decrypt or parse failure is printed and
            // counts as no cache.
            cipherBean = JSON.parseObject(CaiEncryptHelper.aesDecrypt(cache, pwd), GWBean.DataBean.CipherBean.class);
            return hasCipher();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * valueOf throws for null as well as for unknown names, and both cases land in the catch. That
     * is how a missing force id becomes null.
     */
    private static CaiNetEngineID parseEngineId(String id, CaiNetEngineID def) {
        try {
            return CaiNetEngineID.valueOf(id);
        } catch (Exception e) {
            return def;
        }
    }

    /**
     * 创建处理器
     *
     * @param request 请求体
     * @return 处理器
     */
    @SuppressWarnings({"rawtypes"})
    <T> CaiReqHandler<T> createHandler(CaiRequest<T> request) {
        // A request that carries both a v1 and a v2 body is handled as v1. One that carries
        // neither throws NullPointerException.
        if (request.v1Request != null) {
            return new ReqHandlerV1Impl(request);
        }
        Objects.requireNonNull(request.v2Request, "request version is null !");
        return new ReqHandlerV2Impl(request);
    }


    GWBean.DataBean fetchConfig(int count, int iv) throws CaiException {
        // Synchronous variant with retries: each failed attempt sleeps iv ms and then recurses
        // with count - 1. The gateway failure thrown at count 0 lands in the catch below, where
        // toCaiException returns it unchanged.
        INetEngine engine = resolveEngine(gwEngineId);
        // 初始化网关信息
        try {
            // The config endpoint is fixed relative to env.host, not to any bound alias. Before an
            // init method sets env, the Daily host is used.
            String configUrl = env.host + "/gw/global/getConfig";
            GWBean gwBean = engine.fetchSync(configUrl, null, new TypeReference<GWBean>() {
            }.getType(), CaiApiSource.app);
            // 判断是否请求成功
            if (!gwBean.isSuccess() || gwBean.getData() == null) {
                // A reply that is not successful, or that has no data, counts as a failure and is
                // retried just like a thrown exception.
                if (count <= 0) {
                    throw CaiException.fromNetGW(gwBean.getCode(), gwBean.getMsg());
                }
                try {
                    // If the pause is interrupted, the interrupt is printed and the retry still
                    // goes ahead.
                    Thread.sleep(iv);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 开始递归执行
                return fetchConfig(count - 1, iv);
            }
            saveGwConfig(gwBean.getData());
            return gwBean.getData();
        } catch (Exception e) {
            e.printStackTrace();
            if (count <= 0) {
                // Once count reaches 0, any failure is rethrown after conversion by
                // toCaiException.
                throw toCaiException(e);
            }
            try {
                Thread.sleep(iv);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
            // 开始递归执行
            return fetchConfig(count - 1, iv);
        }
    }

    void fetchConfigAsync(INetComplete complete, int count, int iv) {
        // Asynchronous counterpart, with retries driven from onError. loadCacheThenFetch passes a
        // count of 3, which gives up to four requests (counts 3, 2, 1 and 0), iv ms apart, before
        // complete.onError runs.
        final INetEngine engine = resolveEngine(gwEngineId);
        // 初始化网关信息
        final String configUrl = env.host + "/gw/global/getConfig";
        engine.fetchAsync(configUrl, null, new TypeReference<GWBean>() {
        }.getType(), CaiApiSource.app, new RespCallback<GWBean>() {
            @Override
            public void onSuccess(GWBean gwBean) {
                // 判断是否请求成功
                if (!gwBean.isSuccess() || gwBean.getData() == null) {
                    // Gateway-level failures are routed into the same onError, so they share the
                    // retry and final-report path with transport errors.
                    onError(CaiException.fromNetGW(gwBean.getCode(), gwBean.getMsg()));
                    return;
                }
                saveGwConfig(gwBean.getData());
                if (complete != null) {
                    complete.onCompleted(INetComplete.RESULT_OK);
                }
            }

            @Override
            public void onError(Throwable t) {
                // 判断是否继续执行
                if (count <= 0) {
                    CaiException exception = toCaiException(t);
                    // Only the final failure is reported here. When the engine comes from the
                    // registry, its wrapper has already reported each transport error.
                    reportError(CaiNetProtocol.v2, engine.getEngineId(), configUrl, null, exception);
                    if (complete != null) {
                        complete.onError(toCaiException(t));
                    }
                    return;
                }
                try {
                    // The pause blocks, for iv ms, whichever thread delivers this callback, before
                    // the next request starts.
                    Thread.sleep(iv);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // 开始递归执行
                fetchConfigAsync(complete, count - 1, iv);
            }
        });
    }

    /**
     * 保存配置
     *
     * @param data 网关配置
     */
    void saveGwConfig(GWBean.DataBean data) {
        // Both fields are replaced even when the new value is null, so a reply without a cipher
        // clears any cipher loaded from the cache.
        this.gwData = data.getGw();
        this.cipherBean = data.getCipher();
        // A gateway url rebinds the default business alias, so later getBaseUrl(null) calls
        // resolve to that url.
        if (this.gwData != null && !CaiEmptyUtils.isEmpty(gwData.getUrl())) {
            putBaseUrl("_default_okhttp_baseurl_v2_biz", gwData.getUrl());
        }
        // Only the cipher is persisted; gateway data stays in memory. Nothing is persisted when
        // _gw_cache is false.
        if (!gwCache) {
            return;
        }
        if (cipherBean != null) {
            String pwd = Base64.encodeToString("_cipher_data".getBytes(), Base64.NO_WRAP);
            String json = JSON.toJSONString(cipherBean, SerializerFeature.WriteMapNullValue);
            try {
                // Encrypted with the same password that loadCipherCache decrypts with. If the
                // write fails, it is logged and the cipher in memory stays in use.
                CaiSPUtil.getInstance("cai_common_kit_net_sp").putString("_cipher_data", CaiEncryptHelper.aesEncrypt(json, pwd));
            } catch (Exception e) {
                CaiLog.error(TAG, e);
            }
        }
    }

    /**
     * 设置配置项
     */
    void setConfig(Bundle config) {
        // A null Bundle is ignored, and the previous one is kept.
        if (config != null) {
            this.config = config;
        }
    }

    /**
     * 设置加密实体类
     *
     * @param encrypt 加密类
     */
    void setEncrypt(ICaiNetEncrypt encrypt) {
        this.encrypt = encrypt;
    }

    /**
     * 设置业务异常回调
     *
     * @param errorHandler 异常回调
     */
    void setBizErrorHandler(ICaiNetErrorHandler errorHandler) {
        this.bizErrorHandler = errorHandler;
    }


    /**
     * 设置mock数据
     */
    void setMockTransform(IMockTransform mockTransform) {
        this.mockTransform = mockTransform;
    }

    /**
     * 设置网关异常回调
     *
     * @param errorHandler 异常回调
     */
    void setGwErrorHandler(ICaiNetErrorHandler errorHandler) {
        this.gwErrorHandler = errorHandler;
    }

    /**
     * 设置http异常回调
     *
     * @param errorHandler 异常回调
     */
    void setHttpErrorHandler(ICaiNetErrorHandler errorHandler) {
        this.httpErrorHandler = errorHandler;
    }

    /**
     * 设置登录失效回调
     *
     * @param loginExpire 回调
     */
    void setLoginExpire(ICaiNetLoginExpire loginExpire) {
        this.loginExpire = loginExpire;
    }

    /**
     * 添加全局后置过滤器
     *
     * @param interceptor 过滤器实现类
     */
    void addPostInterceptor(ICaiNetInterceptor interceptor) {
        // These lists are handed to every engine when an init method runs.
        this.postInterceptors.add(interceptor);
    }

    /**
     * 添加全局前置过滤器
     *
     * @param interceptor 过滤器实现类
     */
    void addPreInterceptor(ICaiNetInterceptor interceptor) {
        this.preInterceptors.add(interceptor);
    }

    /**
     * 通过别名绑定服务器域名
     *
     * @param alias   别名
     * @param baseUrl 域名
     */
    void putBaseUrl(String alias, String baseUrl) {
        // An empty url is skipped, so a missing gateway url never unbinds an alias. A trailing
        // slash is added so that paths can be appended: host/api becomes host/api/. A later call
        // with the same alias replaces the earlier url.
        if (CaiEmptyUtils.isEmpty(baseUrl)) {
            return;
        }
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        baseUrls.put(alias, baseUrl);
    }

    void reportError(@NonNull CaiNetProtocol protocol,
                     @NonNull CaiNetEngineID engine,
                     @NonNull String url,
                     @Nullable String param,
                     @NonNull Throwable throwable) {
        // Sends the converted exception to exactly one handler, chosen by its category. A category
        // that matches none of the three checks, or a null handler, drops the report.
        CaiException exception = toCaiException(throwable);
        if (exception.isHttp()) {
            if (this.httpErrorHandler != null) {
                this.httpErrorHandler.onRequestError(protocol, engine, url, param, exception);
            }
        } else if (exception.isGW()) {
            if (this.gwErrorHandler != null) {
                this.gwErrorHandler.onRequestError(protocol, engine, url, param, exception);
            }
        } else if (exception.isBiz()) {
            if (this.bizErrorHandler != null) {
                this.bizErrorHandler.onRequestError(protocol, engine, url, param, exception);
            }
        }
    }


    ICaiNetEncrypt getEncrypt() {
        return encrypt;
    }

    ICaiNetLoginExpire getLoginExpire() {
        return loginExpire;
    }

    String applyMock(CaiNetEngineID engineID, CaiNetProtocol protocol, String url) {
        // With no transform set, the url is returned unchanged.
        if (mockTransform == null) {
            return url;
        }
        return mockTransform.mockUrl(engineID, protocol, url);
    }

    @Nullable
    String getCipher() {
        // Non-null only while a cipher with a non-empty string is held.
        return hasCipher() ? cipherBean.getCipher() : null;
    }

    @Nullable
    String getCipherVersion() {
        return hasCipher() ? cipherBean.getVersion() : null;
    }

    int getCipherValidTime() {
        // Falls back to 10 * 60 * 1000 = 600000 ms when no cipher is held or its valid time is
        // negative; a valid time of 0 is returned as it is.
        return cipherBean == null || cipherBean.getValidTime() < 0
                ? 10 * 60 * 1000
                : cipherBean.getValidTime();
    }


    boolean hasCipher() {
        return cipherBean != null && !CaiEmptyUtils.isEmpty(cipherBean.getCipher());
    }

    /**
     * 初始化
     */
    @Deprecated
    void initWithEnv(CaiNetEnv env, INetComplete onNetInitCallback) {
        // The flag is set before any work starts, so a second call returns at once, even while the
        // first call is still running. init and initV1 share the flag, so only the first of the
        // three methods to run takes effect.
        if (initialized) {
            return;
        }
        this.initialized = true;

        this.env = env;
        loadConfig();

        // 开始全局初始化
        putBaseUrl("_default_okhttp_baseurl_v2_gw", env.host);
        putBaseUrl("_default_okhttp_baseurl_v2_biz", env.host);
        // Only engines registered by this point are initialised. Each one receives the shared
        // interceptor lists and the config Bundle.
        for (Map.Entry<CaiNetEngineID, INetEngine> item : this.engines.entrySet()) {
            item.getValue().init(CaiApp.getInstance(), env, preInterceptors, postInterceptors, config);
        }
        IChannelComponent comp = Cai.getComponentByClass(IChannelComponent.class);
        if (comp != null) {
            comp.setChannelStatus("_net", IChannelComponent.ChannelStatus.success);
        }
        // Unlike init, this goes on to load the cached cipher and fetch the gateway config.
        loadCacheThenFetch(onNetInitCallback);
    }

    /**
     * v1 版本的初始化
     *
     * @param baseUrl 基础域名
     */
    @Deprecated
    void initV1(String baseUrl) {
        // Only defaultEngine is initialised, with a null env, and only the v1 base url is bound.
        // No gateway config is fetched.
        if (initialized) {
            return;
        }
        this.initialized = true;
        loadConfig();
        putBaseUrl("_default_okhttp_baseurl_v1", baseUrl);
        defaultEngine.init(CaiApp.getInstance(), null, preInterceptors, postInterceptors, config);
        IChannelComponent comp = Cai.getComponentByClass(IChannelComponent.class);
        if (comp != null) {
            comp.setChannelStatus("_net", IChannelComponent.ChannelStatus.success);
        }
    }


    /**
     * Does the same setup as initWithEnv but skips the cache load and the gateway fetch;
     * loadCacheThenFetch or fetchConfig can be called afterwards.
     */
    void init(CaiNetEnv env) {
        if (initialized) {
            return;
        }
        this.initialized = true;

        this.env = env;
        loadConfig();

        // 开始全局初始化
        putBaseUrl("_default_okhttp_baseurl_v2_gw", env.host);
        putBaseUrl("_default_okhttp_baseurl_v2_biz", env.host);
        for (Map.Entry<CaiNetEngineID, INetEngine> item : this.engines.entrySet()) {
            item.getValue().init(CaiApp.getInstance(), env, preInterceptors, postInterceptors, config);
        }
        IChannelComponent comp = Cai.getComponentByClass(IChannelComponent.class);
        if (comp != null) {
            comp.setChannelStatus("_net", IChannelComponent.ChannelStatus.success);
        }
    }

    void loadCacheThenFetch(INetComplete onNetInitCallback) {
        // When a cached cipher is usable, completion is signalled at once with code 1, and the
        // fresh fetch then runs with no callback, so onNetInitCallback fires only once. Without a
        // cache, the callback waits for the fetch result. The fetch runs in both cases to refresh
        // the config.
        boolean isBlock = false;
        // 加载缓存
        if (gwCache) {
            if (loadCipherCache()) {
                isBlock = true;
                if (onNetInitCallback != null) {
                    onNetInitCallback.onCompleted(1);
                }
                CaiLog.debug(TAG, "Init Success [LOAD_CACHE] !");
            }
        }
        // 从网关加载配置文件
        fetchConfigAsync(isBlock ? null : onNetInitCallback, 3, 30 * 1000);
    }

    /**
     * 注册引擎
     */
    void registerEngine(CaiNetEngineID engineId, INetEngine engine) {
        // Each engine is wrapped so that its failures reach reportError. Registering the same id
        // again replaces the earlier engine. The map is a plain HashMap with no synchronisation.
        this.engines.put(engineId, NetEngineWrapper.wrap(engine));
    }

}
