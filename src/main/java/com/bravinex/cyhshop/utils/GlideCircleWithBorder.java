/*
 * Circular crop for Glide with an optional coloured ring. transform passes the source to
 * cropCircle, which cuts a centred square, paints it through a shader as a filled circle, then
 * strokes the ring. Only the three-argument constructor sets borderPaint and borderWidth, so the
 * context-only constructor gives a plain circle with no border margin. Output bitmaps are reused
 * from Glide's pool when possible.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleWithBorder extends BitmapTransformation {

    private Paint borderPaint;
    private float borderWidth;

    public GlideCircleWithBorder(Context context) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap cropCircle(BitmapPool bitmapPool, Bitmap bitmap) {
        // A null source yields a null result.
        if (bitmap == null) return null;
        //获取更小的一边，作为我们要剪切的正方形的边长
        int minEdge = (int) (Math.min(bitmap.getWidth(), bitmap.getHeight()) - borderWidth / 2);

        //获取剪切后的正方形bitmap
        Bitmap squared = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - minEdge) / 2, (bitmap.getHeight() - minEdge) / 2, minEdge, minEdge);

        //获取与squared大小一样的bitmap
        Bitmap result = bitmapPool.get(minEdge, minEdge, Bitmap.Config.ARGB_8888);
        // A null from the pool means no reusable bitmap of this size and config, so one is
        // created.
        if (result == null) {
            result = Bitmap.createBitmap(minEdge, minEdge, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the centred square. Its side is the shorter edge minus half the border
        // width, so a 100x100 image with a 4px border gives 98.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        // Half the side, so the circle touches all four edges of the square.
        float radius = minEdge / 2f;

        //画圆
        canvas.drawCircle(radius, radius, radius, paint);

        //画边框
        if (borderPaint != null) {
            // The ring's radius is reduced by half the stroke width, because strokes straddle
            // their path and would otherwise be clipped at the edges.
            canvas.drawCircle(radius, radius, radius - borderWidth / 2, borderPaint);
        }

        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        return cropCircle(bitmapPool, bitmap);
    }

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // borderWidth is given in dp and converted to pixels with the system density; 3dp at
        // density 2 gives 6px.
        this.borderWidth = Resources.getSystem().getDisplayMetrics().density * borderWidth;
        borderPaint = new Paint();
        borderPaint.setDither(true);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(this.borderWidth);
    }
}
