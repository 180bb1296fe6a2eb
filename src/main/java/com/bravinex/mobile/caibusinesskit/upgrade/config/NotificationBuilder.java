/*
 * Immutable notification settings: small icon resource, title, text, ongoing flag and large icon
 * bitmap. The nested Builder gathers values through chained setters, and build() copies them into
 * a new instance via the private constructor, so the outer class offers only getters.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.config;

import android.graphics.Bitmap;

import androidx.annotation.DrawableRes;

public class NotificationBuilder {
    private int iconRes;
    private String title;
    private String content;
    private boolean ongoing;
    private Bitmap largeIcon;

    public String getTitle() {
        return title;
    }

    public Bitmap getLargeIcon() {
        return largeIcon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getContent() {
        return content;
    }

    public boolean isOngoing() {
        return ongoing;
    }
    /**
     * Copies every builder field; the Bitmap is shared by reference with the builder, not
     * duplicated.
     */
    private NotificationBuilder(Builder builder) {
        iconRes = builder.iconRes;
        title = builder.title;
        content = builder.content;
        ongoing = builder.ongoing;
        largeIcon = builder.largeIcon;
    }

    public static final class Builder {
        /**
         * Unset values keep Java defaults: iconRes 0, title, content and largeIcon null, ongoing
         * false.
         */
        private int iconRes;
        private String title;
        private String content;
        private boolean ongoing;
        private Bitmap largeIcon;

        public Builder() {
        }

        /**
         * Each call creates a fresh instance from the builder's current values, so one builder can
         * produce several configs.
         */
        public NotificationBuilder build() {
            return new NotificationBuilder(this);
        }

        /**
         * 通知标题
         */
        public Builder setTitle(String val) {
            title = val;
            return this;
        }

        /**
         * 如果为true，通知常驻
         */
        public Builder setOngoing(boolean val) {
            ongoing = val;
            return this;
        }

        /**
         * 设置通知大图标
         */
        public Builder setLargeIcon(Bitmap val) {
            largeIcon = val;
            return this;
        }

        /**
         * 设置通知小图标
         */
        public Builder setIconRes(@DrawableRes int val) {
            iconRes = val;
            return this;
        }



        /**
         * 设置通知文本
         */
        public Builder setContent(String val) {
            content = val;
            return this;
        }
    }
}
