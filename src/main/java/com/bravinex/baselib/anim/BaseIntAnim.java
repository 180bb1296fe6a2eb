/*
 * Base class that wraps an int ValueAnimator running from a start value to an end value. It
 * forwards every animated frame to a subclass hook and keeps the target view. Callers construct it
 * and then call startAnim with a duration.
 */
package com.bravinex.baselib.anim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * 基于int的属性动画基类
 */
public abstract class BaseIntAnim {

    protected ValueAnimator animator = null;
    protected View view;


    /**
     * 动画数值更新回调
     */
    protected abstract void onIntUpdate(int animatedValue);



    /**
     * 构造方法
     */
    public BaseIntAnim(View view,int start,int end) {
        this.view = view;
        animator = ValueAnimator.ofInt(start,end);
        // The listener is attached once in the constructor, so each start of this animator reports
        // through onIntUpdate.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt produces boxed Integer values, which the cast unboxes.
                int animatedValue = (int)animation.getAnimatedValue();
                onIntUpdate(animatedValue);
            }
        });
    }


    /**
     * 开始动画
     */
    public void startAnim(int duration){
        // The duration is in milliseconds and is set on every call before start.
        animator.setDuration(duration).start();
    }
}
