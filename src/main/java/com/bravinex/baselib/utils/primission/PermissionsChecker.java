/*
 * Checks runtime permissions through ContextCompat against the application context taken at
 * construction, so a checker built from an Activity does not keep that Activity. Both public
 * methods pass each name to lacksPermission and return true at the first denied one; they behave
 * identically.
 */
package com.bravinex.baselib.utils.primission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 判断是否拥有权限
 */

public class PermissionsChecker {
    private final Context context;//全局唯一上下文用的是getApplicationContext()

    public PermissionsChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    // 判断是否缺少权限
    private boolean lacksPermission(String permission) {
        // Only PERMISSION_DENIED counts as lacking; the other result ContextCompat gives is
        // PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }



    /**
     * 判断是否缺少其中任一权限
     */
    public boolean lacksAnyPermission(String... permissions) {
        // With no names given the loop never runs and the result is false.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否缺少其中任一权限
     */
    public boolean hasMissingPermission(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }
}
