/*
 * AppBarLayout behavior that lets callers stop the app bar's fling. On each ACTION_UP it uses
 * reflection to find the field mScroller, declared two classes above the runtime class, and keeps
 * it. stopFling later calls abortAnimation on that scroller. Every touch is still passed to the
 * base behavior unchanged.
 */
package com.bravinex.cyhshop.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * 惯性滑动控制
 */
public class TestBehavior extends AppBarLayout.Behavior {
    private OverScroller scroller;
    private RadioGroup radioGroup;
    private ViewPager viewPager;

    public TestBehavior() {
        super();
    }

    public TestBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromLayoutParams() {
        super.onDetachedFromLayoutParams();
    }

    @Override
    public void onAttachedToLayoutParams(@NonNull CoordinatorLayout.LayoutParams lp) {
        super.onAttachedToLayoutParams(lp);

    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        if (ev.getAction()==MotionEvent.ACTION_UP){
            // Runs before super handles the up event; while scroller is still null, the lookup is
            // retried on every ACTION_UP.
            initScroller();
        }
        return super.onTouchEvent(parent, child, ev);
    }

    // 通过反射获取父类的 mScroller
    private void initScroller(){
        if (scroller==null){
            try {
                // On NoSuchFieldException or IllegalAccessException the stack trace is printed and
                // scroller stays null.
                Field declaredField = getClass().getSuperclass()
                        .getSuperclass().getDeclaredField("mScroller");
                declaredField.setAccessible(true);
                scroller = ((OverScroller) declaredField.get(this));
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


    public void stopFling(){
        // Does nothing until a scroller has been captured by a successful lookup on some
        // ACTION_UP.
        if (scroller!=null){
            scroller.abortAnimation();
        }
    }
}
