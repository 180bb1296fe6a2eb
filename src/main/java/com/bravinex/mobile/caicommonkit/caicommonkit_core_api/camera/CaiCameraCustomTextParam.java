/*
 * Mutable settings for a custom camera screen: tip text and its position, a type, an optional icon
 * and a button label. Callers fill it through setters and pass it to
 * ICameraComponent.openCameraWithTextParam.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.camera;

import android.graphics.drawable.Drawable;

public class CaiCameraCustomTextParam {
    private String tipText;
    private int tipPosition;
    private int type;
    private Drawable icon;
    private String buttonText;

    /**
     * Defaults are tipText as an empty string (not null), buttonText as a fixed non-empty label,
     * tipPosition 0, type 1 and icon null. The setters do no checks, so null or any int can
     * replace these defaults.
     */
    public CaiCameraCustomTextParam() {
        tipText = "";
        buttonText = "使用";
        tipPosition = 0;
        type = 1;
        icon = null;
    }

    public String getTipText() {
        return tipText;
    }

    public int getTipPosition() {
        return tipPosition;
    }

    public int getType() {
        return type;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public void setTipPosition(int tipPosition) {
        this.tipPosition = tipPosition;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
