/*
 * Handles incoming Umeng messages. Custom messages and received notifications go to the shared
 * message handler via `CaiThreadUtils.post`. A notification can also show an in-app banner while
 * the app is in the foreground. `getNotification` builds the system notification with the app
 * icon, the push channel on Android O and later, and Umeng's click and dismiss intents.
 */
package com.bravinex.mobile.caibusinesskit.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.bravinex.mobile.caibusinesskit.push.notify.InsideNotifyBean;
import com.bravinex.mobile.caibusinesskit.push.notify.InsideNotifyManager;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiImageUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

class UmMessageHandler extends UmengMessageHandler {
    @Override
    public void dealWithCustomMessage(Context context, final UMessage msg) {
        // Returns before posting when no handler is set, so no task is queued.
        if (UmImpl.messageHandler == null) return;
        CaiThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                // The static handler is read again when the task runs, not when it was posted.
                UmImpl.messageHandler.onCustomMessage(msg.extra == null ? new HashMap<String, String>() : msg.extra, msg.custom);
            }
        });
    }

    @Override
    public void dealWithNotificationMessage(Context context, final UMessage msg) {
        // Umeng's default notification handling runs before the banner check and the handler
        // callback.
        super.dealWithNotificationMessage(context, msg);
        // 判断是否支持内部消息弹窗
        if (UmImpl.pushConfig.getBoolean("_location_notify_support", true)) {
            if (msg.extra != null) {
                String type = msg.extra.get("locationNotific");
                String picUrl = msg.extra.get("notificPicture");
                // A banner appears only for the "horizontalNotice" type while the app is in the
                // foreground; it carries the title, a fixed "现在" time label, the text, the picture
                // URL and the "routeUrl" extra.
                if ("horizontalNotice".equals(type)) {
                    if (CaiStackManager.getInstance().isForeground()) {
                        InsideNotifyBean notifyBean = new InsideNotifyBean(CaiAppUtils.getAppIconRes(), msg.title, "现在", msg.text, picUrl, msg.extra.get("routeUrl"));
                        InsideNotifyManager.push(notifyBean);
                    }
                }
            }
        }
        // Like custom messages, notifications are not forwarded when no handler is registered.
        if (UmImpl.messageHandler == null) return;
        CaiThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                UmImpl.messageHandler.onNotificationReceived(msg.extra == null ? new HashMap<String, String>() : msg.extra, msg.custom);
            }
        });
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification this app is showing is cancelled first, so after this build only the
        // new one remains.
        manager.cancelAll();
        Notification.Builder builder = new Notification.Builder(context);
        Bitmap bitmap = CaiImageUtils.drawableToBitmap(CaiAppUtils.getAppIcon());
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(CaiAppUtils.getAppIconRes())
                .setWhen(System.currentTimeMillis())
                .setLargeIcon(bitmap)
                .setAutoCancel(true);
        // Android O and later require a channel id; older versions ignore channels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(PushComponentImpl.CHANNEL_ID);
        }
        PendingIntent clickPendingIntent = getClickPendingIntent(context, msg);
        PendingIntent dismissPendingIntent = getDismissPendingIntent(context, msg);
        Notification notification = builder.build();
        // The intents are assigned after `build()`, setting the delete and content intents on the
        // finished notification.
        notification.deleteIntent = dismissPendingIntent;
        notification.contentIntent = clickPendingIntent;
        return notification;
    }
}
