/*
 * From Android P on, asks the runtime to exempt every class signature from hidden API checks. The
 * static block looks up VMRuntime, its runtime object and its setHiddenApiExemptions method by
 * calling Class.forName and Class.getDeclaredMethod through reflection; any failure leaves them
 * null. getHiddenApiStatus, called from CaiProvider.onCreate, applies the exemption and reports 0
 * or -1.
 */
package com.bravinex.mobile.caicommonkit.core.compat;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * 反射适配处理类
 * 解除对私有 API 的使用限制
 */
class ReflectCompat {
    private static final String LOG_TAG = "ReflectionCompat";
    private static Object vmRuntime;
    private static Method setHiddenApiExemptionsMethod;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // 通过 Class 自身的反射方法取得 VMRuntime 的方法
                Method forNameMethod = Class.class.getDeclaredMethod("forName", String.class);
                Method getDeclaredMethodMethod = Class.class.getDeclaredMethod("getDeclaredMethod", String.class, Class[].class);
                Class<?> vmRuntimeClass = (Class<?>) forNameMethod.invoke(null, "dalvik.system.VMRuntime");
                // A null parameter-type array selects the no-argument getRuntime method.
                Method getRuntimeMethod = (Method) getDeclaredMethodMethod.invoke(vmRuntimeClass, "getRuntime", null);
                setHiddenApiExemptionsMethod
                        = (Method) getDeclaredMethodMethod.invoke(vmRuntimeClass, "setHiddenApiExemptions", new Class[]{String[].class});
                if (null != getRuntimeMethod) {
                    vmRuntime = getRuntimeMethod.invoke(null);
                }
            } catch (Throwable e) {
                // 失败时不影响原有功能
            }
        }
    }

    /**
     * 调用 VMRuntime.setHiddenApiExemptions 设置豁免的签名前缀
     */
    private static boolean setHiddenApiExemptions(String... signaturePrefixes) {
        if (null != vmRuntime && null != setHiddenApiExemptionsMethod) {
            try {
                // The String[] is wrapped in an Object[] so invoke treats it as one argument
                // instead of spreading its elements.
                setHiddenApiExemptionsMethod.invoke(vmRuntime, new Object[]{signaturePrefixes});
                return true;
            } catch (Throwable e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 解除 Android P 以上对私有 API 的使用限制
     *
     * @return 是否成功
     */
    private static boolean exemptAll() {
        // "L" starts every class type descriptor, such as "Ljava/lang/Object;", so this prefix
        // matches all signatures.
        return setHiddenApiExemptions("L");
    }

    /**
     * 获取限制状态，0 表示成功，-1 表示失败
     *
     * @return 状态
     */
    public static int getHiddenApiStatus() {
        // Below P it returns 0 without doing anything; it returns -1 when the lookup failed or the
        // invoke threw.
        int hiddenApiStatus = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { // Android P 以下不需要解除限制
            if (!exemptAll()) {
                hiddenApiStatus = -1;
            }
        }
        return hiddenApiStatus;
    }
}
