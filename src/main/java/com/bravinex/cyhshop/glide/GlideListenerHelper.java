/*
 * Static entry point that accepts a GlideAllLoader.Listener without acting on it.
 */
package com.bravinex.cyhshop.glide;

public final class GlideListenerHelper {

    public static void attach(GlideAllLoader.Listener listener) {
    }
}
