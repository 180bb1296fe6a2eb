/*
 * Text view for prices that enlarges, and can fake-bold, the numeric part of any text it is given.
 * Every setText passes through the override below, which records the raw string in priceText and
 * places a RelativeSizeSpan from the first digit up to the point, or through the decimals. The
 * chainable setters only store options, so they take effect at the next setText. getPrice and
 * getStringPrice read the number back by stripping non-digits from both ends of priceText.
 */
package com.bravinex.cyhshop.ui.buy.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.binaryfork.spanny.Spanny;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceTextView extends AppCompatTextView {
    private String priceText;
    /**
     * Scale for the enlarged digits; while the superclass constructor runs, before this
     * initializer, it is still 0, which setText treats as 1.5.
     */
    private float relativeSize = 1.5f;
    private boolean bold;
    private boolean includeDecimals;

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String formatPrice(double price) {
        // Locale.US symbols keep '.' as the separator whatever the device locale; the pattern
        // gives two decimals without grouping, e.g. 5 becomes "5.00" and 1234.5 becomes "1234.50".
        DecimalFormat df = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(price);
    }

    private String trimTrailingNonDigits(String str) {
        String result = str;
        // 48 to 57 are the char codes of '0' to '9'; each non-digit met from the end shortens
        // result by one, so a string with no digits ends up empty.
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(str.length() - (i + 1));
            if (c >= 48 && c <= 57) {
                break;
            } else {
                result = str.substring(0, str.length() - (i + 1));
            }
        }
        return result;
    }

    private String trimLeadingNonDigits(String str) {
        String result = str;
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 48 && c <= 57) {
                break;
            } else {
                result = str.substring((i + 1), str.length());
            }
        }
        return result;
    }

    /**
     * Unparsable text falls back to 0, e.g. "¥1,200" trims to "1,200", which parseDouble rejects.
     */
    public double getPrice() {
        double result = 0.00;
        try {
            result = Double.parseDouble(getStringPrice());
        } catch (Exception e) {
            result = 0.00;
        }
        return result;
    }

    public String getStringPrice() {
        String price = trimLeadingNonDigits(priceText);
        return trimTrailingNonDigits(price);
    }

    public PriceTextView setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public PriceTextView setIncludeDecimals(boolean includeDecimals) {
        this.includeDecimals = includeDecimals;
        return this;
    }

    @Deprecated
    public PriceTextView setPrice(String price) {
        // Only stores the formatted value, with unparsable input becoming "0.00"; nothing is shown
        // until applyPrice or a prefix or suffix method runs.
        double p = 0;
        try {
            p = Double.parseDouble(price);
        } catch (Exception e) {
            p = 0;
        }
        priceText = formatPrice(p);
        return this;
    }

    public PriceTextView setRelativeSize(float size) {
        this.relativeSize = size;
        return this;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            priceText = "";
            super.setText(text, type);
            return;
        }
        // enlarge the digits of the price, from the first digit up to the point (or through the decimals)
        priceText = text.toString();
        // Worked example with "¥12.50元": start is 1 and dot is 3, so the span covers "12"; with
        // includeDecimals the loop moves end past "5" and "0" to 6, covering "12.50".
        int dot = priceText.indexOf(".");
        int start = priceText.length();
        for (int i = 0; i < priceText.length(); i++) {
            char ch = priceText.charAt(i);
            if (ch >= '0' && ch <= '9') {
                start = i;
                break;
            }
        }
        if (start >= priceText.length()) {
            super.setText(text, type);
            return;
        }
        int end = dot;
        // Without a point, end is the first non-digit after start; if all remaining characters are
        // digits, end stays -1 and is widened to the full length.
        if (dot == -1) {
            for (int i = start; i < priceText.length(); i++) {
                char ch = priceText.charAt(i);
                if (ch < '0' || ch > '9') {
                    end = i;
                    break;
                }
            }

            if (end <= 0) {
                end = priceText.length();
            }

        } else if (includeDecimals) {
            for (int i = end + 1; i < priceText.length(); i++) {
                char ch = priceText.charAt(i);
                if (ch < '0' || ch > '9') {
                    end = i;
                    break;
                }
                end = i + 1;
            }
        }
        // Reached when the point comes before the first digit, as in ".5", which leaves no range
        // to enlarge.
        if (start >= end) {
            super.setText(text, type);
            return;
        }
        Spannable spannable = new SpannableString(priceText);
        if (relativeSize == 0) {
            spannable.setSpan(new RelativeSizeSpan(1.5f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (bold) {
            Spanny spanny = new Spanny();
            super.setText(spanny.spanText(spannable, new FakeBoldSpan()), type);
        } else {
            super.setText(spannable, type);
        }
    }

    @Deprecated
    public void applyPrice() {
        super.setText(priceText);
    }

    @Deprecated
    public PriceTextView setTextWithPrefix(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            prefix = "";
        }
        // TextView's setText(CharSequence) forwards to the overridden setText, so the result is
        // styled and priceText becomes the prefix plus the price.
        super.setText(prefix + priceText);
        return this;
    }

    @Deprecated
    public PriceTextView setTextWithSuffix(String suffix) {
        if (TextUtils.isEmpty(suffix)) {
            suffix = "";
        }
        super.setText(priceText + suffix);
        return this;
    }
}
