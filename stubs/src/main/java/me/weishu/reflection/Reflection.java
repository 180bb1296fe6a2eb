// Stand-in for FreeReflection (me.weishu.reflection), not served: called members only, real work through the platform's own hidden-API switch.
package me.weishu.reflection;

import android.content.Context;

import java.lang.reflect.Method;

/** Lifts the hidden-API limits for this process where the runtime lets it; 0 on success, -1 otherwise. */
public final class Reflection {
    private Reflection() {
    }

    public static int unseal(Context context) {
        try {
            Class<?> runtime = Class.forName("dalvik.system.VMRuntime");
            Object vm = runtime.getDeclaredMethod("getRuntime").invoke(null);
            Method exempt = runtime.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            exempt.invoke(vm, (Object) new String[]{"L"});
            return 0;
        } catch (Throwable e) {
            return -1;
        }
    }
}
