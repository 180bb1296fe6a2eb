/*
 * Turns a touch on a child view into a tap when the finger lifts within the system touch slop of
 * where it went down. On such a tap it clicks views that are not clickable and then calls the
 * onChildClick hook. It never consumes events, so the view's normal touch handling still runs.
 */
package com.bravinex.cyhshop.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class ShopRclItemChildTouchListener implements View.OnTouchListener {
    private final View targetView;
    private float downRawX;
    private float downRawY;
    private final float touchSlop;

    public ShopRclItemChildTouchListener(View targetView) {
        this.targetView = targetView;
        // The scaled touch slop is in pixels, so it matches the raw screen coordinates compared in
        // onTouch.
        touchSlop = ViewConfiguration.get(targetView.getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录首次按下的触摸点
                downRawX = (int) event.getRawX();
                downRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //移动大于touchslop判定为滑动
                if (Math.abs(event.getRawY() - downRawY) < touchSlop && Math.abs(event.getRawX() - downRawX) < touchSlop) {
                    // Clickable views run their own click handling on the lift; others get it here. Then the onChildClick hook.
                    if (!v.isClickable()) {
                        v.performClick();
                    }
                    onChildClick(v);
                }
                break;
        }
        // Returning false leaves the event to the view's own onTouchEvent.
        return false;
    }

    /**
     * Empty hook for subclasses; it runs on every detected tap.
     */
    public void onChildClick(View v) {

    }
}
