/*
 * Logs each OkHttp call through CaiLog under the tag "KitNet", as a framed request block followed
 * by a framed response block. intercept logs the URL, the method, the headers and the caller
 * source from the "_CaiNetFlag" header, plus the body when it can be shown as text, and then times
 * chain.proceed. On failure it logs an error block with the elapsed time and rethrows. On success
 * it logs the status, elapsed milliseconds, headers and response text. logBody URL-decodes a body,
 * pretty-prints it when it parses as a JSON object or array, and logs it line by line.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;

import java.io.EOFException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

class LogInterceptor implements Interceptor {

    /**
     * Charset used when the content type is missing or has no charset parameter.
     */
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Used by logBody to split text into one log call per line.
     */
    private static final String lineSeparator = System.getProperty("line.separator");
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
     * A missing content type counts as textual. The subtype checks are substring matches, so a
     * subtype such as "vnd.api+json" counts as JSON.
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
     * Copies at most 64 leading bytes and decodes up to 16 UTF-8 code points from them. A
     * non-whitespace ISO control character, or a sequence cut off at the end (EOFException), means
     * binary. An empty body passes.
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
     * Both callers pass readString results, so logContent is non-null, which the split below
     * relies on.
     */
    private static void logBody(String logContent) {
        if (CaiEmptyUtils.isNotEmpty(logContent)) {
            try {
                // Decodes in two passes: Uri.decode, then URLDecoder, which also turns '+' into a
                // space. For example, "a%3Db+c" becomes "a=b+c" and then "a=b c". If URLDecoder
                // throws, the Uri.decode result is kept and a debug line records the failure.
                logContent = Uri.decode(logContent);
                logContent = URLDecoder.decode(logContent, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                CaiLog.debug("KitNet", "| decode 失败");
            }
        }
        try {
            // Only text starting with '{' or '[' is reformatted, and WriteMapNullValue keeps keys
            // whose value is null. A parse failure is swallowed, and the decoded text is logged as
            // it is.
            if (logContent.startsWith("{")) {
                logContent = JSON.toJSONString(JSON.parseObject(logContent), SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
            } else if (logContent.startsWith("[")) {
                logContent = JSON.toJSONString(JSON.parseArray(logContent), SerializerFeature.PrettyFormat, SerializerFeature.WriteMapNullValue);
            }
        } catch (Exception ignored) {
        }
        // Each line gets its own debug call prefixed with "| ", so a multi-line body stays inside
        // the frame.
        final String[] lines = logContent.split(lineSeparator);
        for (String line : lines) {
            CaiLog.debug("KitNet", "| " + line);
        }
    }

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        HttpUrl uri = request.url();
        CaiLog.debug("KitNet", "\u250c->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Begin Request >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| Request Url = %s Method = %s", uri.toString(), request.method()));
        StringBuilder sb = new StringBuilder();
        Headers headers = request.headers();
        int headerSize = headers.size();
        for (int i = 0; i < headerSize; i++) {
            // Every header goes on one line as "name: value; " pairs, so a repeated name appears
            // once per value.
            sb.append(headers.name(i)).append(": ").append(headers.value(i)).append("; ");
        }
        CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| Headers = %s", sb));
        final String sourceStr = headers.get("_CaiNetFlag");
        CaiApiSource apiSource = CaiApiSource.app;
        // Flag bits: 2 marks a Flutter call, 1 an H5 call; anything else is the app itself.
        try {
            // A missing or non-numeric flag throws here, and the source stays app. For example,
            // "3" has bit 2 set and gives flutter because that bit is tested first, while "1"
            // gives h5.
            int source = Integer.parseInt(sourceStr);
            if ((source & 2) == 2) {
                apiSource = CaiApiSource.flutter;
            } else if ((source & 1) == 1) {
                apiSource = CaiApiSource.h5;
            }
        } catch (Exception ignored) {}
        CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| CallFrom = %s", apiSource.name()));
        // Duplex and one-shot bodies are not written out for logging.
        if (requestBody != null && !requestBody.isDuplex() && !requestBody.isOneShot()) {
            Buffer buffer = new Buffer();
            // This call sits outside any try, so an IOException while writing the body leaves
            // intercept before the request is sent.
            requestBody.writeTo(buffer);
            Charset charset = utf8Charset;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            if (isPrintable(buffer) && charset != null && isTextual(contentType)) {
                CaiLog.debug("KitNet", "| Param = ");
                // readString drains only this local copy, and the request body is written again
                // when the call proceeds.
                logBody(buffer.readString(charset));
            } else {
                CaiLog.debug("KitNet", "| Param = 参数解析失败");
            }
        }
        CaiLog.debug("KitNet", "\u2514->>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> End Request >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // The timing covers only chain.proceed, meaning the rest of the chain and the network, and
        // the elapsed milliseconds are cast to int for %d.
        final long sendTime = System.currentTimeMillis();
        Response realResponse;
        try {
            realResponse = chain.proceed(request);
        } catch (Exception e) {
            // The error block repeats the URL, source and exception but logs no headers, and the
            // same exception is then rethrown to the caller.
            int consume = (int)(System.currentTimeMillis() - sendTime);
            CaiLog.debug("KitNet", "\u250c-<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Begin Response <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
            CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| Request Url = %s Status = Error Consume = %d", uri.toString(), consume));
            CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| CallFrom = %s", apiSource.name()));
            CaiLog.debug("KitNet", "| HTTP FAILED: " + e);
            CaiLog.debug("KitNet", "\u2514-<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< End Response <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
            throw e;
        }
        int consume = (int)(System.currentTimeMillis() - sendTime);
        StringBuilder resMsgSb = new StringBuilder();
        final int resHeaderCount = realResponse.headers().size();
        for (int i = 0; i < resHeaderCount; i++) {
            resMsgSb.append(realResponse.headers().name(i)).append(": ").append(realResponse.headers().value(i)).append("; ");
        }
        CaiLog.debug("KitNet", "\u250c-<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< Begin Response <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| Request Url = %s Status = %d Consume = %dms", uri.toString(), realResponse.code(), consume));
        CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| Headers = %s", resMsgSb));
        CaiLog.debug("KitNet", String.format(Locale.getDefault(), "| CallFrom = %s", apiSource.name()));
        final ResponseBody originalResponseBody = realResponse.body();
        BufferedSource responseSource = originalResponseBody.source();
        responseSource.request(Long.MAX_VALUE); // Buffer the entire body.
        // The bytes stay in the source's buffer, so the returned response still delivers the full
        // body, and only copies are read below.
        Buffer buffer = responseSource.getBuffer();
        final String contentEncoding = realResponse.headers().get("Content-Encoding");
        final boolean bufferIsGzipped = "gzip".equalsIgnoreCase(contentEncoding);
        if (bufferIsGzipped) {
            try {
                // Decompressing a clone leaves the gzip bytes in the source for the caller, and
                // buffer then points at a fresh buffer of plain bytes.
                GzipSource gzippedResponseBody = new GzipSource(buffer.clone());
                buffer = new Buffer();
                buffer.writeAll(gzippedResponseBody);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Charset charset = utf8Charset;
        MediaType contentType = originalResponseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        if (isPrintable(buffer) && charset != null && isTextual(contentType)) {
            CaiLog.debug("KitNet", "| Data = ");
            // The clone matters because readString drains; without it a non-gzip body would be
            // emptied before the caller reads it.
            logBody(buffer.clone().readString(charset));
        } else {
            CaiLog.debug("KitNet", "| Data = 数据解析失败");
        }
        CaiLog.debug("KitNet", "\u2514-<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< End Response <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        // The original response is returned unchanged, which works because the body was only read
        // through copies.
        return realResponse;
    }
}
