/*
 * OkHttp interceptor, held as a lazily created singleton, that passes each outgoing request to
 * EncryptHelper. The chain then proceeds with the request built from the builder that
 * EncryptHelper returns.
 */
package com.bravinex.baselib.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.net.EncryptHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ChsInterceptorV1X implements Interceptor {


    private ChsInterceptorV1X() {

    }

    IRequestProvider requestProvider;
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ChsInterceptorV1X instance;

    public static ChsInterceptorV1X getInstance() {
        if (instance == null) {
            synchronized (ChsInterceptorV1X.class) {
                if (instance == null)
                    instance = new ChsInterceptorV1X();
            }
        }
        return instance;
    }


    public void setRequestProvider(IRequestProvider provider) {
        this.requestProvider = provider;
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Whatever the helper puts into this builder is what goes out on the wire.
        Request.Builder newBuilder = EncryptHelper.getInstance().encrypt(request);
        return chain.proceed(newBuilder.build());
    }

}
