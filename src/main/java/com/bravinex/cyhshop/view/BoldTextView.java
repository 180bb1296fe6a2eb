/*
 * Text view that draws non-empty text with FakeBoldSpan over the whole string, passing null or
 * empty text on unchanged. TextView's other setText overloads funnel into setText(CharSequence,
 * BufferType), so plain setText calls are covered too.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.binaryfork.spanny.Spanny;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (!TextUtils.isEmpty(text)) {
            super.setText(new Spanny().append(text, new FakeBoldSpan()), type);
        } else {
            super.setText(text, type);
        }
    }

    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoldTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
