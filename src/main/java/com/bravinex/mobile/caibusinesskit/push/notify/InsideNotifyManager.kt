/*
 * Shows in-app notification banners one at a time at the top of the current activity's window.
 * push adds items to a shared queue whose head is the banner on screen, so a new item is shown at
 * once only when the queue was empty. Each banner slides down, closes itself after hideDelay, and
 * after a further dismissDelay showNextNotify drops the head and shows the next item. A clear from
 * the user closes the banner early and waits twice dismissDelay instead. The queue is a plain
 * LinkedList, and every read and write of it runs inside coroutines launched on Dispatchers.Main.
 */
package com.bravinex.mobile.caibusinesskit.push.notify

import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.mobile.caibusinesskit.push.R
import com.bravinex.mobile.caicommonkit.core.CaiApp
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils
import java.util.Deque
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsideNotifyManager {

    companion object {
        //已经隐藏多少毫秒消失
        private const val hideDelay = 3000L

        //已经完全消失多少毫秒后，显示下一个消息
        private const val dismissDelay = 3000L

        //动画执行时长
        private const val animationDuration = 250L

        //待显示的消息队列
        private val queue: Deque<InsideNotifyBean> = LinkedList()

        /**
         * The item is dropped, not queued, when no activity is current; the activity is checked
         * again in showNotify because it may change before the coroutine runs.
         */
        @JvmStatic
        fun push(item: InsideNotifyBean) {
            //当前Activity为空，直接结束
            CaiStackManager.getInstance().currentActivity ?: return
            // Showing before addLast is fine because showNotify only reads item, and an empty
            // queue means nothing else is on screen.
            GlobalScope.launch(Dispatchers.Main) {
                //如果队列为空
                if (queue.isEmpty()) {
                    //显示当前item的通知
                    showNotify(item)
                }
                //将当前item放入到队列
                queue.addLast(item)
            }
        }

        /**
         * 关闭当前通知
         */
        private fun dismissNotify(insideNotifyView: InsideNotifyView, decorView: ViewGroup) {
            // Skips views that are already removed, so a second dismiss of the same banner does
            // nothing.
            if (insideNotifyView.isAttachedToWindow && insideNotifyView.parent != null) {
                //执行动画，结束完成后，真正移除视图
                val statusBarHeight: Int = CaiBarUtils.getStatusBarHeight()
                // Blocks clicks while the banner slides out.
                insideNotifyView.isEnabled = false
                insideNotifyView.animate()
                    .translationY(-CaiApp.getInstance().resources.getDimension(R.dimen.cai_push_notify_height) - statusBarHeight)
                    .setDuration(animationDuration)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .withEndAction {
                        // Checked again because the view can be detached during the 250 ms
                        // animation, for example when the activity is torn down.
                        if (insideNotifyView.isAttachedToWindow && insideNotifyView.parent != null) {
                            decorView.removeView(insideNotifyView)
                        }
                    }
                    .start()
            }
        }

        /**
         * 显示下一个通知
         */
        private fun showNextNotify() {
            //丢弃已经显示过的，即第一条消息
            queue.pollFirst()
            //获取下一条消息
            if (queue.peekFirst() != null) {
                //如果下一条消息存在，显示下一条消息
                showNotify(queue.peekFirst()!!)
            }
        }

        /**
         * Expects item to be the queue head, because showNextNotify later polls the head as the
         * finished item.
         */
        private fun showNotify(item: InsideNotifyBean) {
            val activity = CaiStackManager.getInstance().currentActivity
            //如果当前Activity对象为空或者正在销毁，放弃显示
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                //丢弃当前消息，继续处理队列中的下一条
                GlobalScope.launch(Dispatchers.Main) { showNextNotify() }
                // The skip is posted rather than run directly, so from push it runs after addLast,
                // and the poll removes this item instead of an empty queue.
                return
            }
            // The banner is added to the decor view with top gravity, so it overlays the
            // activity's content.
            val decorView = activity.window.decorView as ViewGroup
            //创建视图
            val notifyView = InsideNotifyView(activity)
            //设置点击监听
            notifyView.onItemClickListener = {
                //路由进行跳转
                item.routeUrl?.let { routeUrl ->
                    if (routeUrl.isNotEmpty()) {
                        //只支持路由跳转
                        ARouter.getInstance().build(routeUrl).navigation()
                    }
                }
            }
            //将其添加到顶级视图
            decorView.addView(
                notifyView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
            //获取状态栏高度
            val statusBarHeight: Int = CaiBarUtils.getStatusBarHeight()
            //发送延时消息，超时后，关闭当前通知栏。
            val autoCloseJob = GlobalScope.launch(Dispatchers.Main) {
                // The delay suspends off the main thread, then execution returns to Main, so
                // dismissNotify and the queue update run on the UI thread.
                withContext(Dispatchers.IO) {
                    //延时等待
                    delay(hideDelay)
                }
                //执行到这里，3秒已经过去，关闭通知栏
                dismissNotify(notifyView, decorView)
                withContext(Dispatchers.IO) {
                    //延时等待
                    delay(dismissDelay)
                }
                //关闭成功后，显示下一条通知
                showNextNotify()
            }
            //初始化数据，设置属性
            notifyView.isFocusable = true
            notifyView.isFocusableInTouchMode = true
            //拦截触摸事件，确保动画执行时，不被干扰
            notifyView.isEnabled = false
            //设置数据
            notifyView.setData(item)
            //设置动画并执行
            notifyView.translationY =
                -CaiApp.getInstance().resources.getDimension(R.dimen.cai_push_notify_height) - statusBarHeight
            // Starts hidden above the screen, one banner height plus the status bar, and slides to
            // 0; this mirrors the offset used in dismissNotify.
            notifyView.animate()
                .translationY(0f)
                .setDuration(animationDuration)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    // Touch is enabled only once the banner is fully in place.
                    notifyView.isEnabled = true
                }
                .start()
            //设置清除监听
            notifyView.onClearListener = {
                //结束自动延时关闭
                dismissNotify(notifyView, decorView)
                autoCloseJob.cancel()
                //再睡眠一段时间，显示下一条消息
                GlobalScope.launch(Dispatchers.Main) {
                    // A cleared banner waits 2 × 3000 = 6000 ms before the next item appears.
                    withContext(Dispatchers.IO) {
                        //延时等待
                        delay(dismissDelay * 2)
                    }
                    //关闭成功后，显示下一条通知
                    showNextNotify()
                }
            }
        }

    }
}
