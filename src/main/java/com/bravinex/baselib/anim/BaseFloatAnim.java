/*
 * Base class that wraps a float ValueAnimator running from a start value to an end value. It
 * forwards every animated frame to a subclass hook and keeps the window the subclass acts on.
 * Callers construct it and then call startAnim with a duration.
 */
package com.bravinex.baselib.anim;

import android.animation.ValueAnimator;
import android.view.Window;

/**
 * 基于float的属性动画基类
 */
public abstract class BaseFloatAnim {

    protected ValueAnimator animator = null;
    protected Window window;


    /**
     * 动画数值更新回调
     */
    protected abstract void onFloatUpdate(float animatedValue);


    /**
     * 构造方法
     */
    public BaseFloatAnim(Window window, float start, float end) {
        this.window = window;
        animator = ValueAnimator.ofFloat(start, end);
        // The listener is attached once in the constructor, so every later start of this animator
        // reports through the same onFloatUpdate hook.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofFloat produces boxed Float values, so the cast unboxes each frame's value
                // before handing it on.
                float animatedValue = (float) animation.getAnimatedValue();
                onFloatUpdate(animatedValue);
            }
        });
    }


    /**
     * 开始动画
     */
    public void startAnim(int duration) {
        // setDuration returns the same animator, so the duration in milliseconds is set before
        // start runs.
        animator.setDuration(duration).start();
    }
}
