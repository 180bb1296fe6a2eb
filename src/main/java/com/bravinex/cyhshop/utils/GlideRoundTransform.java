/*
 * Glide transformation that redraws a bitmap at its own size with rounded corners; transform hands
 * the work to roundCorners. The corner radius is given in dp and converted to pixels once in the
 * constructor, with 4dp used when only a context is passed. Because the radius goes into the disk
 * cache key, results with different radii are cached separately.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {
    private float cornerRadius;
    public GlideRoundTransform(Context context) {
        this(context, 4);
    }
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name followed by the pixel radius; 4dp at density 2 appends "8.0".
        // CHARSET comes from Glide's Key interface.
        messageDigest.update((getClass().getName() + cornerRadius).getBytes(CHARSET));
    }
    private Bitmap roundCorners(BitmapPool bitmapPool, Bitmap bitmap) {
        if (bitmap == null) return null;
        //获取原始图片的宽，高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Falls back to a new ARGB_8888 bitmap when the pool has none of this size.
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);     //初始化画布绘制的图像到result上
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        // The rectangle covers the whole bitmap, so the output keeps the input's dimensions;
        // outWidth and outHeight are not consulted.
        RectF rectF = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);

        return result;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundCorners(pool, toTransform);
    }
    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the system density; 4dp at density 3 gives a 12px radius.
        cornerRadius = Resources.getSystem().getDisplayMetrics().density * dp;
    }
}
