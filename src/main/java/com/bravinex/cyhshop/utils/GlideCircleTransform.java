/*
 * Glide bitmap transformation that crops the centre of an image to a square and paints it as a
 * circle, with an optional stroked ring on top. transform hands straight to cropCircle.
 * borderWidth and borderPaint are set only by the three-argument constructor, so an instance built
 * from a context alone draws no ring and trims nothing for a border. The output bitmap is taken
 * from Glide's pool when one of the right size is free.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {
    private Paint borderPaint;
    private float borderWidth;

    public GlideCircleTransform(Context context) {
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
    private Bitmap cropCircle(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) return null;
        // The side is the shorter edge minus half the border width, truncated to int; a 200x300
        // image with a 4px border gives 198.
        int minSize = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - borderWidth / 2);   //获取更小的一边，作为我们要剪切的正方形的边长
        //获取剪切后的正方形bitmap
        Bitmap squared = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - minSize) / 2, (bitmap.getHeight() - minSize) / 2, minSize, minSize);
        //获取与squared大小一样的bitmap
        Bitmap result = bitmapPool.get(minSize, minSize, Bitmap.Config.ARGB_8888);
        // The pool can return null when it holds no matching bitmap, so a fresh one is allocated.
        if (result == null) {
            result = Bitmap.createBitmap(minSize, minSize, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP tiling is enough because the circle never leaves the bounds of the squared bitmap.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);   // 一定要抗锯齿
        float radius = minSize / 2f;    //半径

        canvas.drawCircle(radius, radius, radius, paint);   //先画圆形
        if (borderPaint != null){
            // A stroke is centred on its path, so shrinking the radius by half the width keeps the
            // whole ring inside the bitmap.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, borderPaint);   //画边框
        }

        return result;
    }
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return cropCircle(pool, toTransform);
    }
    public GlideCircleTransform(Context context, int borderWidth, int borderColor) {
        // The width argument is in dp and is scaled by the system display density; 2dp at density
        // 3 gives 6px, used for both the crop margin and the stroke.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }
}
