/*
 * Creates a random device ID as a type-4 UUID with its four hyphens removed, leaving 32 lowercase
 * hex characters, and a new value on each call.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import java.util.UUID;

/**
 * 设备标识
 */
public class CaiDeviceUtils {

    private CaiDeviceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 新生成一个随机设备ID(32位十六进制，不读取任何硬件标识)；调用方负责持久化
     */
    public static String createDeviceId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
