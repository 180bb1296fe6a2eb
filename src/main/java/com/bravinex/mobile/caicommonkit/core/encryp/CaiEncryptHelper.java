package com.bravinex.mobile.caicommonkit.core.encryp;

import androidx.annotation.NonNull;

public class CaiEncryptHelper {


    /**
     * Decrypts Base64 encoded AES data and returns the plain text.
     */
    public static String aesDecrypt(@NonNull String s, @NonNull String keyClient) throws Exception {
        return CaiAESEncrypt.decrypt(s, keyClient);
    }

    /**
     * Encrypts plain text with AES.
     *
     * @return The encrypted data as a Base64 string.
     */
    public static String aesEncrypt(@NonNull String s, @NonNull String keyClient) throws Exception {
        return CaiAESEncrypt.encrypt(s, keyClient);
    }

    public static String fileDigest(@NonNull String file, @Digest String algorithm) throws Exception {
        return CaiHashDigest.fileDigest(file, algorithm);
    }

    /**
     * 对字符串进行摘要处理
     * 该方法在正常时候不会抛出异常，出错时返回空字符串
     *
     * @param s         源字符串
     * @param algorithm 摘要算法
     * @return 十六进制摘要字符串
     */

    public static String hashString(@NonNull String s, @Digest String algorithm) {
        return CaiHashDigest.hexDigest(s, algorithm);
    }

}
