/*
 * Retrofit-based request helper for the app's API. It provides one shared instance bound to
 * YCHttpUrl.BASEURL, service factories built on its Retrofit object, and a buildRequest override.
 * That override receives an OkHttp interceptor chain and puts the login token on the request.
 */
package com.bravinex.cyhshop.utils;

import androidx.annotation.NonNull;

import com.bravinex.baselib.net.RxRetrofitImpl;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.net.YCCommonService;
import com.bravinex.cyhshop.net.YCHttpUrl;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 项目中用到的网络请求工具类
 */
public class YCRxRequest extends RxRetrofitImpl {

    private static YCRxRequest instance;

    /**
     * Lazily creates one shared instance for YCHttpUrl.BASEURL with cacheEnabled false.
     */
    public static YCRxRequest getInstance() {
        // The first call creates the instance and later calls return the same object; the public
        // constructor still allows other instances with a different base URL or caching.
        if (instance == null)
            instance = new YCRxRequest(YCHttpUrl.BASEURL, false);
        return instance;
    }

    public YCRxRequest(String baseUrl, boolean cacheEnabled) {
        super(baseUrl, cacheEnabled);
    }


    /**
     * Both factories use this object's Retrofit and base URL.
     */
    public YCCommonService getCommonService() {
        // Retrofit.create builds a new proxy on each call, so callers may keep the result rather
        // than call again.
        return getRetrofit().create(YCCommonService.class);
    }

    public <T> T createService(Class<T> clazz) {
        return getRetrofit().create(clazz);
    }

    /**
     * Empty, so any log text passed here by the base class is dropped.
     */
    @Override
    protected void printLog(String log) {

    }

    // 请求头添加 token
    @NonNull
    @Override
    protected Request buildRequest(@NonNull Interceptor.Chain chain) {
        Request originalRequest = chain.request();

        Request.Builder builder = originalRequest.newBuilder();
        String token = YCAppContext.getInstance().getLoginToken();
        // header() replaces any TOKEN header already on the request, and with no login token an
        // empty TOKEN header is still sent. The token is read on every request, so a new login
        // applies without rebuilding the client.
        builder.header("TOKEN", (token == null ? "" : token));

        return builder.build();
    }

}
