/*
 * Maps a file extension to an upload MIME type by a linear, case-insensitive match against the
 * constant names.
 */
package com.bravinex.mobile.caicommonkit.net;

import androidx.annotation.Nullable;

/**
 * 上传文件的MIME类型，按扩展名(不区分大小写)取；未知扩展名为application/octet-stream
 */
enum EImageMime {
    JPG("image/jpeg"),
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    WEBP("image/webp"),
    BMP("image/bmp"),
    HEIC("image/heic");

    private static final String DEFAULT_MIME = "application/octet-stream";

    private final String mime;

    EImageMime(String mime) {
        this.mime = mime;
    }

    static String getMime(@Nullable String extension) {
        if (extension == null) {
            return DEFAULT_MIME;
        }
        // Matching is on the constant name, so "JPG" and "jpeg" both give image/jpeg, while a
        // dotted ".png" matches nothing and falls back to the default.
        for (EImageMime value : values()) {
            if (value.name().equalsIgnoreCase(extension)) {
                return value.mime;
            }
        }
        return DEFAULT_MIME;
    }
}
