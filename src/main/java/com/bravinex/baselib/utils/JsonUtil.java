/*
 * Thin wrappers over fastjson; the TypeReference carries the full generic type so that parsed
 * lists keep their element type.
 */
package com.bravinex.baselib.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.util.List;

public class JsonUtil {
    public static <T> List<T> parseList(String json, TypeReference<List<T>> type) {
        return JSON.parseObject(json, type);
    }
    public static <T> T parseObject(String json, TypeReference<T> type) {
        return JSON.parseObject(json, type);
    }
    public static String toJson(Object model) {
        // A null model is serialised as an empty object instead of being passed to fastjson.
        return JSON.toJSONString(model ==null? new Object():model);
    }
}
