/*
 * Builds OkHttp JSON request bodies with fastjson, either in one step from a string, map or
 * object, or by collecting pairs on an instance and serializing them with toRequestBody.
 */
package com.bravinex.cyhshop.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ReqBody {

    public static final MediaType jsonMediaType = MediaType.parse("application/json; charset=UTF-8");
    private final Map<String, Object> params = new HashMap<>();

    public static ReqBody create() {
        return new ReqBody();
    }

    public static RequestBody ofJson(@Nullable String json) {
        // Null or empty input becomes "{}", so a body is always created.
        return RequestBody.create(jsonMediaType, TextUtils.isEmpty(json) ? "{}" : json);
    }

    public static RequestBody ofMap(@Nullable Map<?, ?> map) {
        return ofJson(map == null ? null : JSON.toJSONString(map));
    }

    public static RequestBody ofObject(@Nullable Object object) {
        return ofJson(object == null ? null : JSON.toJSONString(object));
    }

    public RequestBody toRequestBody() {
        return RequestBody.create(jsonMediaType, JSON.toJSONString(params));
    }

    public ReqBody addParam(String key, Object value) {
        // A repeated key overwrites the earlier value, and HashMap keeps no insertion order, so
        // JSON field order may differ from the order of the adds.
        params.put(key, value);
        return this;
    }

}
