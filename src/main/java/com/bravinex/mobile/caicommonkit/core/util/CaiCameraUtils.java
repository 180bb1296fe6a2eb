/*
 * Checks whether the device has a camera through the package manager and whether the default
 * camera can actually be opened right now.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.content.pm.PackageManager;
import android.hardware.Camera;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

/**
 * 相机可用性
 */
public class CaiCameraUtils {

    private CaiCameraUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设备带有相机
     */
    public static boolean hasCamera() {
        return CaiApp.getInstance().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /**
     * 相机能够打开(有相机、已授权且未被占用)
     */
    @SuppressWarnings("deprecation")
    public static boolean isCameraUsable() {
        if (!hasCamera()) {
            return false;
        }
        Camera camera = null;
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none, so a device with only a front camera reports false. The finally block releases
            // the camera so that the check itself never keeps it busy.
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
