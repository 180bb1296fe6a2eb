/*
 * Immutable look settings for the update prompt dialog: image, icon and button background
 * drawables, text colors, a title string and a background Drawable. The nested Builder collects
 * values through chained setters, and build() copies them through the private constructor; the
 * outer class exposes only getters.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.config;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/**
 * 更新版本提示框的配置信息
 */
public class VersionDialogConfig {
    /**
     * Resource fields hold Android resource ids; any never set stay 0, while title and background
     * stay null.
     */
    private int topImageRes;
    private int iconRes;
    /**
     * Stored apart from the positive and negative button backgrounds; each of the three has its
     * own setter, so setting one leaves the others unchanged.
     */
    private int buttonBackgroundRes;
    private String title;
    private int contentColorRes;
    private int buttonTextColorRes;
    /**
     * Kept as a Drawable object, unlike the other visuals, which are resource ids.
     */
    private Drawable background;
    private int titleColorRes;
    private int positiveButtonBackgroundRes;
    private int negativeButtonBackgroundRes;

    public int getTopImageRes() {
        return topImageRes;
    }

    public int getPositiveButtonBackgroundRes() {
        return positiveButtonBackgroundRes;
    }

    public int getTitleColorRes() {
        return titleColorRes;
    }

    public int getNegativeButtonBackgroundRes() {
        return negativeButtonBackgroundRes;
    }

    public int getButtonBackgroundRes() {
        return buttonBackgroundRes;
    }

    public int getButtonTextColorRes() {
        return buttonTextColorRes;
    }

    public Drawable getBackground() {
        return background;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getContentColorRes() {
        return contentColorRes;
    }

    /**
     * Copies all ten builder fields; background is shared by reference with the builder.
     */
    private VersionDialogConfig(Builder builder) {
        topImageRes = builder.topImageRes;
        iconRes = builder.iconRes;
        buttonBackgroundRes = builder.buttonBackgroundRes;
        title = builder.title;
        contentColorRes = builder.contentColorRes;
        buttonTextColorRes = builder.buttonTextColorRes;
        background = builder.background;
        titleColorRes = builder.titleColorRes;
        positiveButtonBackgroundRes = builder.positiveButtonBackgroundRes;
        negativeButtonBackgroundRes = builder.negativeButtonBackgroundRes;
    }

    public static final class Builder {
        /**
         * Mirrors the outer fields one for one; a field added on one side must also be added on
         * the other and in the constructor.
         */
        private int topImageRes;
        private int iconRes;
        private int buttonBackgroundRes;
        private String title;
        private int contentColorRes;
        private int buttonTextColorRes;
        private Drawable background;
        private int titleColorRes;
        private int positiveButtonBackgroundRes;
        private int negativeButtonBackgroundRes;

        public Builder() {
        }

        /**
         * 设置头部背景图
         */
        public Builder setTopImageRes(@DrawableRes int val) {
            topImageRes = val;
            return this;
        }

        /**
         * 版本更新按钮背景
         */
        public Builder setPositiveButtonBackgroundRes(@DrawableRes int val) {
            positiveButtonBackgroundRes = val;
            return this;
        }

        /**
         * 版本更新标题颜色
         */
        public Builder setTitleColorRes(@ColorRes int val) {
            // @ColorRes expects a color resource id, not a resolved color int; lint flags a mix-up
            // at the call site, but the value is stored unchecked.
            titleColorRes = val;
            return this;
        }

        /**
         * Can be called at any point in the setter chain; it snapshots the current values, so
         * setters called afterwards affect only later builds.
         */
        public VersionDialogConfig build() {
            return new VersionDialogConfig(this);
        }

        /**
         * 取消按钮背景
         */
        public Builder setNegativeButtonBackgroundRes(@DrawableRes int val) {
            negativeButtonBackgroundRes = val;
            return this;
        }

        /**
         * 按钮背景
         */
        public Builder setButtonBackgroundRes(@DrawableRes int val) {
            buttonBackgroundRes = val;
            return this;
        }

        /**
         * 按钮文本颜色
         */
        public Builder setButtonTextColorRes(@ColorRes int val) {
            buttonTextColorRes = val;
            return this;
        }

        /**
         * 对话框背景图片
         */
        public Builder setBackground(Drawable val) {
            // Null is accepted and leaves the built config with no background Drawable.
            background = val;
            return this;
        }

        /**
         * 版本更新小图标
         */
        public Builder setIconRes(@DrawableRes int val) {
            iconRes = val;
            return this;
        }

        /**
         * 版本更新标题
         */
        public Builder setTitle(String val) {
            title = val;
            return this;
        }

        /**
         * 版本更新提示内容颜色资源
         */
        public Builder setContentColorRes(@ColorRes int val) {
            contentColorRes = val;
            return this;
        }
    }
}
