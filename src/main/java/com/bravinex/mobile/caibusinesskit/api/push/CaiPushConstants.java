/*
 * Holds only string constants: underscore-prefixed keys for push and title-bar settings, two route
 * paths for the message center and message list, a permission name, and four keys without the
 * prefix. Anything that looks these names up matches them as exact strings, so renaming a value
 * changes what every user of it finds.
 */
package com.bravinex.mobile.caibusinesskit.api.push;

/**  
 * push常量
 */
public class CaiPushConstants {
    /** 最大通知配置 */
    public static final String maxNotifyNumKey = "_max_notify_num";

    /** 前台显示通知配置 */
    public static final String notifyOnForegroundKey = "_notify_on_foreground";

    /** 通知显示时长配置 */
    public static final String notifyDurationKey = "_notify_duration";

    /** 地理位置通知配置 */
    public static final String locationNotifySupportKey = "_location_notify_support";

    /**
     * 消息中心地址
     */
    public static final String messageCenterPath = "/message/center";

    /**
     * 消息列表地址
     */
    public static final String messageListPath = "/message/list";

    /**
     * Name for the notification permission; unlike the setting keys it has no leading underscore.
     */
    public static final String notifyPermissionName = "CaiPushNotifyPermission";

    /** 是否显示标题栏 */
    public static final String showTitleBarKey = "_show_title_bar";
    /** 是否顾虑状态栏 */
    public static final String fitStatusBarKey = "_fit_status_bar";
    /** 是否显示返回标题 */
    public static final String showTitleBarBackKey = "_show_title_bar_back";
    /** 自定义标题栏文字 */
    public static final String titleBarTextKey = "_title_bar_text";
    /** 标题栏背景颜色 */
    public static final String titleBarColorKey = "_title_bar_color";

    /**
     * These four keys drop the underscore prefix used by the setting keys above, so they form a
     * separate group of names.
     */
    public static final String routeUrlKey = "routeUrl";
    public static final String locationNotificKey = "locationNotific";
    public static final String horizontalNoticeKey = "horizontalNotice";
    public static final String notificPictureKey = "notificPicture";



}
