/*
 * Splits a list of marketing items into pages, each page a non-scrolling grid RecyclerView holding
 * one row, and shows them one at a time with marquee animations. setData rebuilds every page,
 * keeps one exposure helper per page in child order, and decides whether to auto-flip. A lifecycle
 * observer starts flipping on resume and stops it otherwise, but only while autoFlip is on.
 * onMeasure sizes a wrap-height flipper to the current page, and setDisplayedChild re-checks
 * exposure for each page as it appears.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ViewFlipper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.bean.MarketingBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener

class SecondViewFlipper @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, var lifecycleOwner: LifecycleOwner? = null,
) : ViewFlipper(context, attributeSet) {

    /**
     * Set only by setData, so lifecycle events never start flipping for a list below the flip
     * threshold.
     */
    private var autoFlip = false

    // 曝光列表
    private val exposureHelpers = arrayListOf<CaiRecyclerViewExposureHelper<MarketingBean>>()

    /**
     * Any event whose target state is not RESUMED stops flipping, e.g. ON_PAUSE targets STARTED.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        val onResume = event.targetState == Lifecycle.State.RESUMED
        resumed = onResume
        if (autoFlip) {
            if (onResume) {
                startFlipping()
            } else {
                stopFlipping()
            }
        }
    }

    private var resumed = false

    init {
        // Milliseconds between automatic page changes.
        flipInterval = 3000
        val animIn = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in)
        val animOut = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out)
        inAnimation = animIn
        outAnimation = animOut
        // Only an owner passed to the constructor is observed here; setData moves the observer to
        // its own owner.
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
    }

    /**
     * 显示控件的原理：
     * 1、根据 measureSpec 判断是精确尺寸还是非精确尺寸，如果是精确尺寸则不关注控件的高度尺寸，直接用宽高作为尺寸。
     * 2、measureSpec 为非精确尺寸时，测量当前显示的子 View，以其测量高度作为精确高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            // 如果xml设置了DP或者MatchAll 我们的高度为精确尺寸，使用父类onMeasure，明确宽高
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val currentView = getCurrentView()
        if (currentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val layoutParams = currentView.layoutParams

        // Pages from setData use MATCH_PARENT, which would depend on this flipper's unknown
        // height, so it is rewritten to WRAP_CONTENT; the change stays on the child's params.
        if (layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        // WRAP_CONTENT is measured UNSPECIFIED so the page reports its content height, while a
        // fixed pixel height is measured EXACTLY.
        currentView.measure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(layoutParams.height,
                if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY
            )
        )

        // Forcing the current page's height means pages with different heights resize the flipper
        // as it flips.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(getCurrentView().measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    /**
     * Detaches the observer from the old owner before swapping owners, then stops flipping and
     * clears pages and helpers before rebuilding. A null owner drops lifecycle control; null data
     * leaves no pages and autoFlip off.
     */
    fun setData(data: List<MarketingBean>?, isFullScreen: Boolean, lifecycleOwner: LifecycleOwner? = null) {
        this.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycleOwner = lifecycleOwner
        stopFlipping()
        removeAllViews()
        exposureHelpers.clear()
        this.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
        this.lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        // 列表
        data?.chunked(if (isFullScreen) scrollViewFullScreenSpanCount else scrollViewHalfScreenSpanCount)
            ?.forEachIndexed { index, list ->
                val rv = RecyclerView(context)
                // Chunk size equals the span count, so each page is one row: 10 items full screen
                // give pages of 4, 4 and 2.
                rv.layoutManager = object : GridLayoutManager(
                    rv.context, if (isFullScreen) scrollViewFullScreenSpanCount else scrollViewHalfScreenSpanCount
                ) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                if (rv.itemDecorationCount <= 0) {
                    rv.addItemDecoration(
                        MarketGridItemDecoration(
                            if (isFullScreen) scrollViewFullScreenItemSpacing else scrollViewItemSpacing,
                            0
                        )
                    )
                }
                val adapter = SecondAdapter()
                adapter.setList(list.toMutableList())
                rv.adapter = adapter
                // Inserting at the page index keeps helpers aligned with child indices for the
                // lookup in setDisplayedChild.
                exposureHelpers.add(
                    index,
                    CaiRecyclerViewExposureHelper(
                        rv,
                        exposureStateChangeListener = object : IExposureStateChangeListener<MarketingBean> {
                            override fun onExposureStateChanged(
                                bindExposureData: MarketingBean, position: Int, viewTag: Any?,
                            ) {
                                ChsLogClickUtil.logExposure(bindExposureData)
                            }
                        })
                )

                addView(
                    rv, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                )
            }

        // The threshold counts items, not pages: 8 items full screen give 2 pages and flip, 7
        // items half screen give 4 pages and do not.
        autoFlip = childCount > 0 && (data?.size ?: 0) >= scrollViewFlipCount
        if (autoFlip) {
            startFlipping()
        }
    }

    /**
     * Flipping advances through this method, so each newly shown page has its exposure re-checked
     * after the switch.
     */
    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        exposureHelpers[displayedChild].checkExposure()
    }


    companion object {

        val scrollViewFullScreenItemSpacing: Int = 9.dpToPx()

        val scrollViewItemSpacing: Int = 5.dpToPx()

        /**
         * Minimum total item count before pages flip automatically.
         */
        const val scrollViewFlipCount = 8

        // 一屏展示多列
        const val scrollViewFullScreenSpanCount = 4

        // 半屏展示多列
        const val scrollViewHalfScreenSpanCount = 2
    }
}
