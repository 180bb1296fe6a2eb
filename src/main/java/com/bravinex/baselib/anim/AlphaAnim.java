/*
 * Fades a whole window by animating its alpha. Each float from the base animator is written into
 * the window's layout params, and the params are then pushed back with setAttributes.
 */
package com.bravinex.baselib.anim;

import android.view.Window;
import android.view.WindowManager;

public class AlphaAnim extends BaseFloatAnim {

    private final WindowManager.LayoutParams layoutParams;

    /**
     * 构造方法
     *
     * @param window     window对象
     * @param startAlpha 初始透明值
     * @param endAlpha   最终透明值
     */
    public AlphaAnim(Window window, float startAlpha, float endAlpha) {
        super(window, startAlpha, endAlpha);
        // The params object is fetched once and reused, so every frame changes the same instance
        // and reapplies it to the window.
        layoutParams = window.getAttributes();
    }

    @Override
    protected void onFloatUpdate(float value) {
        layoutParams.alpha = value;
        window.setAttributes(layoutParams);
    }
}
