// Stand-in for the Umeng push Huawei channel (org.android.agoo.huawei), not served: a device push service, a plain no-op stand-in.
package org.android.agoo.huawei;

import android.app.Application;

/** The vendor channel is not on this device; push keeps its own channel. */
public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
