/*
 * Popup dismiss listener that fades the given window from 0.6 alpha back to fully opaque over 500
 * ms.
 */
package com.bravinex.baselib.anim;

import android.view.Window;
import android.widget.PopupWindow;

public class DismissListener implements PopupWindow.OnDismissListener {

    private Window window;
    public DismissListener(Window window) {
        this.window = window;
    }

    @Override
    public void onDismiss() {
        // A new AlphaAnim is built on each dismiss, so no animator is shared between dismissals.
        AlphaAnim anim = new AlphaAnim(window, 0.6f, 1f);
        anim.startAnim(500);
    }
}
