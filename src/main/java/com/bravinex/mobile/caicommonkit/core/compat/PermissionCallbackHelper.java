/*
 * Static no-op taking a callback and result details, the same as the empty default of
 * OnPermissionCallback.onResult.
 */
package com.bravinex.mobile.caicommonkit.core.compat;

import java.util.List;

/**
 * OnPermissionCallback.onResult 的默认实现（空操作）
 */
public final class PermissionCallbackHelper {

    public static void dispatchResult(CaiPermissions.OnPermissionCallback callback, List granted, List denied,
                                      boolean all, boolean fromPreCheck) {
    }
}
