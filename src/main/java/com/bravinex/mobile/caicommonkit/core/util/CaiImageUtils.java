/*
 * Image helpers for the app: compressing photo files, converting between bitmaps, drawables and
 * byte arrays, tinting, reading drawables from styled attributes and reading EXIF rotation.
 * Compression runs in a fixed order: read the EXIF rotation, return the source unchanged if it
 * needs neither rotation nor shrinking, otherwise decode (optionally subsampled), rotate, then
 * lower JPEG quality until the size limit is met and write the result to a cache folder. That
 * cache folder is wiped on each save, so only the most recent compressed file survives. Resources
 * and the cache directory come from the CaiApp singleton, which must be available before these
 * methods run.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StyleableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.helper.CaiFolderHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片处理
 */
public class CaiImageUtils {
    /**
     * Throwing blocks instantiation even through reflection, keeping this a static-only class.
     */
    private CaiImageUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    
    /**
     * 默认压缩目录
     */
    public static final String COMPRESS_DIR_NAME     = "kit_core_image_compress";
    
    /**
     * 压缩的最大文件大小
     */
    public static final int    DEFAULT_MAX_SIZE      = 500 * 1024;
    
    /************************************************************************************************
     ********************************************* util *********************************************
     ***********************************************************************************************/
    
    /**
     * 压缩图片文件为指定大小
     *
     * @param file     源文件
     * @param reqSize  1024*1024 是 1M
     * @param reqSampleWidth   预览采样最大宽度
     * @param reqSampleHeight  预览采样最大高度
     * @return 压缩后文件
     */
    public static File compressImageFileScaled(File file, int reqSize, int reqSampleWidth, int reqSampleHeight) {
        // A null or missing source file yields null rather than an exception.
        if (file == null || !file.exists()) {
            return null;
        }
        // The rotation is 0, 90, 180 or 270 degrees; the file is returned untouched only when it
        // has no rotation and already fits within reqSize bytes, e.g. a 300 KiB unrotated photo
        // with reqSize 500 KiB.
        int exif = readExifRotation(file.getAbsolutePath());
        // 没有旋转 且 原始size 小于 reqSize
        if (exif == 0 && file.length() <= reqSize) {
            return file;
        }
        
        Bitmap inputBitmap;
        // Passing -1 for either sample dimension skips subsampling and decodes at full resolution.
        if (reqSampleWidth != -1 && reqSampleHeight != -1) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image dimensions into options, without allocating
            // pixels, so the sample size can be chosen before the real decode.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(options, reqSampleWidth, reqSampleHeight);
            options.inJustDecodeBounds = false;
            // Decodes with the computed sample size, which scales both dimensions down by that
            // power of two.
            inputBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } else {
            inputBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        }
        try {
            if (exif == 0) {
                // Both branches save through saveCompressedBitmap, which limits output to
                // DEFAULT_MAX_SIZE; a null bitmap from a failed decode makes the save return null,
                // and any exception during rotation or saving also gives null.
                return saveCompressedBitmap(inputBitmap);
            }
            return saveCompressedBitmap(rotateBitmap(exif, inputBitmap));
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * 旋转角度
     *
     * @param exif      {@link Integer}
     * @param oldBitmap {@link Bitmap}
     * @return {@link Bitmap}
     */
    private static Bitmap rotateBitmap(int exif, @NonNull Bitmap oldBitmap) {
        // 设置旋转角度
        Matrix matrix = new Matrix();
        // Rotates about the origin; passing filter true to createBitmap smooths the rotated
        // pixels.
        matrix.postRotate(exif);
        // 创建旋转后的图片
        Bitmap newBitmap = null;
        try {
            // If memory runs out, newBitmap stays null and the caller ends up with no bitmap.
            newBitmap = Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.getWidth(), oldBitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ignored) {
        }
        // 判断是否旧图片已经回收
        if (!oldBitmap.isRecycled()) {
            // 回收旧图片
            oldBitmap.recycle();
        }
        // The source bitmap is recycled in every case, including when rotation failed, so callers
        // must not use it afterwards.
        return newBitmap;
    }
    
    /**
     * 计算是否进行缩放
     *
     * @param options   {@link BitmapFactory.Options}
     * @param reqWidth  {@link int}
     * @param reqHeight {@link int}
     * @return {@link int}
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Doubles the sample size until both scaled dimensions fall strictly below the requested
        // ones; for a 4000x3000 image with reqWidth 1080 and reqHeight 1920: at 1, 3000 >= 1920;
        // at 2, 1500 < 1920 but 2000 >= 1080; at 4, 750 and 1000 are both below, so the result is
        // 4.
        int inSampleSize = 1;
        while (height / inSampleSize >= reqHeight || width / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
    
    /**
     * 压缩图片文件为指定大小
     *
     * @param file     源文件
     * @param reqSize  1024*1024 是 1M
     * @return 压缩后文件
     */
    @Nullable
    public static File compressImageFile(File file, int reqSize) {
        // The -1 sample sizes mean a full-resolution decode.
        return compressImageFileScaled(file, reqSize, -1, -1);
    }
    
    /**
     * 压缩图片文件为指定大小
     *
     * @param file  源文件
     * @return 压缩后文件
     */
    @Nullable
    public static File compressImageFileDefault(File file) {
        // Uses DEFAULT_MAX_SIZE (500 KiB) as the threshold for returning the source file
        // unchanged.
        return compressImageFileScaled(file, DEFAULT_MAX_SIZE, -1, -1);
    }
    
    /**
     * 质量压缩位图到指定大小保存为本地文件
     *
     * @param bitmap  位图文件
     * @return 压缩后文件
     */
    @Nullable
    public static File saveCompressedBitmap(Bitmap bitmap) {
        // Applies the default 500 KiB byte limit.
        return saveCompressedBitmapToLimit(bitmap, DEFAULT_MAX_SIZE);
    }
    
    /**
     * 质量压缩位图到指定大小保存为本地文件
     *
     * @param bitmap  位图文件
     * @param size    最大字节数
     * @return 压缩后文件
     */
    @Nullable
    public static File saveCompressedBitmapToLimit(Bitmap bitmap, int size) {
        if (bitmap == null) {
            return null;
        }
        File compressedFile = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        FileOutputStream fos = null;
        try {
            // Starts at JPEG quality 100 and drops by 10 on each pass while the output exceeds
            // size: 100, 90, ... down to 30. Once quality has reached 30 and the output is still
            // too large, it encodes once more at 30 and stops, so the file can exceed the limit
            // and quality never goes below 30.
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            while (baos.toByteArray().length > size) {
                baos.reset();
                if (quality <= 30) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    break;
                }
                quality -= 10;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
    
            byte[] byteData = baos.toByteArray();
            // The nanoTime value gives each output file its own name within this process.
            String filename = String.valueOf(System.nanoTime());
            File rootFile;
            // Uses the external cache directory when external storage is mounted and the internal
            // cache directory otherwise.
            if (CaiFolderHelper.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                rootFile = new File(CaiApp.getInstance().getExternalCacheDir(), COMPRESS_DIR_NAME);
            } else {
                rootFile = new File(CaiApp.getInstance().getCacheDir(), COMPRESS_DIR_NAME);
            }
            // Deletes the whole compression folder first, which removes every file a previous call
            // returned; a caller must finish with an earlier result before compressing again.
            CaiFileUtils.deleteDir(rootFile);
            rootFile.mkdirs();
            compressedFile = new File(rootFile, filename + ".jpg");
            fos = new FileOutputStream(compressedFile);
            fos.write(byteData);
            fos.flush();
            
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Both streams are closed whether or not the write succeeded; on an exception the
            // method has already returned null.
            CaiIOUtils.closeQuietly(baos, fos);
        }
        return compressedFile;
    }
    
    /************************************************************************************************
     ********************************************* bitmap *******************************************
     ***********************************************************************************************/
    
    
    /**
     * drawable转bitmap
     *
     * @param id id
     * @return {@link Bitmap}
     */
    public static Bitmap drawableResToBitmap(@DrawableRes int id) {
        // Resolves the drawable through AppCompatResources against the application context, so
        // themed attributes come from the application theme.
        return drawableToBitmap(AppCompatResources.getDrawable(CaiApp.getInstance(), id));
    }
    
    /**
     * drawable转指定大小的bitmap
     *
     * @param id     id
     * @param width  宽度
     * @param height 高度
     * @return {@link Bitmap}
     */
    public static Bitmap drawableResToBitmap(@DrawableRes int id, int width, int height) {
        return drawableToBitmap(AppCompatResources.getDrawable(CaiApp.getInstance(), id), width, height);
    }
    
    /**
     * drawable转bitmap
     *
     * @param drawable   {@link Drawable}
     * @return {@link Bitmap}
     */
    @Nullable
    public static Bitmap drawableToBitmap(@Nullable Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable returns its own bitmap object rather than a copy, so recycling the
        // result also affects that drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Other drawables are rendered at their intrinsic size.
        return drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
    
    /**
     * drawable转bitmap
     *
     * @param drawable   {@link Drawable}
     * @return {@link Bitmap}
     */
    @Nullable
    public static Bitmap drawableToBitmap(@Nullable Drawable drawable, int width, int height) {
        if (drawable == null) {
            return null;
        }
        // Non-opaque drawables get ARGB_8888 to keep alpha; opaque ones use RGB_565, which stores
        // no alpha and uses two bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(width,
                                            height,
                                            drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                                                                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before drawing, because a drawable draws into its bounds and
        // would otherwise render nothing or at the wrong size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
    
    /**
     * byte转bitmap
     *
     * @param bytes {@link byte[]}
     * @return {@link Bitmap}
     */
    public static Bitmap bytesToBitmap(@Nullable byte[] bytes) {
        // BitmapFactory returns null for bytes it cannot decode.
        return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
    
    /**
     * bitmap转byte
     *
     * @param bitmap {@link Bitmap}
     * @return {@link byte[]}
     */
    @Nullable
    public static byte[] bitmapToPngBytes(@Nullable Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        CaiIOUtils.closeQuietly(baos);
        return bytes;
    }
    
    /**
     * A null drawable passes through both steps and returns null.
     */
    public static byte[] drawableToPngBytes(Drawable drawable) {
        return bitmapToPngBytes(drawableToBitmap(drawable));
    }
    /**
     * byte转drawable
     *
     * @param bytes {@link byte[]}
     * @return {@link Drawable}
     */
    @Nullable
    public static Drawable bytesToDrawable(byte[] bytes) {
        // Null or undecodable bytes produce a null drawable.
        return bitmapToDrawable(bytesToBitmap(bytes));
    }
    
    /**
     * 从图片资源读取drawable
     * @param id 资源id
     * @return {@link Drawable}
     */
    public static Drawable loadDrawableRes(@DrawableRes int id) {
        return AppCompatResources.getDrawable(CaiApp.getInstance(), id);
    }
    
    /**
     * bitmap转drawable
     *
     * @param bitmap   {@link Bitmap}
     * @return {@link Drawable}
     */
    @Nullable
    public static Drawable bitmapToDrawable(@Nullable Bitmap bitmap) {
        // Wraps the bitmap with the application's resources so its density follows the app's
        // display metrics.
        return bitmap == null ? null : new BitmapDrawable(CaiApp.getInstance().getResources(), bitmap);
    }
    
    /**
     * A ColorDrawable reports itself opaque only for a fully opaque color, so a translucent color
     * produces an ARGB_8888 bitmap.
     */
    public static Bitmap createColorBitmap(@ColorInt int color, int width, int height) {
        return drawableToBitmap(new ColorDrawable(color), width, height);
    }
    
    /**
     * 图片Tint
     *
     * @param drawable {@link Drawable}
     * @param color    {@link ColorInt}
     * @return {@link Drawable}
     */
    @NonNull
    public static Drawable tintDrawable(@NonNull Drawable drawable, @ColorInt int color) {
        // mutate() gives the drawable its own state, so the tint does not spread to other
        // drawables loaded from the same resource.
        Drawable drawableTint = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawableTint, color);
        // Bounds are set to the intrinsic size so the result can be drawn or used in compound
        // drawables directly.
        drawableTint.setBounds(0, 0, drawableTint.getIntrinsicWidth(), drawableTint.getIntrinsicHeight());
        return drawableTint;
    }
    
    /**
     * 通过TypedArray 读取背景
     *
     * @param typedArray {@link TypedArray}
     * @param stylable   {@link StyleableRes}
     * @return {@link Drawable}
     */
    @Nullable
    public static Drawable getDrawableFromTypedArray(@NonNull TypedArray typedArray, @StyleableRes int stylable) {
        TypedValue value = new TypedValue();
        Drawable drawable = null;
        // If the attribute is absent, or getValue reports no value, null is returned.
        if (typedArray.getValue(stylable, value)) {
            switch (value.type) {
                // Color-int typed values become a ColorDrawable built from the raw ARGB data.
                case TypedValue.TYPE_FIRST_COLOR_INT:
                case TypedValue.TYPE_LAST_COLOR_INT:
                case TypedValue.TYPE_FIRST_COLOR_INT + 1:
                case TypedValue.TYPE_LAST_COLOR_INT - 1:
                    drawable = new ColorDrawable(value.data);
                    break;
                default:
                    // Any other value type with a resource id is loaded as a drawable through
                    // AppCompatResources.
                    if (value.resourceId != -1) {
                        drawable = AppCompatResources.getDrawable(CaiApp.getInstance(), value.resourceId);
                    }
                    break;
            }
        }
        return drawable;
    }
    
    /************************************************************************************************
     ********************************************* Exif 信息 *****************************************
     ***********************************************************************************************/
    
    /**
     * Get the rotation exif information.
     *
     * @param inputStream input stream
     * @return ExifInterface.ORIENTATION_UNDEFINED if neither 90 nor 180 nor 270.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int readExifRotation(@NonNull InputStream inputStream) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(inputStream);
            // A missing orientation tag reads as ORIENTATION_NORMAL, which maps to 0 through the
            // default case.
            switch (exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            )) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_UNDEFINED:
                // Flipped, transposed, normal and undefined orientations all report 0, so only
                // plain rotations are corrected.
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, in which case no rotation is assumed.
        return 0; //default not rotate
    }
    
    /**
     * Get the rotation exif information.
     * <p>ExifInterface.ORIENTATION_UNDEFINED if neither 90 nor 180 nor 270.</p>
     *
     * @param srcImagePath source image path
     * @return ExifInterface.ORIENTATION_UNDEFINED if neither 90 nor 180 nor 270.
     */
    public static int readExifRotation(@NonNull String srcImagePath) {
        ExifInterface exifInterface; //获取图片的旋转角度，有些系统把拍照的图片旋转了，有的没有旋转
        try {
            // Same mapping as the stream overload, but it reads from a file path and needs no
            // minimum API level.
            exifInterface = new ExifInterface(srcImagePath);
            switch (exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            )) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                case ExifInterface.ORIENTATION_UNDEFINED:
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // An unreadable file reports 0, so compressImageFileScaled treats it as unrotated.
        return 0; //default not rotate
    }
}
