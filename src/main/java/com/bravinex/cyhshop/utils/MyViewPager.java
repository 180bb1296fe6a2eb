/*
 * ViewPager that sets its height to that of its tallest child and can have page swiping switched
 * off. The scrollEnabled flag, changed through setScrollble, is read by both touch methods.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class MyViewPager  extends ViewPager {
    private boolean scrollEnabled = true;
    public MyViewPager(Context context) {
        super(context);
    }
    public boolean isScrollEnabled() {
        return scrollEnabled;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent is measured first so that getMeasuredWidth is ready; each child is then
        // measured again with unlimited height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = 0;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // UNSPECIFIED lets each child report its full preferred height, and the largest
            // becomes the pager's height; children of 120 and 300 px give 300. Only children
            // currently attached are counted.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }
        // With no children, or all of zero height, the parent's measurement stands.
        if ( height > 0) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            // Consuming every event while disabled keeps ViewPager from dragging pages.
            return true;
        }
        return super.onTouchEvent(event);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!scrollEnabled) {
            // Not intercepting while disabled leaves touches to the child views.
            return false;
        }
        return super.onInterceptTouchEvent(event);
    }
    /**
     * Passing true restores normal swiping, and false blocks it through onTouchEvent and onInterceptTouchEvent.
     */
    public void setScrollble(boolean scrollbale) {
        scrollEnabled = scrollbale;
    }
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
