/*
 * Builds one Retrofit per instance. Its OkHttp client uses the same CaiGlobalConfig timeout for
 * connect, read and write, and runs a single interceptor that asks the subclass for the request to
 * send and logs the call before and after it. Bodies are parsed with Gson, and service methods can
 * return RxJava 2 types.
 */
package com.bravinex.baselib.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit封装：子类在buildRequest中加公共请求头，printLog输出请求日志；cacheEnabled为true时启用10MB的http缓存
 */
public abstract class RxRetrofitImpl {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the OkHttp response cache may hold.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    private final Retrofit retrofit;

    public RxRetrofitImpl(String baseUrl, boolean cacheEnabled) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(CaiGlobalConfig.TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .readTimeout(CaiGlobalConfig.TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(CaiGlobalConfig.TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .addInterceptor(new Interceptor() {
                    @NonNull
                    @Override
                    public Response intercept(@NonNull Chain chain) throws java.io.IOException {
                        // Whatever buildRequest returns is what goes out, so the subclass decides
                        // headers and even the URL. The log lines print its method and URL, then
                        // the status code and URL.
                        Request request = buildRequest(chain);
                        printLog(request.method() + " " + request.url());
                        Response response = chain.proceed(request);
                        printLog(response.code() + " " + request.url());
                        return response;
                    }
                });
        if (cacheEnabled) {
            // The cache lives in the rx_retrofit_cache folder under the directory returned by
            // CaiApp.getInstance().getCacheDir(); with caching off, the client stores no
            // responses.
            builder.cache(new Cache(new File(CaiApp.getInstance().getCacheDir(), "rx_retrofit_cache"), CACHE_SIZE));
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    protected abstract void printLog(String log);

    @NonNull
    protected abstract Request buildRequest(@NonNull Interceptor.Chain chain);
}
