/*
 * Turns a touch on a view into a click when the finger lifts within the system touch slop of where
 * it went down, on both axes. It records raw screen coordinates on ACTION_DOWN and always returns
 * false, so the view's own touch handling still receives every event.
 */
package com.bravinex.cyhshop.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class RclItemChildTouchListener implements View.OnTouchListener {

    private  float downRawY;
    private  float downRawX;
    private final float touchSlop;
    private final View view;

    public RclItemChildTouchListener(View view) {
        this.view = view;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()){

            case MotionEvent.ACTION_DOWN:

                downRawX = (int) event.getRawX();

                downRawY = (int) event.getRawY();

                break;
            case MotionEvent.ACTION_UP:

                //视为按下
                if (Math.abs(event.getRawY() - downRawY) < touchSlop && Math.abs(event.getRawX() - downRawX) < touchSlop) {

                    // The click goes to the view passed to onTouch, not the stored view.
                    v.performClick();
                }

                break;

        }

        return false;
    }
}
