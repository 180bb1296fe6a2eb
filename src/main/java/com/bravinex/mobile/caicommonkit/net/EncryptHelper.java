/*
 * Builds the extra headers an OkHttp request carries in the two protocol schemes, v1 and v2,
 * either signed or, in the plain variants, without a signature. A lazily created, process-wide
 * instance caches app and device values read once from Cai in its constructor, and every header
 * builder reads those values. The signed paths do four things. They append a random rnd query
 * parameter to the URL, read the request body as text when it looks printable, and gather a header
 * map. They then pass that map with rnd and the body to the INComponent request call and store the
 * returned string as x-sign. Each path ends by writing every map entry onto the caller's
 * Request.Builder, replacing same-named headers.
 */
package com.bravinex.mobile.caicommonkit.net;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.INComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetEncrypt;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.common.BuildInfo;
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiBitUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class EncryptHelper {
    private static final String LOG_TAG = "EncryptHelper";
    private static final String SECRET_NAME = "appNetSecret";
    /**
     * Percent-encoded form of data={}, which Uri.encode also gives for "{}"; it is used as the v2
     * signing data when there is no body text.
     */
    private static final String EMPTY_DATA_PARAM = "data=%7B%7D";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed helper.
     */
    private static volatile EncryptHelper instance;

    /**
     * These values are captured once, when the singleton is built, so later changes to version,
     * device id, channel or config are not seen by any header built afterwards.
     */
    private final String clientVersion;
    private final String deviceToken;
    private final String buildCode;
    private final String appKey;
    private final String productId;
    private final String appName;
    private final String channel;
    private final INComponent component;

    /**
     * A missing BuildInfo or ConfigInfo is only logged, never thrown. Without ConfigInfo, appKey,
     * productId and appName stay null, and the headers taken directly from them are written as
     * empty strings because each value passes through nullToEmpty before reaching the builder.
     * buildInfo is fetched here only for its null check.
     */
    private EncryptHelper() {
        clientVersion = CaiAppUtils.getVersionName();
        deviceToken = Cai.getDeviceId();
        BuildInfo buildInfo = Cai.loadBuildInfo();
        ConfigInfo configInfo = Cai.loadConfigInfo();
        if (buildInfo == null) {
            CaiLog.error(LOG_TAG, "buildInfo is null");
        }
        if (configInfo == null) {
            CaiLog.error(LOG_TAG, "configInfo is null");
        }
        buildCode = Cai.getAppVersion();
        appKey = configInfo == null ? null : configInfo.getAppKey();
        productId = configInfo == null ? null : configInfo.getAppProductId();
        appName = configInfo == null ? null : configInfo.getAppName();
        channel = Cai.getChannel();
        component = Cai.getComponentByClass(INComponent.class);
    }

    /**
     * Returns 32 lowercase hex characters: a random UUID's text with its four dashes removed.
     */
    static String randomHexId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
     * check inside the lock stops two racing threads from each constructing an instance.
     */
    public static EncryptHelper getInstance() {
        if (instance == null) {
            synchronized (EncryptHelper.class) {
                if (instance == null) {
                    instance = new EncryptHelper();
                }
            }
        }
        return instance;
    }

    /**
     * A null Headers gives an empty map, not null. A header sent more than once keeps only its
     * last value, because Headers.get returns the last one.
     */
    static Map<String, String> headersToMap(Headers headers) {
        Map<String, String> result = new HashMap<>();
        if (headers == null) {
            return result;
        }
        Set<String> headerNames = headers.names();
        for (String name : headerNames) {
            result.put(name, headers.get(name));
        }
        return result;
    }

    private static boolean isFormUrlEncoded(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("x-www-form-urlencoded");
    }

    private static boolean isHtml(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("html");
    }

    private static boolean isJson(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("json");
    }

    /**
     * A missing media type counts as readable. The subtype tests are substring matches, so
     * vnd.api+json passes as JSON, and xhtml+xml passes as both HTML and XML.
     */
    private static boolean isReadableType(MediaType mediaType) {
        return mediaType == null
                || isTextType(mediaType)
                || isPlainText(mediaType)
                || isJson(mediaType)
                || isFormUrlEncoded(mediaType)
                || isHtml(mediaType)
                || isXml(mediaType);
    }

    private static boolean isPlainText(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("plain");
    }

    // Checks the first code points of the body for control characters
    private static boolean isPrintableBody(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // copyTo does not consume, so at most the first 64 bytes are copied into a separate
            // buffer and the original stays whole for readString later.
            buffer.copyTo(prefix, 0, buffer.size() < 64 ? buffer.size() : 64);
            int i = 0;
            // Inspects up to 16 code points. Tab, newline and carriage return pass because they
            // are whitespace, while a NUL or ESC code point marks the body as binary.
            while (i < 16 && !prefix.exhausted()) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
                i++;
            }
            return true;
        } catch (EOFException ignored) {
            return false;
        }
    }

    private static boolean isTextType(MediaType mediaType) {
        if (mediaType == null || mediaType.type() == null) {
            return false;
        }
        return mediaType.type().equals("text");
    }

    private static boolean isXml(MediaType mediaType) {
        if (mediaType == null || mediaType.subtype() == null) {
            return false;
        }
        return mediaType.subtype().toLowerCase().contains("xml");
    }

    /**
     * Writes the body into a fresh Buffer and returns it as text. It returns null when there is no
     * body, the body is duplex, writing fails, the first bytes look binary, the media type is not
     * text-like or the text is empty. With decodeToString the text goes through Uri.decode, so
     * data=%7B%7D becomes data={}.
     */
    private String readBodyString(Request request, boolean decodeToString) {
        RequestBody requestBody = request.body();
        if (requestBody == null || requestBody.isDuplex()) {
            return null;
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = requestBody.contentType();
        if (contentType != null) {
            // A content type with no charset parameter falls back to UTF-8.
            charset = contentType.charset(StandardCharsets.UTF_8);
        }
        if (!isPrintableBody(buffer) || charset == null || !isReadableType(contentType)) {
            return null;
        }
        String value = buffer.readString(charset);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return decodeToString ? Uri.decode(value) : value;
    }

    static Map<String, String> requestHeadersMap(Request request) {
        return headersToMap(request.headers());
    }

    static Map<String, String> responseHeadersMap(Response response) {
        return headersToMap(response.headers());
    }

    /**
     * Applied before every builder.header call, because OkHttp rejects a null header value.
     */
    static String nullToEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Returns a fresh builder from the request with the v1 headers and rnd applied; the Request
     * passed in is not altered.
     */
    public Request.Builder encrypt(Request request) {
        Request.Builder builder = request.newBuilder();
        applyV1Signature(request, builder);
        return builder;
    }

    /**
     * Signs with the URL's encoded path by default. When NetSDK supplies an ICaiNetEncrypt, the
     * path is instead the string its encrypt returns for the full URL, and an empty result aborts
     * the request with a NullPointerException.
     */
    public void applyV1Signature(Request request, Request.Builder builder) {
        Map<String, String> requestHeaders = requestHeadersMap(request);
        Map<String, String> mergedHeaders = new HashMap<>();
        String path = request.url().encodedPath();
        ICaiNetEncrypt iCaiNetEncrypt = NetSDK.getInstance().getEncrypt();
        if (null != iCaiNetEncrypt) {
            path = iCaiNetEncrypt.encrypt(request.url().toString());
            if (CaiEmptyUtils.isEmpty(path)) {
                throw new NullPointerException("pathParseInv1OkHttp return null !");
            }
        }
        String rnd = randomHexId();
        // The URL is read from the builder, not the request, so URL changes already made on the
        // builder are kept. rnd is appended even if the URL already has one, and the same rnd goes
        // into the signature.
        Request signedRequest = builder.build();
        HttpUrl requestUrl = signedRequest.url();
        requestUrl = requestUrl.newBuilder().addQueryParameter("rnd", rnd).build();
        builder.url(requestUrl);
        // The body is read without percent-decoding, and the original request's headers are passed
        // in, so they also appear in the merged map.
        mergedHeaders.putAll(buildV1Headers(rnd, path, readBodyString(request, false), requestHeaders));
        // builder.header replaces any existing header with the same name rather than adding a
        // second one.
        for (Map.Entry<String, String> entry : mergedHeaders.entrySet()) {
            builder.header(entry.getKey(), nullToEmpty(entry.getValue()));
        }
    }

    /**
     * Later puts replace earlier ones. Sign-param headers copied from the request come first, then
     * the special fields, then the fixed x-* headers, so a name in either list that clashes with a
     * fixed header gets the computed value. A null headers map is treated as empty.
     */
    Map<String, String> buildV2Headers(String rnd, String data, Map<String, String> headers, String api, String version, boolean isLoginOrRegister) {
        Map<String, String> requestHeaders = headers == null ? new HashMap<>() : headers;
        HashMap<String, String> resultHeaders = new HashMap<>();
        String normalizedNetworkType = CaiNetworkUtils.getNetworkType().name;
        String timestamp = String.valueOf(System.currentTimeMillis());
        String sid = nullToEmpty(requestHeaders.get("x-sid"));
        ICaiNetEncrypt iCaiNetEncrypt = NetSDK.getInstance().getEncrypt();
        List<String> signParams = new ArrayList<>();
        if (iCaiNetEncrypt != null) {
            iCaiNetEncrypt.signParams(CaiNetProtocol.v2, signParams);
        }
        for (String key : signParams) {
            resultHeaders.put(key, nullToEmpty(requestHeaders.get(key)));
        }

        // Comma-separated header names that are also copied into the signed headers
        String specialEncryptFiled = requestHeaders.get("_CaiNetV2SpecialEncryptFiled");
        if (!TextUtils.isEmpty(specialEncryptFiled)) {
            String[] specialEncryptFiledArray = specialEncryptFiled.split(",");
            for (int i = 0; i < specialEncryptFiledArray.length; i++) {
                // Empty names, such as from "a,,b" or a trailing comma, are skipped. A listed
                // header that is absent from the request is stored as null, so the signing call
                // sees null for it.
                if (!specialEncryptFiledArray[i].isEmpty()) {
                    String v = requestHeaders.get(specialEncryptFiledArray[i]);
                    resultHeaders.put(specialEncryptFiledArray[i], v);
                }
            }
        }

        resultHeaders.put("x-uid", nullToEmpty(requestHeaders.get("x-uid")));
        resultHeaders.put("x-sid", sid);
        resultHeaders.put("x-location", nullToEmpty(requestHeaders.get("x-location")));
        resultHeaders.put("x-t", timestamp);
        resultHeaders.put("x-devid", deviceToken);
        resultHeaders.put("x-nq", normalizedNetworkType);
        // A fresh UUID on each call, kept with its dashes, unlike rnd.
        resultHeaders.put("x-c-traceid", UUID.randomUUID().toString());
        // Uri.encode escapes spaces, slashes and semicolons in the formatted agent string, so a
        // space in the device model becomes %20.
        resultHeaders.put("User-Agent", Uri.encode(CaiStringUtils.format("%s/%s (%s;%s;%s;%s)",
                "KitNet", Cai.getVersion(), "Android", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL)));

        resultHeaders.put("x-appKey", appKey);
        resultHeaders.put("x-build", buildCode);
        resultHeaders.put("x-ttid", CaiStringUtils.format("%s@%s_%s_%s", channel, appName, "android", clientVersion));


        boolean hasKey = NetSDK.getInstance().hasCipher();
        String secret = NetSDK.getInstance().getCipher();
        String cipherVersion = NetSDK.getInstance().getCipherVersion();

        // x-type is "3" for login/register requests and whenever NetSDK has no cipher. Otherwise
        // it is "4_" followed by the cipher version.
        String secretType = "3";
        String api_version;
        if (isLoginOrRegister) {
            // Login/register requests always sign against this fixed path. The others use "/" +
            // api + "/" + version, so api "user.info" with version "1.0" gives "/user.info/1.0".
            api_version = "/gw/global/getConfig";
        } else {
            if (hasKey)
                secretType = CaiStringUtils.format("4_%s", cipherVersion);
            api_version = CaiStringUtils.format("/%s/%s", api, version);
        }

        resultHeaders.put("x-type", secretType);
        String encryptData = CaiEmptyUtils.isEmpty(data) ? EMPTY_DATA_PARAM : data;
        // The signing call receives the map holding everything except x-sign, plus rnd, the data
        // and NetSDK's cipher. Its return value becomes x-sign.
        String signature = component.request(CaiApp.getInstance(), api_version, resultHeaders, rnd, encryptData, secret);
        resultHeaders.put("x-sign", signature);
        return resultHeaders;
    }

    /**
     * Returns a fresh builder from the request with the v2 headers and rnd applied.
     */
    Request.Builder newV2RequestBuilder(Request request) {
        Request.Builder builder = request.newBuilder();
        applyV2Signature(request, builder);
        return builder;
    }

    /**
     * rnd is handled the same way as in v1. The API name, version and login flag come from
     * underscore control headers on the original request, and the body is read percent-decoded.
     */
    void applyV2Signature(Request request, Request.Builder builder) {
        String rnd = randomHexId();
        Request signedRequest = builder.build();
        HttpUrl requestUrl = signedRequest.url();
        requestUrl = requestUrl.newBuilder().addQueryParameter("rnd", rnd).build();
        builder.url(requestUrl);
        int netFlag = CaiNumUtils.toInt(request.header("_CaiNetFlag"));
        // The login/register case is chosen by passing the parsed _CaiNetFlag value and 8 to
        // CaiBitUtils.hasFlag.
        boolean isLoginOrRegister = CaiBitUtils.hasFlag(netFlag, 8);
        String api = request.header("_CaiNetV2Api");
        String version = request.header("_CaiNetV2ApiVersion");
        Map<String, String> signedHeaders = buildV2Headers(rnd, readBodyString(request, true), requestHeadersMap(request), api, version, isLoginOrRegister);
        // Unlike v1, only the computed map is written. The request's other headers stay on the
        // builder unchanged.
        for (Map.Entry<String, String> entry : signedHeaders.entrySet()) {
            builder.header(entry.getKey(), nullToEmpty(entry.getValue()));
        }
    }

    /**
     * Wraps raw data as a form field before signing, so {"a":1} becomes data={"a":1}. Null or
     * empty data uses EMPTY_DATA_PARAM instead.
     */
    Map<String, String> buildV2HeadersWithData(Map<String, String> headers, String rnd, String data, String api, String version, boolean isLoginOrRegister) {
        String encryptData;
        if (TextUtils.isEmpty(data)) {
            encryptData = EMPTY_DATA_PARAM;
        } else {
            encryptData = "data=" + data;
        }
        return buildV2Headers(rnd, encryptData, headers, api, version, isLoginOrRegister);
    }

    /**
     * Expects a non-null headers map. The result merges the request headers, then the data
     * headers, then the signed headers, so on a name clash the computed value replaces the
     * caller's. Sign-param names from ICaiNetEncrypt land in dataHeaders and are replaced if they
     * match a fixed data name.
     */
    private Map<String, String> buildV1Headers(String rnd, String path, String data, Map<String, String> headers) {
        HashMap<String, String> signParamHeaders = new HashMap<String, String>();
        Map<String, String> dataHeaders = new HashMap<String, String>();
        Map<String, String> result = new HashMap<String, String>();
        String networkTypeLabel = CaiNetworkUtils.getNetworkType().name;
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        String sidValue = nullToEmpty(headers.get("x-sid"));
        ICaiNetEncrypt iCaiNetEncrypt = NetSDK.getInstance().getEncrypt();
        List<String> signParams = new ArrayList<>();
        if (iCaiNetEncrypt != null) {
            iCaiNetEncrypt.signParams(CaiNetProtocol.v1, signParams);
        }
        for (String key : signParams) {
            dataHeaders.put(key, nullToEmpty(headers.get(key)));
        }

        dataHeaders.put("Platform", "android");
        dataHeaders.put("OSVersion", Build.VERSION.RELEASE);
        dataHeaders.put("NetWork", networkTypeLabel);
        dataHeaders.put("Model", Build.MODEL);
        dataHeaders.put("ClientVersion", clientVersion);
        dataHeaders.put("ProductId", productId);
        dataHeaders.put("LocalTime", currentTimeMillis);
        // Uses the short standard-time name of the default zone, even while daylight saving is in
        // effect.
        dataHeaders.put("LocalZone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        dataHeaders.put("DeviceToken", deviceToken);
        dataHeaders.put("ClientBuildCode", buildCode);

        // Only these headers are covered by x-sign
        signParamHeaders.put("x-uid", nullToEmpty(headers.get("x-uid")));
        signParamHeaders.put("x-sid", sidValue);
        signParamHeaders.put("x-location", nullToEmpty(headers.get("x-location")));
        signParamHeaders.put("x-t", currentTimeMillis);
        signParamHeaders.put("x-devid", deviceToken);
        signParamHeaders.put("x-nq", networkTypeLabel);
        signParamHeaders.put("x-c-traceid", UUID.randomUUID().toString());
        signParamHeaders.put("User-Agent", Uri.encode(CaiStringUtils.format("%s/%s (%s;%s;%s;%s)", "KitNet", Cai.getVersion(), "Android", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL)));
        signParamHeaders.put("x-appKey", appKey);
        signParamHeaders.put("x-build", buildCode);
        signParamHeaders.put("x-ttid", CaiStringUtils.format("%s@%s_%s_%s", channel, appName, "android", clientVersion));
        // The signing data is percent-encoded by Uri.encode, with missing body text sent as
        // encoded "{}". The secret argument is the x-sid value, or the x-t timestamp when x-sid is
        // empty. The map is signed as it stands, before x-sign itself is added.
        signParamHeaders.put("x-sign", component.request(CaiApp.getInstance(), path, signParamHeaders, rnd, Uri.encode(TextUtils.isEmpty(data) ? "{}" : data), TextUtils.isEmpty(sidValue) ? currentTimeMillis : sidValue));

        result.putAll(headers);
        result.putAll(dataHeaders);
        result.putAll(signParamHeaders);
        return result;
    }

    /**
     * Sets the same headers with the same merge order as buildV1Headers, but with no
     * ICaiNetEncrypt sign params, no rnd query parameter and no x-sign.
     */
    void applyPlainV1Headers(Request request, Request.Builder builder) {
        Map<String, String> requestHeaders = requestHeadersMap(request);
        Map<String, String> dataHeaders = new HashMap<String, String>();
        Map<String, String> plainHeaders = new HashMap<String, String>();
        Map<String, String> result = new HashMap<String, String>();
        String networkTypeLabel = CaiNetworkUtils.getNetworkType().name;
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        String sidValue = nullToEmpty(requestHeaders.get("x-sid"));

        dataHeaders.put("Platform", "android");
        dataHeaders.put("OSVersion", Build.VERSION.RELEASE);
        dataHeaders.put("NetWork", networkTypeLabel);
        dataHeaders.put("Model", Build.MODEL);
        dataHeaders.put("ClientVersion", clientVersion);
        dataHeaders.put("ProductId", productId);
        dataHeaders.put("LocalTime", currentTimeMillis);
        dataHeaders.put("LocalZone", TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
        dataHeaders.put("DeviceToken", deviceToken);
        dataHeaders.put("ClientBuildCode", buildCode);

        plainHeaders.put("x-uid", nullToEmpty(requestHeaders.get("x-uid")));
        plainHeaders.put("x-sid", sidValue);
        plainHeaders.put("x-location", nullToEmpty(requestHeaders.get("x-location")));
        plainHeaders.put("x-t", currentTimeMillis);
        plainHeaders.put("x-devid", deviceToken);
        plainHeaders.put("x-nq", networkTypeLabel);
        plainHeaders.put("x-c-traceid", UUID.randomUUID().toString());
        plainHeaders.put("User-Agent", Uri.encode(CaiStringUtils.format("%s/%s (%s;%s;%s;%s)", "KitNet", Cai.getVersion(), "Android", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL)));
        plainHeaders.put("x-appKey", appKey);
        plainHeaders.put("x-build", buildCode);
        plainHeaders.put("x-ttid", CaiStringUtils.format("%s@%s_%s_%s", channel, appName, "android", clientVersion));

        result.putAll(requestHeaders);
        result.putAll(dataHeaders);
        result.putAll(plainHeaders);
        for (Map.Entry<String, String> entry : result.entrySet()) {
            builder.header(entry.getKey(), nullToEmpty(entry.getValue()));
        }
    }

    /**
     * Writes only the fixed x-* headers and User-Agent, with no rnd, x-type or x-sign. The
     * request's other headers stay on the builder unchanged.
     */
    void applyPlainV2Headers(Request request, Request.Builder builder) {
        int netFlag = CaiNumUtils.toInt(request.header("_CaiNetFlag"));
        boolean isLoginOrRegister = CaiBitUtils.hasFlag(netFlag, 8);
        String api = request.header("_CaiNetV2Api");
        String version = request.header("_CaiNetV2ApiVersion");
        Map<String, String> requestHeaders = requestHeadersMap(request);
        Map<String, String> plainHeaders = new HashMap<String, String>();
        String networkTypeLabel = CaiNetworkUtils.getNetworkType().name;
        String currentTimeMillis = String.valueOf(System.currentTimeMillis());
        String sidValue = nullToEmpty(requestHeaders.get("x-sid"));

        plainHeaders.put("x-uid", nullToEmpty(requestHeaders.get("x-uid")));
        plainHeaders.put("x-sid", sidValue);
        plainHeaders.put("x-location", nullToEmpty(requestHeaders.get("x-location")));
        plainHeaders.put("x-t", currentTimeMillis);
        plainHeaders.put("x-devid", deviceToken);
        plainHeaders.put("x-nq", networkTypeLabel);
        plainHeaders.put("x-c-traceid", UUID.randomUUID().toString());
        plainHeaders.put("User-Agent", Uri.encode(CaiStringUtils.format("%s/%s (%s;%s;%s;%s)", "KitNet", Cai.getVersion(), "Android", Build.VERSION.RELEASE, Build.BRAND, Build.MODEL)));
        plainHeaders.put("x-appKey", appKey);
        plainHeaders.put("x-build", buildCode);
        plainHeaders.put("x-ttid", CaiStringUtils.format("%s@%s_%s_%s", channel, appName, "android", clientVersion));

        for (Map.Entry<String, String> entry : plainHeaders.entrySet()) {
            builder.header(entry.getKey(), nullToEmpty(entry.getValue()));
        }
    }
}
