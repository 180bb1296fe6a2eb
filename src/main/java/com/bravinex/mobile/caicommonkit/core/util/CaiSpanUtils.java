/*
 * Builds styled text segment by segment in one SpannableStringBuilder. Each append call records
 * the range [segmentStart, segmentEnd) of what it just added. Every set* call applies its span to
 * that range only, until the next append moves it. create returns the builder itself, not a copy,
 * and when a TextView was given through with, it also sets the text on it.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 富文本构建：append一段文字后，随后的set*作用于这段文字；create生成结果，并在with(TextView)时设给该TextView
 */
public class CaiSpanUtils {

    @Nullable
    private final TextView textView;
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Range of the last appended segment. Both start at 0, so a set* call before any append does
     * nothing.
     */
    private int segmentStart;
    private int segmentEnd;
    /**
     * Kept so that create can switch the TextView to LinkMovementMethod; ClickableSpans receive no
     * taps without it.
     */
    private boolean hasClickSpan;

    public CaiSpanUtils() {
        this(null);
    }

    private CaiSpanUtils(@Nullable TextView textView) {
        this.textView = textView;
    }

    public static CaiSpanUtils with(@Nullable TextView textView) {
        return new CaiSpanUtils(textView);
    }

    public CaiSpanUtils append(@Nullable CharSequence text) {
        segmentStart = builder.length();
        // A null text appends nothing and leaves an empty segment, so the set* calls that follow
        // are skipped.
        builder.append(text == null ? "" : text);
        segmentEnd = builder.length();
        return this;
    }

    /**
     * 追加图片，align取ImageSpan的ALIGN_BOTTOM/ALIGN_BASELINE/ALIGN_CENTER
     */
    public CaiSpanUtils appendImage(@NonNull Drawable drawable, int align) {
        // ImageSpan draws using the drawable's bounds, so a drawable with empty bounds is first
        // given its intrinsic size.
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // The image needs one character to cover. A zero-width space is used so that no visible
        // character is added.
        append("\u200B");
        builder.setSpan(new ImageSpan(drawable, align), segmentStart, segmentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * 追加宽为size像素的空白
     */
    public CaiSpanUtils appendSpace(int size) {
        append(" ");
        // SpaceSpan replaces the single space, so the gap is size pixels wide rather than the
        // font's space width.
        builder.setSpan(new SpaceSpan(size), segmentStart, segmentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CaiSpanUtils setForegroundColor(@ColorInt int color) {
        return setSpans(new ForegroundColorSpan(color));
    }

    public CaiSpanUtils setBackgroundColor(@ColorInt int color) {
        return setSpans(new BackgroundColorSpan(color));
    }

    /**
     * 字号，单位px
     */
    public CaiSpanUtils setFontSize(int size) {
        return setFontSize(size, false);
    }

    /**
     * 字号，isDp为true时单位dp，否则px
     */
    public CaiSpanUtils setFontSize(int size, boolean isDp) {
        return setSpans(new AbsoluteSizeSpan(size, isDp));
    }

    public CaiSpanUtils setBold() {
        return setSpans(new StyleSpan(Typeface.BOLD));
    }

    public CaiSpanUtils setClickSpan(@NonNull ClickableSpan clickSpan) {
        hasClickSpan = true;
        return setSpans(clickSpan);
    }

    public CaiSpanUtils setClickSpan(@ColorInt final int color, final boolean underline, @Nullable final View.OnClickListener listener) {
        return setClickSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                // Replaces the default link colour and underline for this span only.
                paint.setColor(color);
                paint.setUnderlineText(underline);
            }

            @Override
            public void onClick(@NonNull View widget) {
                if (listener != null) {
                    listener.onClick(widget);
                }
            }
        });
    }

    /**
     * 给当前这段文字加上任意span
     */
    public CaiSpanUtils setSpans(Object... spans) {
        // Empty segments are skipped, because a SPAN_EXCLUSIVE_EXCLUSIVE span cannot have zero
        // length.
        if (spans == null || segmentEnd <= segmentStart) {
            return this;
        }
        for (Object span : spans) {
            if (span != null) {
                // Exclusive at both ends, so text appended later does not inherit the span.
                builder.setSpan(span, segmentStart, segmentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }

    public SpannableStringBuilder create() {
        if (textView != null) {
            textView.setText(builder);
            if (hasClickSpan) {
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // Removes the highlight that would otherwise be drawn over a tapped link.
                textView.setHighlightColor(Color.TRANSPARENT);
            }
        }
        return builder;
    }

    private static final class SpaceSpan extends ReplacementSpan {
        private final int width;

        SpaceSpan(int width) {
            this.width = width;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
            // The width is fixed whatever the paint or text. fm is left untouched, so the line
            // height still follows the font.
            return width;
        }

        /**
         * Draws nothing, which leaves a blank gap of the reported width.
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        }
    }
}
