/*
 * Limits the type argument of CaiFolderHelper.getExternalFilesDirPath to known folder names. Each
 * name is a literal equal to the matching Environment.DIRECTORY_ constant, e.g. MUSIC equals
 * DIRECTORY_MUSIC. With source retention, only lint checks it.
 */
package com.bravinex.mobile.caicommonkit.core.helper;

import android.os.Environment;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 表示外部存储私密文件分组的路径
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        ExternalStoragePrivatePath.MUSIC,
        ExternalStoragePrivatePath.PODCASTS,
        ExternalStoragePrivatePath.RINGTONES,
        ExternalStoragePrivatePath.ALARMS,
        ExternalStoragePrivatePath.NOTIFICATIONS,
        ExternalStoragePrivatePath.PICTURES,
        ExternalStoragePrivatePath.MOVIES,
        ExternalStoragePrivatePath.EMPTY

})
public @interface ExternalStoragePrivatePath {
        public static final String EMPTY = "";
        // Passing this value places files in a "Music" subfolder of the app's external files
        // folder.
        public static final String MUSIC = "Music";
        public static final String PODCASTS = "Podcasts";
        public static final String RINGTONES = "Ringtones";
        public static final String ALARMS = "Alarms";
        public static final String NOTIFICATIONS = "Notifications";
        public static final String PICTURES = "Pictures";
        public static final String MOVIES = "Movies";
}
