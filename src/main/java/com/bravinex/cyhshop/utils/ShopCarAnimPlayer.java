/*
 * Plays a "fly into the cart" effect. A temporary round image is added to the activity's decor
 * view over the tapped item and moved along a Bézier curve to the cart icon while it shrinks and
 * fades. animatedView doubles as a busy flag, so one player runs only one flight at a time. The
 * shared animatorListener removes the image when the set ends or is cancelled. On end it also
 * notifies the weakly held OnAnimListener, unless that listener is a finishing Activity or a
 * Fragment without a view.
 */
package com.bravinex.cyhshop.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.views.CircleImageView;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;

import java.lang.ref.WeakReference;

public class ShopCarAnimPlayer {
    private final ViewGroup container;
    private final int endOffset;
    private final int screenWidth;
    private AnimatorSet animatorSet;
    private View animatedView;

    private ShopCarAnimPlayer(ViewGroup container,int endOffset,OnAnimListener onAnimListener
    ) {
        this.container = container;
        this.endOffset = endOffset;
        // Read once at construction; playWithOffset compares the start x with half of this width
        // to decide which way the curve bulges.
        this.screenWidth = CaiScreenUtils.getScreenWidth();
        if (onAnimListener!=null){
            // The listener is held weakly so that a pending animation does not keep it reachable.
            // If it has been collected, onAnimationEnd only removes the image.
            listenerRef = new WeakReference<>(onAnimListener);
        }
    }


    public interface OnAnimListener{
        void onAnimEnd();
    }
    private WeakReference<OnAnimListener> listenerRef;
    /**
     * 动画监听
     */
    private final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (listenerRef!=null&&listenerRef.get()!=null){
                OnAnimListener animListener = listenerRef.get();
                // A finishing Activity or a Fragment whose view is gone gets no callback, so
                // listener code that touches the UI does not run after teardown.
                if ((animListener instanceof Activity)&&((Activity)animListener).isFinishing()){
                    removeAnimatedView();
                    return;
                }
                if ((animListener instanceof Fragment)&&((Fragment)animListener).getView()==null ){
                    removeAnimatedView();
                    return;
                }
                listenerRef.get().onAnimEnd();
            }
            removeAnimatedView();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            removeAnimatedView();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        // Clearing animatedView is what allows the next playWithOffset call to start. The null
        // check turns a second call into a no-op.
        private void removeAnimatedView() {
            if (animatedView != null) {
                animatedView.setVisibility(View.GONE);
                container.removeView(animatedView);
                animatedView = null;
            }
        }
    };

    /**
     * 创建动画播放器
     *
     * @param activity activity
     * @return 实例
     */
    public static ShopCarAnimPlayer create(Activity activity,
                                           int endOffset,
                                           OnAnimListener onAnimListener) {
        // The decor view spans the whole window, so the flying image can cross any part of the
        // layout; all positions below are made relative to it.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        return new ShopCarAnimPlayer(decorView,endOffset,onAnimListener);
    }

    public static ShopCarAnimPlayer createWithDefaultOffset(Activity activity,OnAnimListener onAnimListener) {
        return create(activity, CaiDensityUtils.dp2px(25),onAnimListener);
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        if (animatorSet == null) {
            return;
        }
        // Listeners are removed before cancel so that onAnimationCancel and onAnimationEnd do not
        // fire. That is why the image has to be removed here directly.
        animatorSet.removeAllListeners();
        animatorSet.cancel();
        if (animatedView != null) {
            animatedView.setVisibility(View.GONE);
            container.removeView(animatedView);
            animatedView = null;
        }
    }

    /**
     * 播放动画
     *
     */
    public void play(ShoppingCartAnim shoppingCartAnim,View shopCartIcon) {
        playWithOffset(shoppingCartAnim,shopCartIcon,0, 0);
    }

    /**
     * 播放动画
     *
     */
    public void playWithOffset(ShoppingCartAnim shoppingCartAnim,
                               View shopCartIcon,
                               int offsetX,
                               int offsetY) {
        // Calls made during a flight are dropped, not queued.
        if (animatedView != null) { // 已有正在播放的动画
            return;
        }
        // No animation runs at all when StoreManager reports the store unavailable.
        if (!StoreManager.getInstance().isStoreAvailable()){
            return;
        }
        int[] containLoc = new int[2];
        int[] endLoc = new int[2];

        // 获取容器和购物车图标在窗口中的坐标
        container.getLocationInWindow(containLoc);

        // Both positions are in window coordinates. Subtracting containLoc turns them into
        // positions inside the container, which is the space that setX/setY and the curve points
        // use.
        shopCartIcon.getLocationInWindow(endLoc);

        //搞个临时的shopItemIv，用来表示图片飞入的iv
        CircleImageView tempShopItemIv = new CircleImageView(container.getContext());
        // With the pivot at the top-left corner, the scale animation shrinks the image toward that
        // corner rather than toward its centre.
        tempShopItemIv.setPivotX(0);
        tempShopItemIv.setPivotY(0);
        animatedView = tempShopItemIv;

        tempShopItemIv.setImageDrawable(shoppingCartAnim.drawable);
        //设置起始位置
        tempShopItemIv.setX(shoppingCartAnim.location[0] - containLoc[0]);
        tempShopItemIv.setY(shoppingCartAnim.location[1] - containLoc[1]);
        //给container添加tempShopItemIv
        container.addView(tempShopItemIv, new ViewGroup.LayoutParams(shoppingCartAnim.size, shoppingCartAnim.size));
        PointF startPointF = new PointF();
        PointF endPointF = new PointF();
        PointF controlPointF = new PointF();
        //起始点赋值
        startPointF.x = shoppingCartAnim.location[0] - containLoc[0];
        startPointF.y = shoppingCartAnim.location[1] - containLoc[1];
        //结束点赋值
        endPointF.x = endLoc[0] - containLoc[0] + shopCartIcon.getWidth() / 2;
        endPointF.y = endLoc[1] - containLoc[1];
        //控制点赋值，保证曲线是往外凸的
        if (startPointF.x > screenWidth/2) {
            controlPointF.x = startPointF.x - offsetX;
        } else {
            controlPointF.x = startPointF.x + offsetX;
        }
        controlPointF.y = startPointF.y + offsetY;

        animatorSet = new AnimatorSet();
        // ObjectAnimator sets a property named "mPointF" by reflection, so CircleImageView needs a
        // matching PointF setter. Each frame it receives the evaluator's reused point.
        ObjectAnimator translateAnimator = ObjectAnimator.ofObject(tempShopItemIv, "mPointF",
                new PointFTypeEvaluator(controlPointF), startPointF, endPointF);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tempShopItemIv,"scaleX",1,0.7f,0.1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tempShopItemIv, "scaleY",1,0.7f,0.1f);
        // The scales reach 0.7 at half progress and 0.1 at the end. Alpha drops to 0.7 in the
        // first third of progress, holds there, and falls to 0.1 only in the last third.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tempShopItemIv, "Alpha", 1,0.7f,0.7f,0.1f);
        animatorSet.playTogether(translateAnimator, scaleXAnimator, scaleYAnimator, alphaAnimator);
        animatorSet.setDuration(600);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }
}
