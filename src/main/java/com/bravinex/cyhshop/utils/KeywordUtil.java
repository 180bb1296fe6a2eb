/*
 * Builds a SpannableString of the text with a foreground colour span over each match of the
 * keyword. Matches are found by searching lowercased copies of both strings.
 */
package com.bravinex.cyhshop.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

/**
 * Colours every occurrence of a keyword inside a text (case-insensitive).
 */
public final class KeywordUtil {

    private KeywordUtil() {
    }

    public static SpannableString highlightKeyword(@ColorInt int color, String text, String keyword) {
        // A null text gives an empty result, never null.
        SpannableString result = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return result;
        }
        String lowerText = text.toLowerCase();
        String lowerKey = keyword.toLowerCase();
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            int end = start + lowerKey.length();
            result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes at the end of the last match, so matches never overlap: keyword
            // aa in aaaa colours 0–2 and 2–4.
            start = lowerText.indexOf(lowerKey, end);
        }
        return result;
    }
}
