/*
 * Input filter for non-negative decimal amounts that caps how many digits may follow the point.
 * filter first lets the DigitsKeyListener base strip anything other than digits and a point. It
 * then rejects leading-zero numbers and any edit that would push the fraction past decimalDigits.
 * setDecimalDigits returns the filter so it can be chained.
 */
package com.bravinex.baselib.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

/**
 * 限制小数位数的金额输入过滤器
 */

public class DoubleMoneyValueFilter extends DigitsKeyListener {
    private static final String TAG = "MoneyValueFilter";

    /**
     * Maximum number of fraction digits; 2 unless setDecimalDigits changes it.
     */
    private int decimalDigits = 2;

    public DoubleMoneyValueFilter() {
        // No sign and decimals allowed, so the base class only passes digits and a single point.
        super(false, true);
    }

    /**
     * 设置保留小数位，默认2位小数
     */
    public DoubleMoneyValueFilter setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);

        // When the base class changed the text, the rest of the checks run on its output as the
        // full range.
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }

        int len = end - start;

        if (len == 0) {
            return source;
        }

        // A point typed at the very start becomes "0.", so the value never begins with a bare
        // point.
        if (source.toString().equals(".") && dstart == 0) {
            return "0.";
        }
        // When the field holds exactly "0", anything but a point is rejected, which blocks values
        // such as "05".
        if (!source.toString().equals(".") && dest.toString().equals("0")) {
            return "";
        }

        int dlen = dest.length();

        // If dest already has a point before the cursor, the fraction length after the edit is
        // dlen-(i+1)+len. For "12.3" with one digit typed at the end, that is 4-3+1=2, which is
        // accepted; for "12.34" it is 5-3+1=3, which is rejected.
        for (int i = 0; i < dstart; i++) {
            if (dest.charAt(i) == '.') {
                return (dlen - (i + 1) + len) > decimalDigits ? "" : new SpannableStringBuilder(source, start, end);
            }
        }

        // If the inserted text holds the point, its fraction is the source digits after it plus
        // the dest text after dend. Pasting ".456" at the end of "12" gives 0+3=3, which is
        // rejected.
        for (int i = start; i < end; ++i) {
            if (source.charAt(i) == '.') {
                if ((dlen - dend + (end - (i + 1))) > decimalDigits) {
                    return "";
                } else {
                    break;
                }
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

}
