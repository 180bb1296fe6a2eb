/*
 * Computes the MD5 digest of the given bytes and returns it as 32 lowercase hex characters.
 */
package com.bravinex.baselib.utils.wepay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要的小写十六进制串
 */
public class WechatMD5 {

    private WechatMD5() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static String md5Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking gives an unsigned value from 0 to 255, and %02x pads it so that 0x0a
                // prints as 0a, which keeps every byte at two characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
