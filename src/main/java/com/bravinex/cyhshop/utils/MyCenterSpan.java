/*
 * ImageSpan that draws its drawable centred vertically on the text between ascent and descent,
 * rather than on the baseline.
 */
package com.bravinex.cyhshop.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class MyCenterSpan  extends ImageSpan {
    public MyCenterSpan(Drawable d) {
        super(d);
    }
    public MyCenterSpan(Bitmap bitmap) {
        super(bitmap);
    }
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // Ascent is negative relative to the baseline y, and descent is positive.
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        //使图片与文字垂直居中
        int transY = (fmPaint.descent + y + y + fmPaint.ascent) / 2 - (drawable.getBounds().bottom) / 2;
        // Saving and restoring keeps the translation from affecting later drawing on the same
        // canvas.
        canvas.save();
        // transY is the midpoint of ascent and descent around baseline y, minus half the
        // drawable's bottom bound. For y=50, ascent -40, descent 10, the midpoint is 35, so a
        // 30px-tall drawable starts at 20.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
