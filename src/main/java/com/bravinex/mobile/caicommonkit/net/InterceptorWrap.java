/*
 * Adapts an ICaiNetInterceptor to OkHttp's Interceptor so outside code can inspect and block
 * calls. intercept maps the "_CaiNetProtocolVersion" header to a CaiNetProtocol. It then gives the
 * interceptor a read-only view of the request headers, a map to fill with headers to add, and the
 * request body as text, and cancels the call if the interceptor asks. Otherwise it sends the
 * request with the added headers and reports either the thrown exception or the final headers and
 * the response text. The static helpers decide whether a body may be shown as text, by media type
 * and by sniffing its first bytes.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

class InterceptorWrap implements Interceptor {

    private final ICaiNetInterceptor interceptor;

    InterceptorWrap(ICaiNetInterceptor innerInterceptor) {
        interceptor = innerInterceptor;
    }

    private static boolean isFormUrlEncoded(MediaType contentType) {
        if (contentType == null || contentType.subtype() == null) return false;
        return contentType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

    private static boolean isHtml(MediaType contentType) {
        if (contentType == null || contentType.subtype() == null) return false;
        return contentType.subtype().toLowerCase().contains("html");
    }

    private static boolean isJson(MediaType contentType) {
        if (contentType == null || contentType.subtype() == null) return false;
        return contentType.subtype().toLowerCase().contains("json");
    }

    /**
     * A missing content type counts as textual, which leaves the decision to isPrintable. The
     * subtype checks are substring matches on the lowercased subtype, so "vnd.api+json" counts as
     * JSON and "xhtml+xml" counts as both HTML and XML.
     */
    private static boolean isTextual(MediaType contentType) {
        return contentType == null ||
                isTextType(contentType) ||
                isPlainText(contentType) ||
                isJson(contentType) ||
                isFormUrlEncoded(contentType) ||
                isHtml(contentType) ||
                isXml(contentType);
    }

    private static boolean isPlainText(MediaType contentType) {
        if (contentType == null || contentType.subtype() == null) return false;
        return contentType.subtype().toLowerCase().contains("plain");
    }

    /**
     * Sniffs the body without consuming it. It copies at most the first 64 bytes into a separate
     * buffer and decodes up to 16 UTF-8 code points from that copy. A non-whitespace ISO control
     * character such as NUL marks the body binary, while tab, CR and LF are allowed. An empty
     * buffer passes. For example, a 10-byte body copies 10 bytes and the loop stops once they are
     * exhausted.
     */
    private static boolean isPrintable(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) break;
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false;
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    private static boolean isTextType(MediaType contentType) {
        if (contentType == null || contentType.type() == null) return false;
        return contentType.type().equals("text");
    }

    private static boolean isXml(MediaType contentType) {
        if (contentType == null || contentType.subtype() == null) return false;
        return contentType.subtype().toLowerCase().contains("xml");
    }

    /**
     * Returns "" when there is no body or the body is duplex, one-shot, binary or has no charset.
     * Errors are printed and also yield "". Duplex and one-shot bodies are never passed to writeTo
     * here.
     */
    private String readRequestBody(Request request) {
        RequestBody requestBody = request.body();
        String body = "";
        if (requestBody == null || requestBody.isDuplex() || requestBody.isOneShot()) return body;
        try {
            final Buffer buffer = new Buffer();
            // The body is written into a local buffer, and a body that is neither duplex nor
            // one-shot can be written again when the call is sent.
            requestBody.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            final MediaType contentType = requestBody.contentType();
            if (contentType != null) charset = contentType.charset(StandardCharsets.UTF_8);
            if (!isPrintable(buffer) || charset == null || !isTextual(contentType)) return body;
            body = buffer.readString(charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }
    /**
     * Returns the response text, or "" when the body is binary or non-textual. Any exception,
     * including one from a null body, is printed and also gives "".
     */
    private String readResponseBody(Response response) {
        String body = "";
        try {
            final ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // The bytes now sit in the source's own buffer, and the caller later reads the body
            // from there, so only clones of it are read below.
            Buffer buffer = source.getBuffer();
            final String contentEncoding = response.headers().get("Content-Encoding");
            final boolean bufferIsGzipped = "gzip".equalsIgnoreCase(contentEncoding);
            if (bufferIsGzipped) {
                try {
                    // Decompressing a clone leaves the compressed bytes in the source for the
                    // caller, and buffer then refers to a fresh buffer holding the plain bytes.
                    GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            if (!isPrintable(buffer) || charset == null || !isTextual(contentType)) return "";
            // readString drains what it reads; for a non-gzip body buffer is still the source's
            // buffer, hence the clone.
            body = buffer.clone().readString(charset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return body;
    }

    @SuppressLint("WrongConstant")
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        final String protocolName = request.header("_CaiNetProtocolVersion");
        CaiNetProtocol protocol;
        // The value must be exactly "v1" or "v2"; a missing or empty value, or any other value
        // such as "V1", gives unknown.
        if (CaiEmptyUtils.isEmpty(protocolName)) {
            protocol = CaiNetProtocol.unknown;
        } else {
            switch (protocolName) {
                case "v1":
                    protocol = CaiNetProtocol.v1;
                    break;
                case "v2":
                    protocol = CaiNetProtocol.v2;
                    break;
                default:
                    protocol = CaiNetProtocol.unknown;
                    break;
            }
        }
        String url = request.url().toString();
        // A read-only map, so the interceptor can change the sent request only through
        // addedHeaders.
        Map<String, String> reqHeaders = Collections.unmodifiableMap(EncryptHelper.requestHeadersMap(request));
        Map<String, String> addedHeaders = new HashMap<>();
        // Read before the interceptor is asked, so it can decide from the body; the same string is
        // reused in the exception and response reports.
        final String body = readRequestBody(request);
        // A true result cancels the call, and an IOException is thrown instead of returning a
        // response.
        if (interceptor.shouldInterceptRequest(CaiNetEngineID.okHttp, protocol, url, reqHeaders, addedHeaders, body)) {
            chain.call().cancel();
            throw new IOException("Canceled");
        }
        // builder.header replaces any existing header of the same name instead of adding a second
        // value.
        if (!addedHeaders.isEmpty()) {
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> entry : addedHeaders.entrySet()) {
                builder.header(entry.getKey(),
                        EncryptHelper.nullToEmpty(entry.getValue()));
            }
            request = builder.build();
        }
        final Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // Reported with the headers from before addedHeaders were applied; the exception is
            // then rethrown unchanged so the caller still sees the failure.
            interceptor.onRequestException(CaiNetEngineID.okHttp, protocol, url, reqHeaders, body, e);
            throw e;
        }
        final String resData = readResponseBody(response);
        // Headers come from response.request(), the request that produced this response, so the
        // added headers appear here though reqHeaders lacked them.
        interceptor.afterResponse(CaiNetEngineID.okHttp, protocol, url,
                Collections.unmodifiableMap(EncryptHelper.requestHeadersMap(response.request())),
                Collections.unmodifiableMap(EncryptHelper.responseHeadersMap(response)),
                body, resData);
        return response;
    }
}
