/*
 * Centers the text and a left or right compound drawable as one block by shifting the canvas
 * before TextView draws. The block width is the measured text plus the drawable padding plus the
 * drawable's intrinsic width.
 */
package com.bravinex.cyhshop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class DrawableCenterTextView extends TextView {
    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        Drawable drawableRight = getCompoundDrawables()[2];
        // With a view 300 px wide, text of 100 px, padding of 10 and a 40 px drawable, the block
        // is 150 px, so the canvas moves 75 px right for a left drawable and 75 px left for a
        // right one.
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float contentWidth = textWidth + drawablePadding + drawableWidth;
            canvas.translate((getWidth() - contentWidth) / 2, 0);
        }
        if (drawableRight != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableRight.getIntrinsicWidth();
            float contentWidth = textWidth + drawablePadding + drawableWidth;
            canvas.translate((contentWidth - getWidth()) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
