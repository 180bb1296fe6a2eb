// Stand-in for NewbieGuide (com.app.hubert.guide), not served: the classes missing beside the 3 in-tree ones, called members only, real work on Android views.
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

/** Given a page's own layout once it is on screen. */
public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
