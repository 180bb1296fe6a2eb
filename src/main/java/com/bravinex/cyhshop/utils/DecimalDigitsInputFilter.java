/*
 * Input filter that caps the digits typed after the first '.' or ',' in the field at
 * maxDecimalDigits and rejects a second separator. Returning null keeps the typed text, and
 * returning an empty string drops it.
 */
package com.bravinex.cyhshop.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {
    private final int maxDecimalDigits;

    public DecimalDigitsInputFilter(int maxDecimalDigits) {
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // 在已有文本中查找小数点
        int len = dest.length();
        int dotPos = -1;
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if (c == '.' || c == ',') {
                dotPos = i;
                break;
            }
        }

        // 如果未找到小数点，允许输入
        if (dotPos < 0) {
            return null;
        }

        if (source.equals(".") || source.equals(",")) {
            return "";
        }

        // 如果当前光标在小数点之前，允许输入
        if (dend <= dotPos) {
            return null;
        }

        // 检查小数点后的位数是否超过限制
        if (len - dotPos > maxDecimalDigits) {
            return "";
        }

        return null;
    }
}
