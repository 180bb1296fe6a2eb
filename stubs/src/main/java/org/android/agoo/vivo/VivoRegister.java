// Stand-in for the Umeng push vivo channel (org.android.agoo.vivo), not served: a device push service, a plain no-op stand-in.
package org.android.agoo.vivo;

import android.content.Context;

/** The vendor channel is not on this device; push keeps its own channel. */
public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
