/*
 * Parses a URL string with Android's Uri and returns only its path, still percent-encoded.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import android.net.Uri;

public final class CaiUriUtil {
    public static String parseEncodedPath(ICaiNetEncrypt encrypt, String url) {
        Uri uri = Uri.parse(url);
        return uri.getEncodedPath();
    }
}
