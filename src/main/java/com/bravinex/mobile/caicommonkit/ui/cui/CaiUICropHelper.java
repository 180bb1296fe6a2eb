/*
 * Clips a view to a rounded rectangle with separate corner radii, using two pairs of canvas hooks.
 * drawBefore and drawAfter save, clip and restore the canvas around the whole draw. onDrawBefore
 * and onDrawAfter open an offscreen layer around content drawing, then mask it with the same path
 * and restore it. The path is built from bounds, inset by padding and rounded by radii, and is
 * rebuilt on each size change and on onInvalidate. Every hook returns at once while clipDisabled
 * is set, and setCornerRadii decides that flag.
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

class CaiUICropHelper implements ICaiUICrop {
    /**
     * Corner radii as x,y pairs in Path order: top-left, top-right, bottom-right, bottom-left.
     */
    float[] radii = new float[9];
    boolean clipDisabled = false;
    final RectF bounds = new RectF();
    final Path clipPath = new Path();
    final Paint maskPaint = new Paint();

    CaiUICropHelper() {
        maskPaint.setColor(Color.WHITE);
        maskPaint.setAntiAlias(true);
    }

    @Override
    public void onSizeChanged(View v, int w, int h, int oldw, int oldh) {
        bounds.set(0, 0, w, h);
        if (clipDisabled) return;
        updateClipPath(v);
    }

    @Override
    public void onDrawAfter(Canvas canvas) {
        if (clipDisabled) {
            return;
        }

        // Opaque white makes DST_IN keep, and DST_OUT erase, destination pixels at full strength
        // wherever the drawn shape covers.
        maskPaint.setColor(0xffffffff);
        maskPaint.setStyle(Paint.Style.FILL);

        // Up to API 27 keep only the inside of the path; later erase everything outside it
        if (Build.VERSION.SDK_INT <= 27) {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawPath(clipPath, maskPaint);
        } else {
            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            Path clip = new Path();
            clip.addRect(0, 0, (int) bounds.width(), (int) bounds.height(), Path.Direction.CW);
            // The full view rectangle minus the rounded path leaves only the corners and the
            // padding band, which DST_OUT then clears.
            clip.op(clipPath, Path.Op.DIFFERENCE);
            canvas.drawPath(clip, maskPaint);
        }

        // Pops the layer saved in onDrawBefore, which composites the masked content onto the
        // canvas.
        canvas.restore();
    }

    @Override
    public void drawAfter(Canvas canvas) {
        if (clipDisabled) {
            return;
        }
        canvas.restore();
    }

    @Override
    public void onInvalidate(View v) {
        if (clipDisabled) {
            return;
        }
        updateClipPath(v);
    }

    @Override
    public void onDrawBefore(Canvas canvas) {
        if (clipDisabled) {
            return;
        }

        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
    }

    @Override
    public void drawBefore(Canvas canvas) {
        if (clipDisabled) {
            return;
        }
        canvas.save();
        canvas.clipPath(clipPath);
    }

    /**
     * All radii zero or below turn clipping off. Four equal radii use the outline, which rounds
     * the full view size and ignores padding. Any other mix clamps negatives to zero and clips by
     * path on a hardware layer; for example (8, -1, 0, 4) gives radii 8,8,0,0,4,4,0,0.
     */
    void setCornerRadii(View v, final float topLeft, final float topRight, final float bottomLeft, final float bottomRight) {
        if (topLeft <= 0 && topRight <= 0 && bottomLeft <= 0 && bottomRight <= 0) {
            radii = new float[8];
            v.setClipToOutline(false);
            clipDisabled = true;
            return;
        }

        // Equal radii are clipped through the view outline instead of a path
        if(topLeft == topRight && topRight == bottomLeft && bottomLeft == bottomRight) {
            clipDisabled = true;
            v.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), topLeft);
                }
            });
            v.setClipToOutline(true);
            return;
        }
        clipDisabled = false;
        v.setClipToOutline(false);

        radii[0] = Math.max(topLeft, 0);
        radii[1] = Math.max(topLeft, 0);
        radii[2] = Math.max(topRight, 0);
        radii[3] = Math.max(topRight, 0);
        radii[4] = Math.max(bottomRight, 0);
        radii[5] = Math.max(bottomRight, 0);
        radii[6] = Math.max(bottomLeft, 0);
        radii[7] = Math.max(bottomLeft, 0);

        v.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // radii changes here but clipPath does not; the path only changes when updateClipPath next
        // runs from onSizeChanged or onInvalidate.
        v.invalidate();
    }

    /**
     * Example: bounds of 200x100 with padding 10 on every side gives the rect (10, 10, 190, 90).
     * Before the first onSizeChanged, bounds is empty, so w and h read 0.
     */
    void updateClipPath(View v) {
        final int w = (int) bounds.width();
        final int h = (int) bounds.height();

        final RectF clip = new RectF();
        clip.left = v.getPaddingLeft();
        clip.top = v.getPaddingTop();
        clip.right = w - v.getPaddingRight();
        clip.bottom = h - v.getPaddingBottom();

        clipPath.reset();
        clipPath.addRoundRect(clip, radii, Path.Direction.CW);
    }
}
