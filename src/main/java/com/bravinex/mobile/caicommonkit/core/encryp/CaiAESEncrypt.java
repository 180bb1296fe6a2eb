package com.bravinex.mobile.caicommonkit.core.encryp;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.security.InvalidParameterException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class CaiAESEncrypt {
    private static final byte[] EMPTY_IV = new byte[]{};
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";//使用的加密方法

    /**
     * Decrypts Base64 encoded AES data with a key made from the SHA256 digest of keyClient
     * and returns the plain text.
     */
    public static String decrypt(@NonNull String s, @NonNull String keyClient) throws Exception {
        byte[] encrypted = Base64.decode(s, Base64.NO_WRAP);
        byte[] key = CaiHashDigest.rawDigest(keyClient, Digest.SHA256);
        byte[] decrypted = crypt(encrypted, key, EMPTY_IV, Cipher.DECRYPT_MODE);
        return new String(decrypted);
    }

    /**
     * Encrypts plain text with a key made from the SHA256 digest of keyClient.
     *
     * @return The encrypted data as a Base64 string.
     */
    public static String encrypt(@NonNull String s, @NonNull String keyClient) throws Exception {
        byte[] plainText = s.getBytes();
        byte[] key = CaiHashDigest.rawDigest(keyClient, Digest.SHA256);
        byte[] encrypted = crypt(plainText, key, EMPTY_IV, Cipher.ENCRYPT_MODE);
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * Runs passed data through AES cipher.
     */
    private static byte[] crypt(byte[] data, byte[] keyClient, byte[] initIV, int mode)
            throws Exception {
        if (data == null || keyClient == null || initIV == null) {
            throw new InvalidParameterException();
        }

        IvParameterSpec ivParams = new IvParameterSpec(initIV);
        SecretKeySpec keySpec = new SecretKeySpec(keyClient, "AES");
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, keySpec, ivParams);
        return cipher.doFinal(data);
    }
}
