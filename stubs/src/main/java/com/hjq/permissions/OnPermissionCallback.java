// Stand-in for XXPermissions (com.hjq.permissions), not served: called members only, real work on Android APIs.
package com.hjq.permissions;

import java.util.List;

/** Result of a request: the granted list (all = every asked one) and the denied list (never = won't be asked again). */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
