// Stand-in for the Umeng push OPPO channel (org.android.agoo.oppo), not served: a device push service, a plain no-op stand-in.
package org.android.agoo.oppo;

import android.content.Context;

/** The vendor channel is not on this device; push keeps its own channel. */
public final class OppoRegister {
    private OppoRegister() {
    }

    public static void register(Context context, String appKey, String appSecret) {
    }
}
