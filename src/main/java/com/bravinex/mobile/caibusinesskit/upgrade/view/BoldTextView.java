/*
 * Text view that renders all of its text in fake bold. It does this by wrapping every non-empty
 * text in a FakeBoldSpan before passing it to AppCompatTextView.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * TextView's other setText overloads funnel into this one, so every text set on the view gets
     * the span. The span covers the whole text from 0 to length. Empty or null text is passed
     * through unchanged.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        SpannableString ssb = new SpannableString(text);
        FakeBoldSpan span = new FakeBoldSpan();
        ssb.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(ssb, type);
    }
}
