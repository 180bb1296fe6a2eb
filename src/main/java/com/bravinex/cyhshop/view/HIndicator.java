/*
 * Custom view that draws a scroll indicator for a bound RecyclerView. bindRecyclerView registers a
 * scroll listener and posts a first update. update turns the list's horizontal extent, range and
 * offset into a thumb-width ratio and a 0–1 progress. onDraw paints the track and then the thumb
 * from those two fields.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal scroll indicator for a RecyclerView: a rounded track with a thumb whose width and
 * position follow the list's visible share and horizontal scroll offset.
 */
public class HIndicator extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Thumb width as a share of the track, from 0 to 1; it is 1 (a full-width thumb) until an
     * update runs.
     */
    private float ratio = 1f;
    /**
     * Thumb position between the left end (0) and the right end (1).
     */
    private float progress;

    public HIndicator(Context context) {
        this(context, null);
    }

    public HIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint.setColor(Color.parseColor("#E5E5E5"));
        indicatorPaint.setColor(Color.parseColor("#FF4C00"));
    }

    public void setBgColor(@ColorInt int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorColor(@ColorInt int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                update(rv);
            }
        });
        // Posted so a first update runs after the list has had a chance to lay out, without
        // waiting for the user to scroll.
        recyclerView.post(() -> update(recyclerView));
    }

    private void update(RecyclerView rv) {
        int extent = rv.computeHorizontalScrollExtent();
        int range = rv.computeHorizontalScrollRange();
        int offset = rv.computeHorizontalScrollOffset();
        // Example: extent 300 and range 1200 give ratio 0.25; an offset of 450 gives progress 450
        // / 900 = 0.5.
        ratio = range <= 0 ? 1f : Math.min(1f, (float) extent / range);
        // A list that fits entirely has nothing to scroll, so progress stays 0 and a division by
        // zero is avoided.
        progress = range - extent <= 0 ? 0f : (float) offset / (range - extent);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // A radius of half the height gives both bars fully rounded ends.
        float radius = h / 2f;
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        float thumb = w * ratio;
        // Continuing the example with width 200: thumb 50, left (200 − 50) × 0.5 = 75, so the
        // thumb spans 75–125.
        float left = (w - thumb) * progress;
        rect.set(left, 0, left + thumb, h);
        canvas.drawRoundRect(rect, radius, radius, indicatorPaint);
    }
}
