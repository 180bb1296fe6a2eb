// Stand-in for the Umeng push Xiaomi channel (org.android.agoo.xiaomi), not served: a device push service, a plain no-op stand-in.
package org.android.agoo.xiaomi;

import android.content.Context;

/** The vendor channel is not on this device; push keeps its own channel. */
public final class MiPushRegistar {
    private MiPushRegistar() {
    }

    public static void register(Context context, String appId, String appKey) {
    }
}
