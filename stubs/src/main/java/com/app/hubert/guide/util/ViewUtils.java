// Stand-in for NewbieGuide (com.app.hubert.guide), not served: the classes missing beside the 3 in-tree ones, called members only, real work on Android views.
package com.app.hubert.guide.util;

import android.graphics.Rect;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    /** Where child lies inside parent, in parent's coordinates. */
    public static Rect getLocationInView(View parent, View child) {
        int[] p = new int[2];
        int[] c = new int[2];
        parent.getLocationInWindow(p);
        child.getLocationInWindow(c);
        int left = c[0] - p[0];
        int top = c[1] - p[1];
        return new Rect(left, top, left + child.getWidth(), top + child.getHeight());
    }
}
