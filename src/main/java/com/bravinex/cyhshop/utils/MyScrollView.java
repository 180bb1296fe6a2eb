/*
 * NestedScrollView that reports each scroll offset change, new and old, to at most one listener of
 * its own nested interface. The listener is stored by setOnScrollChangeListener and called from
 * onScrollChanged.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class MyScrollView extends NestedScrollView {
    public View childView;
    public OnScrollChangeListener scrollListener;
    public MyScrollView(Context context) {
        super(context);
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent's handling runs first, then the listener receives the offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null){
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }
    /**
     * Overloads the parent's setter by parameter type. Setting a listener replaces any earlier
     * one, and null stops callbacks.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollListener = listener;
    }
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public interface OnScrollChangeListener {
        /**
         * l and t are the current horizontal and vertical offsets, and oldl and oldt the previous
         * ones.
         */
        void onScrolled(MyScrollView scrollView, int l, int t, int oldl, int oldt);
    }
}
