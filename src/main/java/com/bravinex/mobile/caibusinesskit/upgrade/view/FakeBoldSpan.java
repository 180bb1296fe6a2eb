/*
 * Character style that sets the paint's fake-bold flag whenever text is drawn.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.view;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class FakeBoldSpan extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setFakeBoldText(true);
    }
}
