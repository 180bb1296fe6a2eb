/*
 * Computes MessageDigest hashes of strings or files and returns them as lowercase hex. For
 * strings, rawDigest hashes s.getBytes() in the platform default charset and returns null on
 * error. hexDigest turns that result into hex through toHex, giving an empty string for null. For
 * files, fileDigest opens the path, and streamDigest reads it in 1024-byte chunks and hex-encodes
 * the result. streamDigest logs errors and returns an empty string, so only a missing file throws.
 */
package com.bravinex.mobile.caicommonkit.core.encryp;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.CaiLog;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class CaiHashDigest {
    private static final String TAG = "CaiHashDigest";

    /**
     * 将字节数组转成十六进制字符串
     *
     * @param bytes  字节数组
     * @param isLine 是否以空格分隔
     */
    private static String toHex(byte[] bytes, boolean isLine) {
        // A null result from rawDigest ends up here, so hexDigest returns an empty string on
        // error.
        if (bytes == null || bytes.length < 1)
            return "";
        StringBuilder hexBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking turns the signed byte into 0..255, e.g. byte -1 gives "ff" rather than
            // "ffffffff".
            String hex = Integer.toHexString(0xFF & bytes[i]);
            // Pads single digits, e.g. 0x0a gives "a" and becomes "0a", so every byte takes two
            // characters.
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            hexBuilder.append(hex);
            if (isLine) {
                hexBuilder.append(" ");
            }
        }
        // trim removes the trailing space that isLine leaves after the last byte.
        return hexBuilder.toString().trim();
    }

    /*
     * @param is
     * 想要计算的输入流
     * @param cipherName
     * 具体的摘要类型，有 MD5 SHA1等
     * @return
     * 结果字符串，出错时为空字符串
     */
    private static String streamDigest(InputStream is, @Digest String cipherName) {
        try {
            byte[] buffer = new byte[1024];
            int numRead;
            MessageDigest messageDigest = MessageDigest.getInstance(cipherName);
            // read returns -1 at end of stream. Only numRead bytes are passed on, because the last
            // chunk is usually shorter than 1024.
            while ((numRead = is.read(buffer, 0, buffer.length)) != -1) {
                messageDigest.update(buffer, 0, numRead);
            }
            is.close();
            buffer = messageDigest.digest();
            // Convert the bytes to hex format
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < buffer.length; ++i) {
                // Same masking and zero-padding as toHex, e.g. 5 becomes "05".
                int d = (buffer[i] & 0xFF);
                if (d < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(d));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, including an unknown algorithm name or a read error, gives an empty
            // string instead of an exception.
            CaiLog.error(TAG, e.getMessage(), e);
            return "";
        }
    }

    /*
     * 计算某个文件的摘要
     *
     * @param path
     * 文件完整路径
     * @param cipherName
     * 具体的摘要类型，有 MD5 SHA1等
     *
     * @return 结果字符串

     * @throws FileNotFoundException
     *     文件不存在时抛出异常
     */
    public static String fileDigest(String path, @Digest String cipherName)
            throws FileNotFoundException {
        // FileNotFoundException is thrown here, before streamDigest's catch-all can swallow it.
        FileInputStream in = new FileInputStream(path);
        return streamDigest(in, cipherName);
    }

    /**
     * 返回摘要的原始字节，出错时返回null
     */
    static byte[] rawDigest(@NonNull String s, @Digest String cipherName) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(cipherName);
            // getBytes uses the platform default charset, so the digest depends on that charset
            // for non-ASCII text.
            messageDigest.update(s.getBytes());
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 计算字符串摘要并转为十六进制字符串
     */
    public static String hexDigest(@NonNull String s, @Digest String algorithm) {
        return toHex(rawDigest(s, algorithm), false);
    }

}
