/*
 * Limits the state argument of CaiFolderHelper.isExternalStorageState to the strings that
 * Environment.getExternalStorageState returns. With source retention, only lint checks it.
 */
package com.bravinex.mobile.caicommonkit.core.helper;

import android.os.Environment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SD 卡状态
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        SDCardState.BAD_REMOVAL,
        SDCardState.CHECKING,
        SDCardState.EJECTING,
        SDCardState.MOUNTED,
        SDCardState.NO_FS,
        SDCardState.MOUNTED_RO,
        SDCardState.REMOVED,
        SDCardState.SHARED,
        SDCardState.UNKNOWN,
        SDCardState.UNMOUNTABLE,
        SDCardState.UNMOUNTED,
})
public @interface SDCardState {
        // Most constants point at Environment.MEDIA_ fields, so equals comparisons match the
        // platform's values exactly.
        public static final String REMOVED = Environment.MEDIA_REMOVED;
        public static final String UNMOUNTED = Environment.MEDIA_UNMOUNTED;
        public static final String BAD_REMOVAL = Environment.MEDIA_BAD_REMOVAL;
        // Unlike the others, this is a literal string and not an Environment field.
        public static final String UNKNOWN = "unknown";
        public static final String CHECKING = Environment.MEDIA_CHECKING;
        // MOUNTED means read-write access. Read-only media report MOUNTED_RO instead, so code that
        // needs either must check both.
        public static final String MOUNTED = Environment.MEDIA_MOUNTED;
        public static final String MOUNTED_RO = Environment.MEDIA_MOUNTED_READ_ONLY;
        public static final String SHARED = Environment.MEDIA_SHARED;
        public static final String NO_FS = Environment.MEDIA_NOFS;
        public static final String UNMOUNTABLE = Environment.MEDIA_UNMOUNTABLE;
        public static final String EJECTING = Environment.MEDIA_EJECTING;

}
