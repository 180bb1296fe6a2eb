/*
 * Turns app bar offset changes into three states and calls onStateChanged only when the state
 * differs from the last one, so a run of offsets within one state produces a single callback.
 */
package com.bravinex.cyhshop.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar state change listener
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    private static final String TAG = "AppBarStateChangeListen";

    /**
     * Callback when App bar state changed
     *
     * @param appBarLayout 导航条View
     * @param state        {@link State}
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first offset strictly between the two ends fires no callback at all.
     */
    private State state = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout view, int offset) {
        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(view, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= view.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(view, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(view, State.IDLE);
            }
            state = State.IDLE;
        }
    }
}
