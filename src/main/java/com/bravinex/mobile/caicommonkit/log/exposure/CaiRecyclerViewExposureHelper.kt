/*
 * Tracks which RecyclerView rows count as exposed. The scroll and global-layout listeners, the
 * optional lifecycle observer and the public start, visibility and refresh calls all lead to
 * checkExposure. checkExposure gathers the rows exposed right now, drops from inExposureDataList
 * the rows that have left, and calls the listener for each newly added row. stop, onInvisible and
 * refreshExposure clear the list, so the next check reports every visible row again.
 */
package com.bravinex.mobile.caicommonkit.log.exposure

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bravinex.mobile.caicommonkit.log.model.InExposureData

/**
 * RecyclerView曝光统计：可见面积达到exposureValidAreaPercent(0表示露出即算)的列表项，
 * 从不在曝光状态变为曝光状态时回调一次；离开可见区域后再次出现会再回调。
 * 列表滚动、重新布局时自动检查；给了lifecycleOwner时随其resume/pause切换可见，destroy时停止。
 */
class CaiRecyclerViewExposureHelper<in BindExposureData> @JvmOverloads constructor(
    private val recyclerView: RecyclerView,
    private val exposureValidAreaPercent: Int = 0,
    private val exposureStateChangeListener: IExposureStateChangeListener<BindExposureData>,
    lifecycleOwner: LifecycleOwner? = null
) {
    /** 当前处于曝光状态的项 */
    private val inExposureDataList = ArrayList<InExposureData<Any>>()

    /**
     * isStarted and isVisible both gate checkExposure; if either is false, nothing is reported.
     */
    var isStarted = false
        private set

    var isVisible = true
        private set

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkExposure()
            }
        })
        // Fires on layout changes such as adapter updates, even when no scrolling happens.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { checkExposure() }
        lifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onVisible()
                Lifecycle.Event.ON_PAUSE -> onInvisible()
                Lifecycle.Event.ON_DESTROY -> stop()
                else -> {}
            }
        })
        // Starts inside the constructor, so this first check may run before the list has any
        // children. The global layout listener then covers the first real layout.
        start()
    }

    fun start() {
        isStarted = true
        checkExposure()
    }

    fun stop() {
        isStarted = false
        inExposureDataList.clear()
    }

    fun onVisible() {
        isVisible = true
        checkExposure()
    }

    /**
     * 整个列表不可见：所有项退出曝光，再次可见时重新回调
     */
    fun onInvisible() {
        isVisible = false
        inExposureDataList.clear()
    }

    /**
     * 清掉曝光记录后重新检查，当前可见的项都再回调一次
     */
    fun refreshExposure() {
        inExposureDataList.clear()
        checkExposure()
    }

    @Suppress("UNCHECKED_CAST")
    fun checkExposure() {
        // isShown also checks the visibility of every ancestor, so a list inside a hidden parent
        // reports nothing.
        if (!isStarted || !isVisible || !recyclerView.isShown) {
            return
        }
        val nowInExposure = ArrayList<InExposureData<Any>>()
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            if (!isExposed(child)) {
                continue
            }
            // Rows that are being removed or are not yet bound have NO_POSITION and are skipped.
            val position = recyclerView.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            val data = findExposureData(child) ?: continue
            // Whether an item is already exposed is decided by InExposureData's equals, which the
            // retainAll and contains calls below rely on.
            nowInExposure.add(InExposureData(data, position, child.tag))
        }
        // 退出曝光的项移除
        inExposureDataList.retainAll(nowInExposure)
        for (item in nowInExposure) {
            if (!inExposureDataList.contains(item)) {
                // startTime is set only when an item enters; an item kept across checks keeps its
                // first time.
                item.startTime = System.currentTimeMillis()
                inExposureDataList.add(item)
                // The cast is unchecked, so the provider must return the type the listener
                // expects.
                exposureStateChangeListener.onExposureStateChanged(item.data as BindExposureData, item.position, item.viewTag)
            }
        }
    }

    private fun isExposed(view: View): Boolean {
        if (!view.isShown || view.width <= 0 || view.height <= 0) {
            return false
        }
        val rect = Rect()
        // Returns false when no part of the view is visible. Otherwise rect holds the visible
        // part, in the view's own coordinates.
        if (!view.getLocalVisibleRect(rect)) {
            return false
        }
        val visibleArea = rect.width().toLong() * rect.height()
        val totalArea = view.width.toLong() * view.height
        // The percent check uses integers without division. With a setting of 50, a 100x200 row
        // (20000 px) needs at least 10000 visible px, since 10000*100 >= 20000*50. The areas are
        // Long so the products do not overflow.
        return if (exposureValidAreaPercent <= 0) visibleArea > 0 else visibleArea * 100 >= totalArea * exposureValidAreaPercent
    }

    private fun findExposureData(view: View): Any? {
        // A provider's result is returned as it is. If that result is null, the provider's own
        // children are not searched, though its siblings still are.
        if (view is IProvideExposureData) {
            return view.provideExposureData()
        }
        // A nested list's items belong to that list's own exposure, not to this one's.
        if (view is ViewGroup && view !is RecyclerView) {
            for (i in 0 until view.childCount) {
                findExposureData(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
