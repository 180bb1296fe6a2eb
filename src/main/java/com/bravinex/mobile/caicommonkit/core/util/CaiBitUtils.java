/*
 * Tests and sets bit flags packed into an int; hasFlag is true only when every bit of flag is set,
 * so flag 0 always passes.
 */
package com.bravinex.mobile.caicommonkit.core.util;

/**
 * 位标志工具
 */
public class CaiBitUtils {

    private CaiBitUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    public static int addFlag(int flags, int flag) {
        return flags | flag;
    }
}
