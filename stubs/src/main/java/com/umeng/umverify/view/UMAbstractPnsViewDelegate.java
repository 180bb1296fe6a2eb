// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify.view;

import android.view.View;

/** Told when the caller's own auth page layout is on screen, to find views in it; that page never opens here. */
public abstract class UMAbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);

    /** No auth page is ever shown, so there is no view to find. */
    public View findViewById(int id) {
        return null;
    }
}
