/*
 * Runs per-class injectors on a target. For a target of class com.a.Foo, it loads com.a.Foo$Inject
 * through the target's class loader, instantiates it, caches it by class name and calls inject.
 */
package com.bravinex.mobile.caicommonkit.core.arm;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于Arm框架的UI注射
 */
public class CaiArmInjector {
    //目标类名到Injector实例的缓存
    private static final Map<String, IInjector> INJECTORS = new HashMap<>();

    private CaiArmInjector() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 注射目标
     */
    public static void inject(Object target) {
        if (target == null) {
            return;
        }
        final String injectorClassName = target.getClass().getName();
        IInjector injector = INJECTORS.get(injectorClassName);
        if (injector != null) {
            injector.inject(target);
        } else {
            // Any failure here is ignored and nothing is cached, so the lookup is retried on the
            // next call. Failures include a missing class, a failed instantiation, or a class that
            // is not an IInjector.
            try {
                Class<?> injectorClazz = target.getClass().getClassLoader().loadClass(injectorClassName + "$Inject");
                injector = (IInjector) injectorClazz.newInstance();
                INJECTORS.put(injectorClassName, injector);
            } catch (Exception e) {
                // 没有对应的Injector时忽略
                return;
            }
            injector.inject(target);
        }
    }

}
