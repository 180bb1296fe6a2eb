/*
 * Character style that draws the spanned text with the paint's fake-bold flag.
 */
package com.bravinex.cyhshop.ui.buy.view;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class FakeBoldSpan extends CharacterStyle {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFakeBoldText(true);
    }
}
