// Stand-in for Spanny (com.binaryfork.spanny), not served: called members only, real work on Android spans.
package com.binaryfork.spanny;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** A SpannableStringBuilder that appends text already carrying its spans. */
public class Spanny extends SpannableStringBuilder {
    public Spanny() {
        super("");
    }

    /** Appends text with each given span over exactly that text. */
    public Spanny append(CharSequence text, Object... spans) {
        int start = length();
        append(text);
        for (Object span : spans) {
            setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public Spanny append(CharSequence text, Object span) {
        return append(text, new Object[]{span});
    }

    /** A new Spanny holding text with the spans over all of it. */
    public static Spanny spanText(CharSequence text, Object... spans) {
        return new Spanny().append(text, spans);
    }
}
