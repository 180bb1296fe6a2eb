/*
 * Nested scroll view that draws two short grey rounded bars, centred horizontally near its top, on
 * top of its children. Their horizontal extent is set whenever the size changes. Their vertical
 * position is recomputed on each draw from the scroll offset, so they stay at the same spot on
 * screen while the content scrolls.
 */
package com.bravinex.cyhshop.ui.user.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;

public class OverLayerNestedScrollView extends NestedScrollView {
    private final Paint dividerPaint = new Paint();
    private final RectF topThumb = new RectF();
    private final RectF bottomThumb = new RectF();
    private final int thumbRadius;

    public OverLayerNestedScrollView(@NonNull Context context) {
        this(context, null);
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        // super runs first so the bars are painted over the children rather than under them.
        super.dispatchDraw(canvas);
        // Adding getScrollY() offsets the content-coordinate scroll: at a scroll of 300 px the top
        // bar sits at 12 dp plus 300 px, which is still 12 dp below the visible top.
        topThumb.top = (float) (CaiDensityUtils.dp2px(12.0F) + getScrollY());
        topThumb.bottom = topThumb.top + CaiDensityUtils.dp2px(4.0F);
        bottomThumb.top = (float) (CaiDensityUtils.dp2px(20.0F) + getScrollY());
        bottomThumb.bottom = bottomThumb.top + CaiDensityUtils.dp2px(4.0F);
        canvas.drawRoundRect(topThumb, thumbRadius, thumbRadius, dividerPaint);
        canvas.drawRoundRect(bottomThumb, thumbRadius, thumbRadius, dividerPaint);
    }

    public OverLayerNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bar is 42 dp wide and centred. On a 1080 px wide view where 42 dp equals 126 px,
        // left = 477 and right = 603.
        int width = CaiDensityUtils.dp2px(42.0F);
        int left = (w - width) / 2;
        int right = (w + width) / 2;

        // Each bar is 4 dp tall, with a 4 dp gap between them; dispatchDraw overwrites these top
        // and bottom values on every draw.
        topThumb.set(left, CaiDensityUtils.dp2px(12.0F), right, CaiDensityUtils.dp2px(16.0F));
        bottomThumb.set(topThumb.left, CaiDensityUtils.dp2px(20.0F), topThumb.right, CaiDensityUtils.dp2px(24.0F));
    }

    public OverLayerNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.dividerPaint.setDither(true);
        this.dividerPaint.setAntiAlias(true);
        this.dividerPaint.setStyle(Paint.Style.FILL);
        this.dividerPaint.setColor(0xFFDDDDDD);
        thumbRadius = CaiDensityUtils.dp2px(2.0F);
    }
}
