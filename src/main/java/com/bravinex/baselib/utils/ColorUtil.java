/*
 * Converts between color strings, packed ARGB color ints and three-element RGB arrays. Strings are
 * parsed with Color.parseColor and fall back to a resource color or a caller-given value when
 * parsing fails. splitRgb and rgbFromArray convert between ints and [r, g, b] arrays. toHexString
 * and toHexRgb render an int as "#RRGGBB" or "0xRRGGBB" text.
 */
package com.bravinex.baselib.utils;

import android.graphics.Color;

import androidx.annotation.ColorRes;

import com.bravinex.baselib.R;

/**
 * 颜色转换
 */

public class ColorUtil {

    /**
     * Any exception thrown while parsing, malformed text included, is caught and replaced by the
     * main_color resource, so the caller gets that color instead of an exception.
     */
    public static int parseColorOrDefault(String colorString) {
        int color;
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            color = UIUtils.getColor(R.color.main_color);
            e.printStackTrace();
        }
        return color;
    }

    public static int parseColorOr(String colorString, @ColorRes int defaultColor) {
        // Null or the literal text "null" skips parsing and returns defaultColor unchanged. A
        // string with no '#' anywhere gets one prefixed, so "00dd00" is parsed as "#00dd00"; a
        // failed parse also returns defaultColor as passed.
        if (colorString != null && !colorString.equals("null")) {
            String tempColor = colorString;
            if (!colorString.contains("#")) {
                tempColor = "#" + colorString;
            }
            try {
                defaultColor = Color.parseColor(tempColor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return defaultColor;
    }

    /**
     * 将颜色字符串解析为rgb数组
     */
    public static int[] rgbFromString(String colorString) {
        // Unparseable input yields the components of main_color, because parsing goes through
        // parseColorOrDefault.
        return splitRgb(parseColorOrDefault(colorString));
    }

    /**
     * @param color rgb color int value
     * @return hex string likes "#00dd00"
     */
    public static String toHexString(int color) {
        // Masking with 0xFFFFFF drops alpha, so 0x8000DD00 gives "#00DD00", uppercase and
        // zero-padded to six digits.
        return String.format("#%06X", 0xFFFFFF & color);
    }

    /**
     * @param rgbColor rgb color int value
     * @return hex string likes "0x00DD00"
     */
    public static String toHexRgb(int rgbColor) {
        // Alpha is dropped by splitRgb before formatting, e.g. 0xFF00DD00 gives "0x00DD00".
        return rgbToHex(splitRgb(rgbColor));
    }

    public static int[] splitRgb(int rgbColor) {
        // Result order is [red, green, blue] even though blue is read before green; alpha is
        // discarded.
        int[] rgb = {0, 0, 0};

        int red = Color.red(rgbColor);
        int blue = Color.blue(rgbColor);
        int green = Color.green(rgbColor);
        rgb[0] = red;
        rgb[1] = green;
        rgb[2] = blue;
        return rgb;
    }

    /**
     * Each element is clamped to 0..255 and written as two hex digits, value/16 then value%16. For
     * example {0, 221, 300} gives "0x00DDFF", since 221 is 13*16+13 and 300 clamps to 255. Any
     * array length is accepted.
     */
    public static String rgbToHex(int[] rgb) {
        String result = "0x";
        //声明一维数组，用来存储0~F
        String[] hexDigits = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};
        //将每个元素限制在0~255之间
        for(int i=0;i<rgb.length;i++){
            int value = rgb[i];
            if(value<0){
                value = 0;
            }else if(value>255){
                value = 255;
            }
            //获取十进制数每一位上对应的16进制数，即：value/16、value%16
            result = result+hexDigits[value/16]+hexDigits[value%16];
        }
        return result;
    }


    public static int rgbFromArray(int[] rgb) {
        // Reads only indices 0 to 2, so the array needs at least three elements; Color.rgb makes
        // the result fully opaque.
        return Color.rgb(rgb[0], rgb[1], rgb[2]);
    }


}
