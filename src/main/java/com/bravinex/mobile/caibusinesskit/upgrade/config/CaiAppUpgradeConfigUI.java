/*
 * Immutable UI settings for an upgrade check: notification settings, update-dialog settings and a
 * silent-mode flag, fixed once built. Values are gathered on the nested Builder, whose build()
 * copies them into a new instance through the private constructor.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.config;

/**
 * 版本更新UI配置。
 * startCheck方法的参数
 */
public class CaiAppUpgradeConfigUI {
    private NotificationBuilder notificationConfig;
    private VersionDialogConfig versionDialogConfig;
    private boolean silentMode;

    public NotificationBuilder getNotificationConfig() {
        return notificationConfig;
    }

    public VersionDialogConfig getVersionDialogConfig() {
        return versionDialogConfig;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    /**
     * Private, so instances come only from Builder.build(); because values are copied, later
     * builder calls do not change a config already built.
     */
    private CaiAppUpgradeConfigUI(Builder builder) {
        notificationConfig = builder.notificationConfig;
        versionDialogConfig = builder.versionDialogConfig;
        silentMode = builder.silentMode;
    }

    public static final class Builder {
        private NotificationBuilder notificationConfig;
        private VersionDialogConfig versionDialogConfig;
        /**
         * Stays false, and both configs stay null, when the matching setter is never called.
         */
        private boolean silentMode;

        public Builder() {
        }

        public CaiAppUpgradeConfigUI build() {
            return new CaiAppUpgradeConfigUI(this);
        }


        /**
         * 设置静默模式
         */
        public Builder setSilentMode(boolean val) {
            silentMode = val;
            return this;
        }


        /**
         * 设置通知栏配置(可以为null)
         */
        public Builder setNotificationConfig(NotificationBuilder val) {
            notificationConfig = val;
            return this;
        }


        /**
         * 设置版本更新提示框的配置(可以为null)
         */
        public Builder setVersionDialogConfig(VersionDialogConfig val) {
            versionDialogConfig = val;
            return this;
        }


    }
}
