/*
 * An EditText that, while its text is empty, draws a search icon followed by the hint 搜索, centered
 * together as one row. Icon size, hint color and hint size come from the searchedit styleable,
 * with dp-based defaults. The icon is loaded on attach and released on detach, and onDraw paints
 * the hint over the normal EditText drawing.
 */
package com.bravinex.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bravinex.baselib.R;

@SuppressLint("AppCompatCustomView")
public class SearchView extends EditText {
    private int textColor = Color.BLACK;
    private float textSize = 0, iconWidth = 0;
    private Drawable icon;
    private Paint textPaint;

    /**
     * Attributes are read before initPaint because the paint uses the color and size they set.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaint();
    }

    private void initPaint() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.searchedit);
        float density = context.getResources().getDisplayMetrics().density;
        // The defaults are 18 dp and 14 dp in pixels, plus 0.5 for rounding: at density 2 they are
        // 36.5 and 28.5.
        iconWidth = ta.getDimension(R.styleable.searchedit_imagewidth, 0.5f + density * 18);
        textColor = ta.getColor(R.styleable.searchedit_textColor, 0xff848484);
        textSize = ta.getDimension(R.styleable.searchedit_textSize, 0.5f + density * 14);
        ta.recycle();
    }



    public float getTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.bottom - fm.top;
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Loading here means a reattach after onDetachedFromWindow loads the icon again. If
        // loading fails, icon stays null and only the hint text is drawn.
        if (icon == null) { //采用默认的图片
            try {
                icon = getContext().getResources().getDrawable(R.mipmap.ic_search_classify);
                icon.setBounds(0, 0, (int) iconWidth, (int) iconWidth);
            } catch (Exception e) {
            }
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        if (icon != null) {
            icon.setCallback(null);
            icon = null;
        }
        super.onDetachedFromWindow();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawHint(canvas);
    }
    private void drawHint(Canvas canvas) {
        if (getText().toString().length()==0){
            // drawHint when empty text
            String hint = "搜索";
            final float textWidth = textPaint.measureText(hint);
            final float textHeight = getTextHeight(textPaint);
            final float padding = 8;
            // Centers icon, 8 px gap and text as one row, and centers the icon vertically.
            // Example: width 300, iconWidth 36, textWidth 40 and height 60 give x = 108 and y =
            // 12.
            float x = (getWidth() - iconWidth - textWidth - padding) / 2;
            float y = (getHeight() - iconWidth) / 2;
            // draw icon
            canvas.save();
            // Adding the scroll offsets keeps the hint in the visible area when the content
            // scrolls; the icon's 0,0 bounds then place it at x, y.
            canvas.translate(getScrollX() + x, getScrollY() + y);
            if (icon != null) {
                icon.draw(canvas);
            }
            // draw text
            float textX = getScrollX() + iconWidth + padding;
            // The baseline of a vertically centered text box is its bottom minus fm.bottom. y is
            // subtracted because the canvas is already shifted down by y.
            float textY = getScrollY()
                    + (getHeight() - ((getHeight() - textHeight) / 2)) - textPaint.getFontMetrics().bottom - y;
            canvas.drawText(hint, textX, textY, textPaint);
            canvas.restore();
        }
    }
}
