/*
 * Runs as an OkHttp interceptor. For each request it reads two underscore control headers and has
 * EncryptHelper add either signed or plain headers in the v1 or v2 scheme before the request
 * proceeds.
 */
package com.bravinex.mobile.caicommonkit.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class EncryptInterceptor implements Interceptor {
    /**
     * _CaiEncryptFlag defaults to 1. Only flag 2 selects the plain path, and any other value
     * signs. A missing or empty protocol header, or a name other than v1 or v2, leaves the builder
     * untouched.
     */
    private void applyEncryption(Request request, Request.Builder builder) {
        String protocol = request.header("_CaiNetProtocolVersion");
        int encryptFlag = CaiNumUtils.toIntOrDefault(request.header("_CaiEncryptFlag"), 1);
        if (CaiEmptyUtils.isEmpty(protocol)) {
            return;
        }
        // Flag 2 adds the common headers without a signature
        if (encryptFlag == 2) {
            if (CaiNetProtocol.v1.name().equals(protocol)) {
                EncryptHelper.getInstance().applyPlainV1Headers(request, builder);
            } else if (CaiNetProtocol.v2.name().equals(protocol)) {
                EncryptHelper.getInstance().applyPlainV2Headers(request, builder);
            }
            return;
        }
        if (CaiNetProtocol.v1.name().equals(protocol)) {
            EncryptHelper.getInstance().applyV1Signature(request, builder);
        } else if (CaiNetProtocol.v2.name().equals(protocol)) {
            EncryptHelper.getInstance().applyV2Signature(request, builder);
        }
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        applyEncryption(request, builder);
        // The rebuilt request proceeds even when no headers were added.
        return chain.proceed(builder.build());
    }
}
