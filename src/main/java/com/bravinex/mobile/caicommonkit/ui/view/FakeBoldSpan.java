/*
 * Character span that tells the paint to draw fake bold, thickening text in any typeface.
 */
package com.bravinex.mobile.caicommonkit.ui.view;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * 功能：用来粗化字体
 */
public class FakeBoldSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFakeBoldText(true);
    }
}
