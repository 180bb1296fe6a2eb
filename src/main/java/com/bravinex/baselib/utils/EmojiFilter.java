package com.bravinex.baselib.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiFilter implements InputFilter {

    private static Set<String> emojiSet = new HashSet<>();

    static {
        // Bounds are decimal code points. Overlapping ranges are deduplicated by the set. The
        // enclosed-characters range 9410..127569 skips 11904..65535 (CJK radicals up to the
        // fullwidth forms), so ideographs, kana, Hangul and their punctuation stay typeable.
        addRange(emojiSet, 128513, 128591);
        addRange(emojiSet, 9986, 10160);
        addRange(emojiSet, 128640, 128704);
        addRange(emojiSet, 9410, 11903);
        addRange(emojiSet, 65536, 127569);
        addRange(emojiSet, 128512, 128566);
        addRange(emojiSet, 128641, 128709);
        addRange(emojiSet, 127757, 128359);
    }

    /**
     * Entries always go into emojiSet; the set argument is only checked for null.
     */
    private static void addRange(Set<String> set, int start, int end) {
        if (set == null)
            return;
        if (start > end)
            return;
        for (int i = start; i <= end; i++) {
            int[] codeInt = {i};
            emojiSet.add(new String(codeInt, 0, 1));
        }
    }

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
        // Only input that is exactly one listed code point is blocked. Pasted text that mixes an
        // emoji with other characters passes unchanged.
        if (emojiSet.contains(src.toString()))
            return "";
        return src;
    }
}
