/*
 * Image span that draws its drawable as a background box sized to the spanned text plus padding,
 * then draws that text over it in a fixed color and fake bold. getSize and draw compute the same
 * width, measured text width plus twice the horizontal padding, and a positive textSize overrides
 * the paint's size in both so the measurements agree. The box is centered between top and bottom
 * unless setCenterVertically(false) pins it to top, while the text baseline is always shifted to
 * center the text there.
 */
package com.bravinex.baselib.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.UIUtils;

public class BorderImageSpan extends ImageSpan {

    /**
     * These dp defaults apply to the two shorter constructors; the five-argument one stores its
     * paddings as raw pixel values.
     */
    private int horizontalPadding = UIUtils.dp2px(6);
    private int verticalPadding = UIUtils.dp2px(2);
    private boolean centerVertically = true;
    private int color;
    private String text;
    /**
     * Zero keeps the paint's own text size.
     */
    private int textSize;

    public BorderImageSpan(@NonNull Drawable drawable, int color) {
        super(drawable);
        this.color = color;
    }

    public void setCenterVertically(boolean centerVertically) {
        this.centerVertically = centerVertically;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable().mutate();
        if (textSize>0){
            paint.setTextSize(textSize);
        }
        // Example: text measuring 40px at 12px size with 12px horizontal and 4px vertical padding
        // gives a 64 by 20 box.
        drawable.setBounds(0, 0, ((int) paint.measureText(text.subSequence(start, end).toString())) + horizontalPadding * 2, (int) paint.getTextSize() + verticalPadding * 2);
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        canvas.save();
        //背景在空间内垂直居中
        int transY = ((bottom - top) / 2 + top) - drawable.getBounds().height() / 2;
        if (centerVertically){
            canvas.translate(x, transY);
        }else {
            canvas.translate(x, top);
        }
        drawable.draw(canvas);
        canvas.restore();

        // Color and fake bold are set after the background is drawn, so they apply only to the
        // text.
        paint.setColor(color);
        paint.setFakeBoldText(true);
        // 将文字垂直居中
        String subText = text.subSequence(start, end).toString();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: y 30, ascent -12, descent 4, top 0, bottom 40 give (60 - 8) / 2 - 20 = 6, so
        // the baseline moves to 24 and the text middle lands on 20.
        transY = (y + y + fm.descent + fm.ascent) / 2 - (bottom + top) / 2;
        canvas.drawText(subText, x + horizontalPadding, y - transY, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (textSize>0){
            paint.setTextSize(textSize);
        }
        // fm is left untouched, so the span does not change the line's height.
        return ((int) paint.measureText(text.subSequence(start, end).toString())) + horizontalPadding * 2;
    }

    /**
     * @param horizontalPadding 文字内边距
     * @param verticalPadding   文字内边距
     */
    public BorderImageSpan(@NonNull Drawable drawable, int color, int textSize, int horizontalPadding, int verticalPadding) {
        super(drawable);
        this.color = color;
        this.textSize = textSize;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    /**
     * Keeps the 6dp and 2dp default paddings.
     */
    public BorderImageSpan(@NonNull Drawable drawable, int color, int textSize) {
        super(drawable);
        this.color = color;
        this.textSize = textSize;
    }

}
