/*
 * Sends the SDK's network requests over OkHttp and turns each JSON response into an object of the
 * caller's Type. init builds the one shared OkHttpClient that every other method uses, so it must
 * run before any request. Each request method picks a body (a URL-encoded form field "data", raw
 * JSON, or multipart) and stamps the protocol headers: v1 or v2, the api flag, and for most v2
 * calls the api name and version. It then hands off to enqueueAndParse for a callback on OkHttp's
 * thread, or to executeAndParse to block the caller. Both parse paths run the same parse,
 * reserialize and reparse cycle, so null lists and strings arrive empty.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetInterceptor;
import com.bravinex.mobile.caicommonkit.core.util.CaiBitUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiFileUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiApiSource;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEnv;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * Engine chosen by CaiNetEngineID.okHttp; its only instance state is the client, so every request
 * setting comes from the method arguments.
 */
class OkHttpImpl implements INetEngine {

    /**
     * Content type for the raw JSON bodies that createJsonBody builds for loadAsync and loadSync.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");

    /**
     * Stays null until init assigns it; a request made before that passes null to enqueueAndParse
     * or executeAndParse, which then fails on client.newCall.
     */
    private OkHttpClient mOkHttpClient = null;

    /**
     * Runs the call asynchronously, and OkHttp calls back off the caller's thread: onFailure for
     * transport errors, onResponse otherwise. A null callback makes both outcomes silent.
     */
    private static <T> void enqueueAndParse(OkHttpClient client, Request req, final Type t, final RespCallback<T> callback) {
        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                if (callback == null) return;
                callback.onError(e);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                if (callback == null) return;
                try {
                    // The HTTP status is not checked; only whether the body parses as t decides
                    // between onSuccess and onError.
                    String body = response.body().string();
                    // Clearing the UseBigDecimal bit from the default features makes decimal
                    // numbers parse as double rather than BigDecimal.
                    Object object = JSON.parseObject(body, t, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask());
                    //处理null
                    String data = JSON.toJSONString(object, new SerializerFeature[]{SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullStringAsEmpty});
                    // The second parse reads the reserialized text, so a field that arrived as
                    // "list":null now holds an empty list, and a null string field holds "".
                    Object result = JSON.parseObject(data, t, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask());

                    callback.onSuccess((T) result);
                } catch (Exception e) {
                    // Exceptions thrown inside onSuccess itself are also caught here and delivered
                    // to onError of the same callback.
                    callback.onError(e);
                }
            }
        });
    }

    /**
     * Blocking counterpart of enqueueAndParse: it runs on the caller's thread, and an IOException
     * from the call or a parse exception propagates instead of reaching a callback.
     */
    private static <T> T executeAndParse(OkHttpClient client, Request req, final Type t) throws Exception {
        Response resp = client.newCall(req).execute();
        String body = resp.body().string();
        Object object = JSON.parseObject(body, t, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask());
        //处理null
        String data = JSON.toJSONString(object, new SerializerFeature[]{SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullStringAsEmpty});
        return JSON.parseObject(data, t, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask());
    }

    /**
     * Each map entry becomes a text form field, and a null value is sent as an empty string. Every
     * file is then added under the single part name files.first; a null pair or an empty list adds
     * no file parts.
     */
    @NotNull
    private MultipartBody buildMultipartBody(@Nullable Map<String, String> headers, @Nullable Pair<String, List<File>> files) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        multipartBody.setType(MultipartBody.FORM);
        if (CaiEmptyUtils.isNotEmpty(headers)) {
            for (final String key : headers.keySet()) {
                multipartBody.addFormDataPart(key, headers.get(key) == null ? "" : headers.get(key));
            }
        }

        if (files != null && CaiEmptyUtils.isNotEmpty(files.second)) {
            for (File file : files.second) {
                // The MIME string that EImageMime gives for the file's extension is lowercased
                // before MediaType.parse, so its case in that table does not matter; the part's
                // filename is the file's own name.
                final String fileType = EImageMime.getMime(CaiFileUtils.getFileExtension(file));
                multipartBody.addFormDataPart(files.first, file.getName(), RequestBody.create(file, MediaType.parse(fileType.toLowerCase())));
            }
        }
        return multipartBody.build();
    }

    /**
     * Sends a POST despite the name: data goes into the form body, and the v2 headers carry
     * apiName and the version, which defaults to "1.0" when empty. The flag comes from apiSource,
     * or from CaiApiSource.app when that is null.
     */
    @Override
    public <M> void getAsync(@NonNull final String url, @NonNull final String apiName, @Nullable final String apiVersion, @Nullable final String data, @NonNull final Type t, @Nullable final CaiApiSource apiSource, final RespCallback<M> callback) {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        String version = CaiEmptyUtils.isEmpty(apiVersion) ? "1.0" : apiVersion;
        RequestBody reqBody = createFormBody(data);
        Request req = new Request.Builder().url(url).post(reqBody).header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name()).header("_CaiNetFlag", String.valueOf(api.flag)).header("_CaiNetV2Api", apiName).header("_CaiNetV2ApiVersion", version).build();
        enqueueAndParse(mOkHttpClient, req, t, callback);
    }

    /**
     * Same request as getAsync, executed on the calling thread; it returns the parsed object and
     * throws on failure.
     */
    @Override
    public <M> M getSync(@NonNull final String url, @NonNull final String apiName, @Nullable final String apiVersion, @Nullable final String data, @NonNull final Type t, @Nullable final CaiApiSource apiSource) throws Exception {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        String version = CaiEmptyUtils.isEmpty(apiVersion) ? "1.0" : apiVersion;
        RequestBody reqBody = createFormBody(data);
        Request req = new Request.Builder().url(url).post(reqBody).header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name()).header("_CaiNetFlag", String.valueOf(api.flag)).header("_CaiNetV2Api", apiName).header("_CaiNetV2ApiVersion", version).build();
        return executeAndParse(mOkHttpClient, req, t);
    }

    /**
     * Uses the v2 protocol without api name or version headers. The flag header is api.flag passed
     * through CaiBitUtils.addFlag with 8, which is what separates this request from getAsync's.
     */
    @Override
    public <M> void fetchAsync(@NonNull final String url, @Nullable final String paramsJson, @NonNull final Type t, @Nullable final CaiApiSource apiSource, final RespCallback<M> callback) {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        RequestBody reqBody = createFormBody(paramsJson);
        Request req = new Request.Builder().url(url).post(reqBody)
                .header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name())
                .header("_CaiNetFlag", String.valueOf(CaiBitUtils.addFlag(api.flag, 8)))
                .build();
        enqueueAndParse(mOkHttpClient, req, t, callback);
    }

    /**
     * Blocking form of fetchAsync, with the same body and headers.
     */
    @Override
    public <M> M fetchSync(@NonNull final String url, @Nullable final String paramsJson, @NonNull final Type t, @Nullable final CaiApiSource apiSource) throws Exception {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        RequestBody reqBody = createFormBody(paramsJson);
        Request req = new Request.Builder().url(url).post(reqBody)
                .header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name())
                .header("_CaiNetFlag", String.valueOf(CaiBitUtils.addFlag(api.flag, 8)))
                .build();
        return executeAndParse(mOkHttpClient, req, t);
    }

    /**
     * Application interceptors run in the order they are added, so this order is the pipeline: the
     * caller's pre interceptors see the request before EncryptInterceptor, the post interceptors
     * see it after, then CleanInterceptor runs, and LogInterceptor runs last when enabled. Each
     * ICaiNetInterceptor is adapted through InterceptorWrap.
     */
    @Override
    public void init(@NonNull Context context, @Nullable CaiNetEnv netEnv, @NonNull List<ICaiNetInterceptor> preInterceptorList, @NonNull List<ICaiNetInterceptor> postInterceptorList, @NonNull Bundle config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        for (final ICaiNetInterceptor interceptor : preInterceptorList) {
            builder.addInterceptor(new InterceptorWrap(interceptor));
        }
        builder.addInterceptor(new EncryptInterceptor());
        for (final ICaiNetInterceptor interceptor1 : postInterceptorList) {
            builder.addInterceptor(new InterceptorWrap(interceptor1));
        }
        builder.addInterceptor(new CleanInterceptor());
        // Logging is on unless config sets "_okhttp_log" to false.
        if (config.getBoolean("_okhttp_log", true)){
            builder.addInterceptor(new LogInterceptor());
        }
        // Each of the four timeouts reads its own Bundle key in milliseconds and falls back to
        // 15000. callTimeout bounds the whole call, so with the defaults a slow call fails after
        // 15 s even when no single read stalls that long.
        mOkHttpClient = builder.connectTimeout(config.getLong("_okhttp_connect_timeout_ms", 15000), TimeUnit.MILLISECONDS).callTimeout(config.getLong("_okhttp_call_timeout_ms", 15000), TimeUnit.MILLISECONDS).readTimeout(config.getLong("_okhttp_read_timeout_ms", 15000), TimeUnit.MILLISECONDS).writeTimeout(config.getLong("_okhttp_write_timeout_ms", 15000), TimeUnit.MILLISECONDS).build();
    }

    /**
     * A single parse, without the null-filling round trip that enqueueAndParse and executeAndParse
     * apply.
     */
    private <M> M parseResponseBody(@NotNull okhttp3.Response response, @NonNull final Type t) throws IOException {
        return JSON.parseObject(response.body().string(), t, JSON.DEFAULT_PARSER_FEATURE & ~Feature.UseBigDecimal.getMask());
    }

    /**
     * A null or empty json is sent as "{}", so the body is never empty.
     */
    private static RequestBody createJsonBody(@Nullable String json) {
        return RequestBody.create(JSON_MEDIA_TYPE, CaiEmptyUtils.isEmpty(json) ? "{}" : json);
    }

    /**
     * The JSON, or "{}" when empty, is percent-encoded as UTF-8 and sent as the only form field,
     * data. FormBody then applies its own form encoding on top, so for example { goes out as
     * %257B.
     */
    private static RequestBody createFormBody(@Nullable String paramsJson) {
        if (CaiEmptyUtils.isEmpty(paramsJson)) {
            paramsJson = "{}";
        }
        try {
            paramsJson = URLEncoder.encode(paramsJson, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return new FormBody.Builder(StandardCharsets.UTF_8).add("data", paramsJson).build();
    }

    /**
     * Uses the v1 protocol: the parameters go out as a raw JSON body, and only the protocol and
     * flag headers are set, with no api name or version.
     */
    @Override
    public <M> void loadAsync(@NonNull final String url, @Nullable final String paramsJson, @NonNull final Type t, @Nullable final CaiApiSource apiSource, final RespCallback<M> callback) {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        RequestBody reqBody = createJsonBody(paramsJson);
        Request req = new Request.Builder().url(url).post(reqBody)
                .header("_CaiNetProtocolVersion", CaiNetProtocol.v1.name())
                .header("_CaiNetFlag", String.valueOf(api.flag))
                .build();
        enqueueAndParse(mOkHttpClient, req, t, callback);
    }

    /**
     * Blocking form of loadAsync, with the same JSON body and v1 headers.
     */
    @Override
    public <M> M loadSync(@NonNull final String url, @Nullable final String paramsJson, @NonNull final Type t, @Nullable final CaiApiSource apiSource) throws Exception {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        RequestBody reqBody = createJsonBody(paramsJson);
        Request req = new Request.Builder().url(url).post(reqBody)
                .header("_CaiNetProtocolVersion", CaiNetProtocol.v1.name())
                .header("_CaiNetFlag", String.valueOf(api.flag))
                .build();
        return executeAndParse(mOkHttpClient, req, t);
    }

    @Override
    public <T> void requestAsync(@NonNull final String url, @NonNull final String apiName, @Nullable final String apiVersion, @Nullable final Map<String, String> headers, @Nullable final Map<String, String> cipherMap, @Nullable final String paramsJson, @NonNull final Type t, @Nullable final CaiApiSource apiSource, final RespCallback<T> callback) {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        String version = CaiEmptyUtils.isEmpty(apiVersion) ? "1.0" : apiVersion;
        RequestBody reqBody = createFormBody(paramsJson);
        // Same v2 headers as getAsync. The headers map and cipherMap are then added on top.
        Request.Builder requestBuilder = new Request.Builder().url(url).post(reqBody).header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name()).header("_CaiNetFlag", String.valueOf(api.flag)).header("_CaiNetV2Api", apiName).header("_CaiNetV2ApiVersion", version);

        // header() replaces a value while addHeader() appends one, so a key here that matches a
        // fixed v2 header name adds a second value rather than replacing it.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        // Each entry is sent as its own header and its key is listed in
        // _CaiNetV2SpecialEncryptFiled. The loop leaves a trailing comma that replace removes, so
        // keys a and b give "a,b"; the size check ensures at least one comma, so sb.length() - 1
        // is never negative.
        if (cipherMap != null && cipherMap.size() > 0) {
            for (Map.Entry<String, String> entry : cipherMap.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                sb.append(entry.getKey());
                sb.append(",");
            }
            sb.replace(sb.length() - 1, sb.length(), "");
            requestBuilder.addHeader("_CaiNetV2SpecialEncryptFiled", sb.toString());
        }
        Request req = requestBuilder.build();
        enqueueAndParse(mOkHttpClient, req, t, callback);
    }

    /**
     * Multipart v2 upload: buildMultipartBody turns formData into text parts and files into file
     * parts. The headers carry _CaiEncryptFlag 2 beside the v2 fields, and headers and cipherMap
     * are appended exactly as in requestAsync.
     */
    @Override
    public <T> void uploadFormAsync(@NonNull final String url, @NonNull final String apiName, @Nullable final String apiVersion, @Nullable final Map<String, String> headers, @Nullable final Map<String, String> cipherMap, @Nullable final Map<String, String> formData, @Nullable final Pair<String, List<File>> files, @NonNull final Type t, @Nullable final CaiApiSource apiSource, final RespCallback<T> callback) {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        String version = CaiEmptyUtils.isEmpty(apiVersion) ? "1.0" : apiVersion;
        MultipartBody requestBody = buildMultipartBody(formData, files);
        Request.Builder requestBuilder = new Request.Builder().url(url).post(requestBody).header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name()).header("_CaiNetFlag", String.valueOf(api.flag)).header("_CaiNetV2Api", apiName).header("_CaiEncryptFlag", String.valueOf(2)).header("_CaiNetV2ApiVersion", version);
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        if (cipherMap != null && cipherMap.size() > 0) {
            for (Map.Entry<String, String> entry : cipherMap.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
                sb.append(entry.getKey());
                sb.append(",");
            }
            sb.replace(sb.length() - 1, sb.length(), "");
            requestBuilder.addHeader("_CaiNetV2SpecialEncryptFiled", sb.toString());
        }
        Request request = requestBuilder.build();
        enqueueAndParse(mOkHttpClient, request, t, callback);
    }

    /**
     * Handlers pass this id to NetSDK.applyMock and reportError to tag the engine that sent a
     * request.
     */
    @Override
    public CaiNetEngineID getEngineId() {
        return CaiNetEngineID.okHttp;
    }

    /**
     * Multipart v1 upload: the map named headers is written into the form parts, not into HTTP
     * headers, and no api name or version header is set.
     */
    @Override
    public <T> void uploadAsync(@NonNull String url, @Nullable Map<String, String> headers, @Nullable Pair<String, List<File>> files, @NonNull final Type t, @Nullable final CaiApiSource apiSource, final RespCallback<T> callback) {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        MultipartBody requestBody = buildMultipartBody(headers, files);
        Request request = new Request.Builder().url(url).post(requestBody).header("_CaiNetProtocolVersion", CaiNetProtocol.v1.name()).header("_CaiNetFlag", String.valueOf(api.flag)).header("_CaiEncryptFlag", String.valueOf(2)).build();
        enqueueAndParse(mOkHttpClient, request, t, callback);
    }

    /**
     * Blocking twin of requestAsync: the same body, headers and cipherMap handling, but it returns
     * the parsed object or throws.
     */
    @Override
    public <T> T requestSync(@NonNull String url, @NonNull String apiName, @Nullable String apiVersion, @Nullable Map<String, String> headers, @Nullable Map<String, String> cipherMap, @Nullable String paramsJson, @NonNull Type t, @Nullable CaiApiSource apiSource) throws Exception {
        CaiApiSource api = apiSource == null ? CaiApiSource.app : apiSource;
        String version = CaiEmptyUtils.isEmpty(apiVersion) ? "1.0" : apiVersion;
        RequestBody reqBody = createFormBody(paramsJson);
        Request.Builder builder = new Request.Builder().url(url).post(reqBody).header("_CaiNetProtocolVersion", CaiNetProtocol.v2.name()).header("_CaiNetFlag", String.valueOf(api.flag)).header("_CaiNetV2Api", apiName).header("_CaiNetV2ApiVersion", version);
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        StringBuilder sb = new StringBuilder();
        if (cipherMap != null && cipherMap.size() > 0) {
            for (Map.Entry<String, String> entry : cipherMap.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
                sb.append(entry.getKey());
                sb.append(",");
            }
            sb.replace(sb.length() - 1, sb.length(), "");
            builder.addHeader("_CaiNetV2SpecialEncryptFiled", sb.toString());
        }
        Request req = builder.build();
        return executeAndParse(mOkHttpClient, req, t);
    }
}
