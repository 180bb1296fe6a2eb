/*
 * Shows an in-app notification card whose content layout can be dragged upward to dismiss it. A
 * ViewDragHelper receives touches through onInterceptTouchEvent and onTouchEvent and keeps the
 * card between one card-height above its resting place and the resting place itself. On release
 * the card either settles back, with an almost motionless release reported as a click, or a clear
 * is reported. computeScroll runs the settle animation, and setData fills the card from an
 * InsideNotifyBean.
 */
package com.bravinex.mobile.caibusinesskit.push.notify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import com.bumptech.glide.Glide
import com.bravinex.mobile.caibusinesskit.push.databinding.CaiPushInsideNotifyBinding
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class InsideNotifyView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    var onItemClickListener: ((InsideNotifyView) -> Unit)? = null
    var onClearListener: ((InsideNotifyView) -> Unit)? = null
    private var binding: CaiPushInsideNotifyBinding
    private lateinit var mDragHelper: ViewDragHelper
    private val touchSlop: Int

    init {
        binding = CaiPushInsideNotifyBinding.inflate(LayoutInflater.from(context), this)
        val viewConfiguration = ViewConfiguration.get(context)
        touchSlop = viewConfiguration.scaledTouchSlop
        mDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
            override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
                // This allows upward movement only; with a height of 300, a proposed top of -350
                // becomes -300 and +20 becomes 0.
                return min(max(top, -child.height), 0);
            }

            override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
                // With a height of 300 the threshold is 100: a release at top -90 snaps back,
                // while a release at -120 counts as a dismissal.
                if (abs(releasedChild.top) < releasedChild.height / 3){
                    mDragHelper.settleCapturedViewAt(0, 0)
                    // The settle back still starts when a tap is reported.
                    if (abs(releasedChild.top) < touchSlop){
                        onItemClickListener?.invoke(this@InsideNotifyView)
                    }
                } else{
                    // The card is not animated away here; it stays where it was released unless
                    // the listener removes it.
                    onClearListener?.invoke(this@InsideNotifyView)
                }
                this@InsideNotifyView.invalidate()
            }

            override fun tryCaptureView(child: View, pointerId: Int): Boolean {
                // Only the content layout can be dragged; the status-bar spacer stays fixed.
                return child == binding.contentLayout
            }
        })
        val layoutParams = binding.viewBar.layoutParams
        // The params object is changed in place during init, which makes the top spacer as tall as
        // the status bar.
        layoutParams.height = CaiBarUtils.getStatusBarHeight()
    }

    override fun computeScroll() {
        // Each frame moves the card one step toward its settle target, and the view keeps
        // redrawing until the settle finishes.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return mDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        mDragHelper.processTouchEvent(ev)
        // Consuming every event lets the helper see the whole gesture after the down event.
        return true
    }

    fun setData(data: InsideNotifyBean){
        binding.logo.setImageResource(data.logo)
        binding.tvTitle.text = data.title
        binding.tvContent.text = data.content
        binding.tvTime.text = data.time
        // A null or empty image hides the big image view; otherwise Glide loads the image into it.
        if (data.bigImage.isNullOrEmpty()) {
            binding.ivBigImg.visibility = View.GONE
        } else {
            binding.ivBigImg.visibility = View.VISIBLE
            Glide.with(this)
                .load(data.bigImage)
                .into(binding.ivBigImg)
        }
    }
}
