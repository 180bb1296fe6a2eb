/*
 * Lays its children out vertically and paints one path behind them: a rounded box plus a triangle
 * rising from the middle of the box's top edge. applyConfig turns the Config into padding, fill
 * colour and an optional shadow; the constructor and setConfig both run it. onDraw rebuilds the
 * path from the current size each time. Both places compute the shadow margin the same way, so the
 * padding keeps the content inside the drawn box.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Vertical container drawn as a bubble: a rounded box with a small triangle on its top edge
 * (pointing at the view above), optionally with a soft shadow. Look and padding come from Config.
 */
public class TriangleContainer extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    /**
     * With the defaults the bubble is a flat box with no corner radius, shadow, triangle or extra
     * padding.
     */
    private Config config = new Config();

    public TriangleContainer(Context context) {
        this(context, null);
    }

    public TriangleContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TriangleContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // A ViewGroup skips onDraw by default, and this turns onDraw on so the bubble gets
        // painted.
        setWillNotDraw(false);
        // A software layer lets the paint's shadow layer render on a path, which older hardware
        // rendering drew only for text.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        applyConfig();
    }

    public void setConfig(Config config) {
        // The object is stored, not copied. Setter calls made on it afterwards do not reach the
        // padding or the paint until setConfig runs again.
        this.config = config;
        applyConfig();
    }

    private void applyConfig() {
        // The shadow margin is half the radius plus the size of the offset. Example with radius 16
        // and offset -4: 8 + 4 = 12 px added on every side.
        int shadow = config.shadowAlpha > 0 ? config.radius / 2 + Math.abs(config.shadowOffset) : 0;
        // Top padding also reserves the triangle's height, so children start below its point.
        setPadding(config.paddingStart + shadow, config.paddingTop + config.triangleHeight + shadow,
                config.paddingEnd + shadow, config.paddingBottom + shadow);
        paint.setColor(config.bgColor);
        if (config.shadowAlpha > 0) {
            // The alpha is capped at 1 and then scaled to 0–255. Example: 0.3 gives round(76.5) =
            // 77.
            int alpha = Math.round(255 * Math.min(1f, config.shadowAlpha));
            // The blur is kept at least 1 because a zero radius removes the shadow layer. The
            // shadow falls straight down by shadowOffset.
            paint.setShadowLayer(Math.max(1, config.radius), 0, config.shadowOffset, Color.argb(alpha, 0, 0, 0));
        } else {
            paint.clearShadowLayer();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int shadow = config.shadowAlpha > 0 ? config.radius / 2 + Math.abs(config.shadowOffset) : 0;
        float top = config.triangleHeight + shadow;
        // The box is inset by the shadow margin and pushed down by the triangle height, which
        // matches the padding set in applyConfig.
        box.set(shadow, top, getWidth() - shadow, getHeight() - shadow);
        path.reset();
        path.addRoundRect(box, config.radius, config.radius, Path.Direction.CW);
        float center = getWidth() / 2f;
        // The base points sit 1 px below the box top, so the triangle overlaps the box edge and no
        // gap shows at the joint.
        path.moveTo(center - config.triangleWidth / 2f, top + 1);
        // The apex sits triangleHeight above the box top, which puts it at y equal to the shadow
        // margin.
        path.lineTo(center, top - config.triangleHeight);
        path.lineTo(center + config.triangleWidth / 2f, top + 1);
        path.close();
        canvas.drawPath(path, paint);
        // super draws any LinearLayout dividers over the bubble. Children are drawn after this
        // method.
        super.onDraw(canvas);
    }

    /**
     * Look of the bubble (px and colours); every setter returns this for chaining.
     */
    public static class Config {
        private int bgColor = Color.parseColor("#FAFAFA");
        /**
         * Corner radius in px. It is also the shadow blur, and half of it goes into the shadow
         * margin.
         */
        private int radius;
        /**
         * A value of 0 or less turns the shadow off, and values above 1 act as 1.
         */
        private float shadowAlpha;
        /**
         * Vertical shadow shift in px. Its absolute value widens the margin on every side.
         */
        private int shadowOffset;
        private int paddingStart;
        private int paddingEnd;
        private int paddingTop;
        private int paddingBottom;
        private int triangleHeight;
        /**
         * Base width of the triangle, centred horizontally on the view.
         */
        private int triangleWidth;

        public Config setBgColor(@ColorInt int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        public Config setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Config setShadowAlpha(float shadowAlpha) {
            this.shadowAlpha = shadowAlpha;
            return this;
        }

        public Config setShadowOffset(int shadowOffset) {
            this.shadowOffset = shadowOffset;
            return this;
        }

        public Config setPaddingStart(int paddingStart) {
            this.paddingStart = paddingStart;
            return this;
        }

        public Config setPaddingEnd(int paddingEnd) {
            this.paddingEnd = paddingEnd;
            return this;
        }

        public Config setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Config setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public Config setTriangleHeight(int triangleHeight) {
            this.triangleHeight = triangleHeight;
            return this;
        }

        public Config setTriangleWidth(int triangleWidth) {
            this.triangleWidth = triangleWidth;
            return this;
        }
    }
}
