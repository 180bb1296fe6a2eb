/*
 * Callback that DegradeServiceImpl invokes to open a parsed Flutter route. It receives the
 * original Uri, the route text, the merged query and Bundle parameters, and the raw extras.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.Map;

@Deprecated
public interface FlutterRouteInterceptor {

    @Deprecated
    void intercept(@NonNull Context context,
                   @NonNull Uri uri,
                   @NonNull String flutterRoute,
                   @NonNull Map<String, Object> params,
                   @NonNull Bundle bundle);
}
