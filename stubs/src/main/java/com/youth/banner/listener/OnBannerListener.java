// Stand-in for banner 1.x (com.youth.banner), not served: called members only, real work on Android views.
package com.youth.banner.listener;

/** Told which picture (0-based, in the order given to setImages) was clicked. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
