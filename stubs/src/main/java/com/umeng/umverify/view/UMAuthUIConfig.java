// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Look of the carrier auth page. That page never opens here, so the settings are taken and not used. */
public class UMAuthUIConfig {
    private UMAuthUIConfig() {
    }

    public static class Builder {
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setPrivacyEnd(String text) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setNavReturnHidden(boolean hidden) { return this; }
        public Builder setNavReturnImgPath(String path) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setSwitchAccHidden(boolean hidden) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder setCheckboxHidden(boolean hidden) { return this; }
        public Builder setCheckBoxWidth(int width) { return this; }
        public Builder setCheckBoxHeight(int height) { return this; }
        public Builder setCheckedImgPath(String path) { return this; }
        public Builder setPrivacyOffsetY(int offsetY) { return this; }
        public Builder setProtocolGravity(int gravity) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setWebViewStatusBarColor(int color) { return this; }
        public Builder setStatusBarUIFlag(int flag) { return this; }
        public Builder setWebNavTextSizeDp(int size) { return this; }
        public Builder setNumberSizeDp(int size) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setVendorPrivacyPrefix(String prefix) { return this; }
        public Builder setVendorPrivacySuffix(String suffix) { return this; }
        public Builder setPageBackgroundPath(String path) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoScaleType(ImageView.ScaleType scaleType) { return this; }
        public Builder setLogoImgPath(String path) { return this; }
        public Builder setScreenOrientation(int orientation) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnMarginLeftAndRight(int margin) { return this; }
        public Builder setLogBtnTextSizeDp(int size) { return this; }
        public Builder setLogBtnBackgroundPath(String path) { return this; }
        public Builder setSloganText(String text) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setWebNavColor(int color) { return this; }
        public Builder setWebNavTextColor(int color) { return this; }
        public Builder setWebNavReturnImgDrawable(Drawable drawable) { return this; }
        public Builder setLogBtnToastHidden(boolean hidden) { return this; }

        /**
         * create() returns a config that holds none of the values passed to the setters above,
         * whereas the Umeng one-key verify SDK's config carries them to style its auth page.
         */
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig();
        }
    }
}
