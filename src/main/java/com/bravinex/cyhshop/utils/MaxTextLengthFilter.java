/*
 * InputFilter that caps an editable text at maxLength characters. It cuts an insertion down to the
 * room left, refuses it when none is left, and shows a toast whenever input is cut or refused.
 */
package com.bravinex.cyhshop.utils;

import android.text.InputFilter;
import android.text.Spanned;

import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

public class MaxTextLengthFilter implements InputFilter {

    private int maxLength;

    public MaxTextLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        //判断最大可输入的字数
        int can = maxLength - (dest.length() - (destEnd - destStart));
        //现有长度，输入前长度-替换的长度（如果有）+输入的长度
        int newLen = dest.length() - (destEnd - destStart) + (sourceEnd - sourceStart);
        // The toast appears whenever the insertion is longer than the room left, including when
        // nothing fits.
        if (can < sourceEnd - sourceStart) {
            CaiToast.showShortMessage("最多只能输入" + maxLength + "个字");
        }
        // Following the InputFilter contract, an empty string refuses the insertion and null
        // accepts the source unchanged.
        if (can <= 0) {
            return "";
        } else if (can >= sourceEnd - sourceStart) {
            return null;
        } else {
            // This works out equal to can. With max 10, 8 chars kept and 5 inserted: can is 2,
            // newLen is 13, and keepOriginal is 5-3=2.
            int keepOriginal = sourceEnd - sourceStart - (newLen - maxLength);
            int end = keepOriginal + sourceStart;//索引的位置
            return source.subSequence(sourceStart, end);
        }
    }
}
