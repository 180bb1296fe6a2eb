/*
 * Shrinks the text size so the text fits the view's width, between a minimum and maximum size that
 * default to 14 and 18 dp. fitTextSize measures with a private Paint copy. If the text fits at the
 * maximum, that size is used. If it fits only at a smaller size, a binary search narrows the size
 * to within half a pixel. Otherwise the minimum is used. Fitting runs on measure, on width changes
 * and on text changes, and onMeasure takes the full width of the measure spec.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.cyhshop.R;

public class QMUIFontFitTextView extends AppCompatTextView {

    public final static float DENSITY =  Resources.getSystem().getDisplayMetrics().density;
    private float maxTextSize;
    private float minTextSize;

    /**
     * Trial sizes are set on this copy so the view's own paint is changed only by the final
     * setTextSize.
     */
    private Paint paint = new Paint();

    public QMUIFontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.set(this.getPaint());

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QMUIFontFitTextView);
        minTextSize = array.getDimensionPixelSize(R.styleable.QMUIFontFitTextView_qmui_minTextSize, Math.round(14 * DENSITY));
        maxTextSize = array.getDimensionPixelSize(R.styleable.QMUIFontFitTextView_qmui_maxTextSize, Math.round(18 * DENSITY));
        array.recycle();
    }

    public QMUIFontFitTextView(Context context) {

        this(context, null);
    }

    private void fitTextSize(String text, int viewWidth) {
        if (viewWidth <= 0) {
            return;
        }

        // Padding is subtracted so only the text area counts.
        int availableWidth = viewWidth - this.getPaddingLeft() - this.getPaddingRight();
        float hiSize = maxTextSize;
        float loSize = minTextSize;

        paint.set(this.getPaint());
        paint.setTextSize(maxTextSize);

        if (paint.measureText(text) <= availableWidth) {
            loSize = maxTextSize;
        } else {
            paint.setTextSize(minTextSize);
            // binary search between min and max size only when the minimum size fits
            if (paint.measureText(text) < availableWidth) {
                // The text fits at loSize and does not fit at hiSize. Example: from 14 and 18, the
                // gap halves 4 → 2 → 1 → 0.5, so three trial sizes are measured.
                while (hiSize - loSize > 0.5f) {
                    float trySize = (hiSize + loSize) / 2.0f;
                    paint.setTextSize(trySize);
                    if (paint.measureText(text) >= availableWidth) {
                        hiSize = trySize;
                        continue;
                    }
                    loSize = trySize;
                }
            }
        }

        // When even the minimum does not fit, loSize is still minTextSize, so the text is set at
        // the minimum.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, loSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec size is used whatever its mode, so the view takes the offered width while
        // keeping the measured height.
        int parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = this.getMeasuredHeight();

        fitTextSize(this.getText().toString(), parentWidth);
        this.setMeasuredDimension(parentWidth, height);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        if (w != oldW) {
            fitTextSize(this.getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // Before layout the width is 0 and fitTextSize returns without changing the size;
        // onMeasure fits the text later.
        fitTextSize(text.toString(),this.getWidth());
    }


}
