/*
 * Computes MD5 hex strings for strings, byte arrays and files with one shared MessageDigest,
 * created in a static block. Methods that use the digest are synchronized on the class, because
 * digest() both returns the hash and resets the state for the next call.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5文件安全校验工具
 *
 */
public class MD5Util {

    /**
     * 用来将字节转换成 16 进制表示的字符
     */
    protected static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    protected static MessageDigest digest = null;

    static {
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException nsaex) {
            System.err.println(MD5Util.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
            nsaex.printStackTrace();
        }
    }

    /**
     * Writes the high nibble, then the low nibble, as hex; byte 0x3C becomes '3' then 'c'.
     */
    private static void appendHexByte(byte b, StringBuffer buf) {
        buf.append(hexDigits[(b & 0xf0) >> 4]);
        buf.append(hexDigits[b & 0xf]);
    }

    private static String toHexString(byte[] bs) {
        return bytesToHex(bs, 0, bs.length);
    }

    /**
     * 返回一个字节数组的子序列的十六进制字符。
     */
    private static String bytesToHex(byte[] bytes, int start, int length) {
        StringBuffer sb = new StringBuffer(length * 2);
        for (int i = start; i < start + length; i++) {
            appendHexByte(bytes[i], sb);
        }
        return sb.toString();
    }

    /**
     * 判断字符串的MD5和给定的md5值是否相等。
     *
     * @param content 需要验证的内容
     * @param md5     md5码
     * @return true or false
     */
    public static boolean isMd5Match(String content, String md5) {
        // Compares with equals, so md5 must be the lowercase hex that stringMd5 produces.
        return stringMd5(content).equals(md5);
    }

    /**
     * 获取文件的MD5值
     *
     * @param file 文件
     * @return 字符
     */
    public static synchronized String fileMd5(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            // Maps the whole file read-only and feeds it to the digest; the finally block closes
            // the stream even if mapping fails.
            MappedByteBuffer byteBuffer = inputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            digest.update(byteBuffer);
        } finally {
            inputStream.close();
        }
        String md5 = toHexString(digest.digest());
        if (!TextUtils.isEmpty(md5)) {
            // File hashes come back in uppercase, while bytesMd5 returns lowercase.
            md5 = md5.toUpperCase();
        }
        return md5;
    }

    /**
     * 获取内容的MD5值
     *
     * @param content 字符内容
     * @return MD5值
     */
    public static String stringMd5(String content) {
        // Encodes with the platform default charset; the locking happens inside bytesMd5.
        return bytesMd5(content.getBytes());
    }

    /**
     * 获取 MD5过的数据
     */
    public static synchronized String bytesMd5(byte[] content) {
        digest.update(content);
        return toHexString(digest.digest());
    }
}
