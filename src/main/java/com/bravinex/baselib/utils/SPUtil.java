/*
 * Stores primitives and serialized objects in one private SharedPreferences file named by
 * PREF_NAME. Every put uses commit, which writes synchronously on the calling thread and discards
 * its success flag. Every get returns the given default when the key is absent. Objects are
 * serialized with ObjectOutputStream, stored as an uppercase hex string made by bytesToHex, and
 * read back through hexToBytes and CHSObjectInputStream.
 */
package com.bravinex.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 结合SharedPreferences 和ObjectOutputStream 可存放对象
 */
public class SPUtil {
    public static final String PREF_NAME = "CHSCache";
    /**
     * Encodes each byte as two uppercase hex digits, padding a single digit with 0, so {0x0A, -1}
     * becomes "0AFF". A null array gives null, and an empty array gives an empty string.
     */
    public static String bytesToHex(byte[] bytes) {
        if (bytes == null)
            return null;
        if (bytes.length == 0)
            return "";
        StringBuffer buffer = new StringBuffer(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // Masking maps a negative byte into 0 to 255, so -1 prints as ff rather than ffffffff.
            int temp = bytes[i] & 0xFF;
            String temps = Integer.toHexString(temp);
            if (temps.length() < 2) {
                buffer.append(0);// 0传递给buffer
            }
            buffer.append(temps.toUpperCase());
        }
        return buffer.toString();// 返回一个表示数据内容的十六进制字符串
    }
    /**
     * Decodes text made by bytesToHex, ignoring case and surrounding spaces. An odd length, or any
     * character outside 0-9 and A-F, returns null. Each pass of the loop reads two characters,
     * with ++i advancing inside the body.
     */
    public static byte[] hexToBytes(String hex) {
        hex = hex.toUpperCase().trim();
        if (hex.length() % 2 != 0)
            return null;
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i++) {
            int high = hex.charAt(i);
            // 48 to 57 are the character codes of 0 to 9, and 65 to 70 are those of A to F.
            if ((high < 48) || (high > 57)) {
                if ((high < 65) || (high > 70))
                    return null;
                else
                    high = high - 65 + 10;
            } else
                high -= 48;
            // Example "FF": 15 * 16 = 240 casts to byte -16, the low digit is 15, and -16 + 15 =
            // -1, which is the byte 0xFF; the cast wraps but keeps the right low 8 bits.
            high = (byte) (high * 16);
            int low = hex.charAt(++i);
            if ((low < 48) || (low > 57)) {
                if ((low < 65) || (low > 70))
                    return null;
                else
                    low = (byte) (low - 65 + 10);
            } else
                low = (byte) (low - 48);
            low = (byte) (high + low);
            // i now points at the low digit, so i / 2 is still this pair's index: i = 1 fills
            // bytes[0], and i = 3 fills bytes[1].
            bytes[(i / 2)] = (byte) low;
        }
        return bytes;
    }
    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }
    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }
    public static void putLong(Context context, String key, long value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
    }
    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }
    public static String getString(Context context, String key, String defValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, defValue);
    }
    /**
     * SharedPreferences throws ClassCastException when the key holds a value of another type.
     */
    public static int getInt(Context context, String key, int defValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }
    public static long getLong(Context context, String key, long defValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getLong(key, defValue);
    }
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
    // 保存对象到sp缓存里
    public static void putObject(Context context, String key, Object object) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            new ObjectOutputStream(baos).writeObject(object);
            editor.putString(key, bytesToHex(baos.toByteArray()));
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    // 从sharedPreference中获取对象
    public static Object getObject(Context context, String key) {
        try {
            SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            if (!sp.contains(key))
                return null;
            String objectVal = sp.getString(key, "");
            if (TextUtils.isEmpty(objectVal)) {
                return null;
            }
            byte[] buffer = hexToBytes(objectVal);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            return new CHSObjectInputStream(bais).readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }
}
