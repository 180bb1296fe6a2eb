/*
 * Saves the image at a URL to the device gallery on a background thread, then reports the outcome
 * with a toast posted to the main thread. Glide loads the bitmap synchronously on that thread and
 * MediaStore inserts it. The Glide target is cleared afterwards whether or not the save worked.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

/**
 * Downloads an image (through Glide's cache) and saves it to the system gallery.
 */
public final class DonwloadSaveImg {

    private DonwloadSaveImg() {
    }

    public static void saveImage(Context context, String url) {
        // Uses the application context so the worker thread doesn't keep the caller's activity
        // alive.
        final Context appContext = context.getApplicationContext();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String saved = null;
            FutureTarget<Bitmap> target = null;
            try {
                target = Glide.with(appContext).asBitmap().load(url).submit();
                // get() blocks until the bitmap is loaded, which is why this runs on its own
                // thread and not the main one.
                Bitmap bitmap = target.get();
                saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap,
                        "IMG_" + System.currentTimeMillis(), null);
            } catch (Exception ignored) {
                // Reported as a failed save below.
            } finally {
                if (target != null) {
                    // Releases the request Glide holds for this target, on success and on failure
                    // alike.
                    Glide.with(appContext).clear(target);
                }
            }
            // insertImage returns null when it fails, so the null check covers both a thrown
            // exception and a rejected insert.
            final boolean ok = saved != null;
            mainHandler.post(() -> CaiToast.showShortMessage(ok ? "图片已保存到相册" : "图片保存失败"));
        }, "save-image").start();
    }
}
