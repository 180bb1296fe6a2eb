/*
 * Declares the hooks a view forwards from its size, invalidate and draw callbacks, as before and
 * after pairs around draw() and onDraw().
 */
package com.bravinex.mobile.caicommonkit.ui.cui;

import android.graphics.Canvas;
import android.view.View;

public interface ICaiUICrop {
    void onSizeChanged(final View view, final int w, final int h, final int oldw, final int oldh);
    void onDrawAfter(final Canvas canvas);
    void drawAfter(final Canvas canvas);
    void onInvalidate(final View view);
    void onDrawBefore(final Canvas canvas);
    void drawBefore(final Canvas canvas);
}
