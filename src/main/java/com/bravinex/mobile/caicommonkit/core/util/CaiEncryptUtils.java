/*
 * Computes message digests through MessageDigest, either as raw bytes for any named algorithm or
 * as an uppercase hex MD5 of a UTF-8 string built with CaiConvertUtils.bytesToHex.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public class CaiEncryptUtils {

    private CaiEncryptUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 按算法名(MD5、SHA1、SHA256等)取摘要，算法不可用或输入为空时返回null
     */
    @Nullable
    public static byte[] digest(@Nullable byte[] data, String algorithm) {
        // Empty input returns null rather than the digest of zero bytes, so callers cannot tell it
        // apart from an unavailable algorithm.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * UTF-8字符串的MD5(大写十六进制)；null按空串计
     */
    public static String md5(@Nullable String data) {
        byte[] bytes = (data == null ? "" : data).getBytes(StandardCharsets.UTF_8);
        try {
            // The result is always 32 hex characters, because an MD5 digest is 16 bytes. MD5 is a
            // required MessageDigest algorithm on Java platforms, so the catch below turns a
            // should-not-happen checked exception into an unchecked one.
            return CaiConvertUtils.bytesToHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
