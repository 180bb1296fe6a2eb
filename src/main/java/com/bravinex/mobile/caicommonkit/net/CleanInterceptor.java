/*
 * Strips the internal headers _CaiEncryptFlag and _CaiNetProtocolVersion from each request before
 * passing it on down the OkHttp chain.
 */
package com.bravinex.mobile.caicommonkit.net;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 去掉已被EncryptInterceptor用过的内部头(_CaiEncryptFlag、_CaiNetProtocolVersion)；
 * _CaiNetFlag留给其后的LogInterceptor判断调用来源。
 */
class CleanInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The rebuilt copy is what gets proceeded, and removing a header that is absent leaves the
        // request as it was.
        Request request = chain.request().newBuilder()
                .removeHeader("_CaiEncryptFlag")
                .removeHeader("_CaiNetProtocolVersion")
                .build();
        return chain.proceed(request);
    }
}
