/*
 * Contract for turning a lost route Uri plus its extras into a FlutterRouteInfo; null means the
 * Uri is not a Flutter route.
 */
package com.bravinex.mobile.caicommonkit.core.router;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Flutter的扩展解析
 */
@Deprecated
public interface IFlutterRoute {
    String FLUTTER_PATH = "mobile/flutter";

    @Nullable
    @Deprecated
    FlutterRouteInfo parseRoute(@NonNull Uri uri, @NonNull Bundle saParams);
}
