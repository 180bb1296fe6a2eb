/*
 * Drives one download notification under a fixed id. showNotification builds a
 * NotificationCompat.Builder and posts it, updateProgress refreshes its progress bar, and
 * notifyDownloadFinished or notifyDownloadFailed replace it with the outcome. The singleton keeps
 * the builder, the NotificationManager and the last shown percentage between calls. initManager
 * must run before any notify method, and showNotification must run before the progress, finish and
 * failure calls, which reuse the stored builder.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.bravinex.mobile.caibusiness.R;
import com.bravinex.mobile.caibusinesskit.upgrade.config.NotificationBuilder;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;

import java.io.File;

/**
 * 通知栏
 */
public class NotificationUtils {

    /**
     * A single channel on API 26 and up, with the same string as its id, name and description.
     */
    private static final String CHANNEL_ID = "caiApkDownload";
    private static final String CHANNEL_NAME = "caiApkDownload";
    private static final String CHANNEL_DESCRIPTION = "caiApkDownload";

    private NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    /**
     * Every post uses this id, so each new state replaces the previous notification.
     */
    private final int notificationId = 100;
    /**
     * Last shown percentage, used to throttle updates; it is reset to 0 after finish or failure,
     * so the next download starts over.
     */
    private int lastProgress;

    private NotificationUtils() {

    }

    /**
     * On API 26 and up, registers the channel at high importance with no sound, vibration or
     * lights. It then fills the builder from the given config, falling back to the app icon, the
     * app label and the downloading string for values that are unset.
     */
    private NotificationCompat.Builder createBuilder(Context context, NotificationBuilder notificationBuilder) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            channel.setDescription(CHANNEL_DESCRIPTION);
            channel.enableVibration(false);
            channel.enableLights(false);
            channel.setVibrationPattern(new long[]{});
            channel.setSound(null, null);
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID);
        builder.setAutoCancel(true);
        builder.setSmallIcon(notificationBuilder.getIconRes() == 0 ? getAppIcon() : notificationBuilder.getIconRes());
        builder.setLargeIcon(notificationBuilder.getLargeIcon() == null ? BitmapFactory.decodeResource(CaiApp.getInstance().getResources(), getAppIcon()) : notificationBuilder.getLargeIcon());
        String appName = getAppName();
        builder.setContentTitle(!TextUtils.isEmpty(notificationBuilder.getTitle()) ? notificationBuilder.getTitle() : appName);
        String content = context.getString(R.string.cai_upgrade_downloading);
        builder.setTicker(!TextUtils.isEmpty(notificationBuilder.getContent()) ? notificationBuilder.getContent() : content);
        // An ongoing builder also plays the default notification ringtone once, right here,
        // besides setting it as the notification sound.
        if (notificationBuilder.isOngoing()) {
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            builder.setSound(notificationSound);
            Ringtone ringtone = RingtoneManager.getRingtone(context, notificationSound);
            if (ringtone != null) {
                ringtone.play();
            }
        }
        return builder;
    }

    /**
     * Prefers the label from the installed package info and falls back to the app_name string when
     * the lookup fails.
     */
    private String getAppName() {
        PackageManager packageManager = CaiApp.getInstance().getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(CaiApp.getInstance().getPackageName(), 0);
            return (String) packageInfo.applicationInfo.loadLabel(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return CaiApp.getInstance().getString(R.string.app_name);
    }

    private int getAppIcon() {
        PackageManager packageManager = CaiApp.getInstance().getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(CaiApp.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            return applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Gives 0 when the lookup fails; createBuilder passes the result to setSmallIcon and
        // decodeResource.
        return 0;
    }

    private static volatile NotificationUtils instance;

    /**
     * Double-checked locking; the volatile field makes the instance visible to other threads once
     * it is published.
     */
    public static NotificationUtils getInstance() {
        if (instance == null) {
            synchronized (NotificationUtils.class) {
                if (instance == null) {
                    instance = new NotificationUtils();
                }
            }
        }
        return instance;
    }

    public void initManager() {
        notificationManager = (NotificationManager) CaiApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void notifyDownloadFinished(File file) {
        if (file == null) {
            CaiLog.error("file==null");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 24
            uri = FileProvider.getUriForFile(CaiApp.getInstance(), CaiApp.getInstance().getPackageName() + ".cai_common_kit.provider", file);
            CaiLog.error(CaiApp.getInstance().getPackageName());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive"); // File类型数据
        // Tapping the finished notification opens the installer for the APK through this activity
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(CaiApp.getInstance(), 0, intent, 0);
        builder.setContentIntent(pendingIntent);
        builder.setContentText(CaiApp.getInstance().getString(R.string.cai_upgrade_download_finish));
        builder.setProgress(100, 100, false);
        // Removes every notification this app has posted, not only the download one, before
        // posting the result.
        notificationManager.cancelAll();
        notificationManager.notify(notificationId, builder.build());
        lastProgress = 0;
    }

    public void notifyDownloadFailed() {
        builder.setContentText(CaiApp.getInstance().getResources().getString(R.string.cai_upgrade_download_failure));
        builder.setProgress(100, 0, false);
        notificationManager.cancelAll();
        notificationManager.notify(notificationId, builder.build());
        lastProgress = 0;
    }

    public void showNotification(NotificationBuilder builder) {
        this.builder = createBuilder(CaiApp.getInstance(), builder == null ? new NotificationBuilder.Builder().build() : builder);
        notificationManager.notify(notificationId, this.builder.build());
    }

    public void updateProgress(long total, long downloading) {
        // Percentage of the total downloaded, truncated: 45 of 1000 bytes gives 4.
        int progress = (int) ((downloading / (double) total) * 100);
        // With lastProgress at 0, a value of 4 is skipped and 5 is shown; after that, the next
        // value shown is 10 or more.
        if (progress - lastProgress < 5) { // 防止频繁通知，造成界面卡顿，这里设置每隔5%更新一次
            return;
        }
        lastProgress = progress;
        // Clears the tap action, so tapping the notification during a download does nothing.
        builder.setContentIntent(null);
        builder.setTicker(CaiApp.getInstance().getString(R.string.cai_upgrade_downloading));
        builder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, builder.build());
    }
}
