/*
 * A LinearLayout that claims each touch gesture for itself and its children. On the first down
 * event it tells its ancestors not to intercept the rest of the gesture, it never intercepts from
 * its own children, and it consumes any event that reaches its own onTouchEvent.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.LinearLayout;

public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return false; // 事件不拦截，继续分发
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true; // 消费事件，防止穿透
    }
}
