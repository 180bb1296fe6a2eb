/*
 * Glide bitmap transformation that blurs an image. transform shrinks the source by the sampling
 * factor into a pooled ARGB_8888 bitmap, and BlurUtils.blur then blurs that bitmap in place and
 * returns it. Radius and sampling drive both the pixel work and the cache identity through equals,
 * hashCode and updateDiskCacheKey, so Glide reuses a cached result only when the settings match.
 */
package com.bravinex.mobile.caicommonkit.ui.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;

/**
 * 说明：高斯模糊算法
 */
public class BlurTransformation extends BitmapTransformation {

    private static final int DEFAULT_RADIUS = 25;
    private static final int DEFAULT_SAMPLING = 1;
    private final int radius;
    private final int sampling;
    private final String className;

    public BlurTransformation() {
        this(DEFAULT_RADIUS, DEFAULT_SAMPLING);
    }

    public BlurTransformation(int radius) {
        this(radius, DEFAULT_SAMPLING);
    }

    /**
     * @param radius   高斯模糊半径 (0~25,0 < radius ≤ 25)
     * @param sampling 图片缩放比例
     */
    public BlurTransformation(int radius, int sampling) {
        this.className = getClass().getName();
        // Only the upper end is clamped: a requested radius of 40 becomes 25, the largest radius
        // the blur step is documented to accept.
        this.radius = Math.min(radius, 25);
        // Sampling is capped at 25 as well. A value of 4 shrinks each side to a quarter before
        // blurring, which makes the blur cheaper and visually wider.
        this.sampling = Math.min(sampling, 25);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof BlurTransformation) {
            BlurTransformation transformation = (BlurTransformation) obj;
            return radius == transformation.radius && sampling == transformation.sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(className.hashCode(),
                Util.hashCode(radius, Util.hashCode(sampling)));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Integer division: a 1000x600 source with sampling 4 gives a 250x150 target.
        int scaledWidth = width / sampling;
        int scaledHeight = height / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling makes the full-size source, drawn at the origin,
        // exactly fill the smaller bitmap.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        // Bilinear filtering smooths the downscale instead of dropping pixels.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        return BlurUtils.blur(bitmap, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Multiplication binds before concatenation, so radius 25 and sampling 1 append "2501" to
        // the class name.
        messageDigest.update((className + radius * 10 + sampling).getBytes(Key.CHARSET));
    }
}
