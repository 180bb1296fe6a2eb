/*
 * Callbacks that receive camera results as bitmaps: one bitmap ready, one saved with its path, or
 * several selected together with the Activity.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.camera;

import android.app.Activity;
import android.graphics.Bitmap;

import java.util.List;

public interface CaiCameraCallBack {
    void onBitmapReady(Bitmap bitmap);
    void onBitmapSaved(Bitmap bitmap, String path);
    void onBitmapsSelected(Activity activity, List<Bitmap> bitmaps);
}
