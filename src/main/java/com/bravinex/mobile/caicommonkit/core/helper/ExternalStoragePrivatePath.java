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
        public static final String MUSIC = Environment.DIRECTORY_MUSIC;
        public static final String PODCASTS = Environment.DIRECTORY_PODCASTS;
        public static final String RINGTONES = Environment.DIRECTORY_RINGTONES;
        public static final String ALARMS = Environment.DIRECTORY_ALARMS;
        public static final String NOTIFICATIONS = Environment.DIRECTORY_NOTIFICATIONS;
        public static final String PICTURES = Environment.DIRECTORY_PICTURES;
        public static final String MOVIES = Environment.DIRECTORY_MOVIES;
}
