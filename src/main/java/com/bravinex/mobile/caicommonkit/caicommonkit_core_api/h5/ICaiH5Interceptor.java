/*
 * Decides from a url, its headers and a status code whether to intercept.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import androidx.annotation.NonNull;

import java.util.Map;

public interface ICaiH5Interceptor {
    boolean shouldIntercept(@NonNull String url, @NonNull Map<String, String> headers, int statusCode);
}
