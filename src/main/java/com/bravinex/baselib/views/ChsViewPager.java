/*
 * A ViewPager whose touch handling catches IllegalArgumentException thrown by the base
 * implementation and returns false, so that event counts as neither intercepted nor consumed.
 */
package com.bravinex.baselib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager：吞掉多指触摸时系统ViewPager偶发的pointerIndex越界异常
 */
public class ChsViewPager extends ViewPager {

    public ChsViewPager(@NonNull Context context) {
        super(context);
    }

    public ChsViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Only IllegalArgumentException is caught; any other exception from the base class
            // still propagates.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
