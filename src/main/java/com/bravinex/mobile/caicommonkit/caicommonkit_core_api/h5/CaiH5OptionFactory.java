/*
 * Builds option Bundles for opening H5 pages. Each Bundle stores a flags int under KEY_FLAGS and,
 * when a title is given, the title under KEY_TITLE. Each FLAG_ constant is a separate bit, so
 * flags combine with | and can be tested with &.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import android.os.Bundle;

public class CaiH5OptionFactory {

    public static final String KEY_TITLE = "_title";
    public static final String KEY_FLAGS = "_flags";

    public static final int FLAG_BACK_BUTTON = 0x1;
    public static final int FLAG_REFRESH     = 0x2;
    public static final int FLAG_TITLE       = 0x4;
    public static final int FLAG_SHARE       = 0x8;
    public static final int FLAG_FULLSCREEN  = 0x10;

    public static Bundle createDefaultOptions() {
        Bundle options = new Bundle();
        // FLAG_TITLE | FLAG_SHARE is 0x4 | 0x8 = 0xC (12). createWithTitle stores the same 12 and
        // also sets the title.
        options.putInt(KEY_FLAGS, FLAG_TITLE | FLAG_SHARE);
        return options;
    }

    public static Bundle createWithTitle(String title) {
        Bundle options = new Bundle();
        options.putInt(KEY_FLAGS, FLAG_TITLE | FLAG_SHARE);
        options.putString(KEY_TITLE, title);
        return options;
    }

    public static Bundle createTitleOnly(String title) {
        Bundle options = new Bundle();
        // Matches createWithTitle but leaves out the share bit, so flags is 0x4 alone.
        options.putInt(KEY_FLAGS, FLAG_TITLE);
        options.putString(KEY_TITLE, title);
        return options;
    }

    public static Bundle createFullscreen() {
        Bundle options = new Bundle();
        // Only bit 0x10 (16) is set and no title is stored, so the title and share bits are both
        // clear.
        options.putInt(KEY_FLAGS, FLAG_FULLSCREEN);
        return options;
    }
}
