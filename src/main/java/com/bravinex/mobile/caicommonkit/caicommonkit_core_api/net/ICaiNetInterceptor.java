/*
 * Hooks into a request on any engine and protocol at three points: before sending, when sending
 * fails, and after a response arrives. Every hook receives the engine ID, protocol, url, request
 * headers and request body as a string.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.util.Map;

/**
 * Every argument is non-null. shouldInterceptRequest returns a boolean, onRequestException omits
 * the addedHeaders map, and afterResponse adds the response headers and body.
 */
public interface ICaiNetInterceptor {
    /**
     * headers and addedHeaders are two distinct maps handed over together.
     */
    boolean shouldInterceptRequest(@NonNull CaiNetEngineID engineID,
                                   @NonNull CaiNetProtocol protocol,
                                   @NonNull String url,
                                   @NonNull Map<String,String> headers,
                                   @NonNull Map<String,String> addedHeaders,
                                   @NonNull String body);
    /**
     * This hook receives a plain Exception rather than the CaiException used by this package's
     * error callbacks.
     */
    void onRequestException(@NonNull CaiNetEngineID engineID,
                                   @NonNull CaiNetProtocol protocol,
                                   @NonNull String url,
                                   @NonNull Map<String,String> headers,
                                   @NonNull String body,
                                   @NonNull Exception e);


    /**
     * The request and response bodies both arrive as Strings and the headers as string maps, so
     * this hook handles a body as text.
     */
    void afterResponse(@NonNull CaiNetEngineID engineID,
                       @NonNull CaiNetProtocol protocol,
                       @NonNull String url,
                       @NonNull Map<String,String> headers,
                       @NonNull Map<String,String> responseHeaders,
                       @NonNull String body,
                       @NonNull String responseBody);
}
