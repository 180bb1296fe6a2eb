/*
 * Lays out marketing activities side by side in a horizontal row and rebuilds every child on each
 * setData. An activity's style picks SecondAreaView or CouponAreaView; both get the lifecycle
 * owner and props, and only SecondAreaView gets the stored listener. A single activity fills the
 * row. Several activities share it equally by weight, with a 9dp gap before each child after the
 * first.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import com.bravinex.cyhshop.ui.main.bean.DynamicMarketingParentBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.log.exposure.IProvideExposureData
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout

/**
 * 营销活动区
 */
class MarketAreaView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0,
        // 用于绑定 LifeCycle
                                               val lifecycleOwner: LifecycleOwner? = null) : CaiUILinearLayout(context, attributeSet, def), IProvideExposureData {

    private var data: DynamicMarketingParentBean? = null
    /**
     * Only read when setData creates SecondAreaView children, so set it before setData; children
     * that already exist keep the listener they were given.
     */
    private var onSecondAreaListener: SecondAreaView.OnSecondAreaListener? = null

    init {
        orientation = HORIZONTAL
    }

    override fun provideExposureData(): Any? {
        return data
    }

    fun setData(data: DynamicMarketingParentBean?, prop: HomeDynamicBean.PropsBean?) {
        // Old children are dropped first, so a null or empty list leaves nothing behind.
        removeAllViews()
        this.data = data
        visibility = if (data == null) GONE else VISIBLE
        if (data == null) {
            return
        }
        // A null activity list returns here, after the view has already been made visible, leaving
        // it visible but empty.
        for (bean in data.activityList ?: return) {
            // 只有一个活动时
            val single = data.activityList!!.size <= 1
            if (bean.style == EMarketingType.SECOND_TYPE.style) {
                val view = SecondAreaView(context, null, 0, lifecycleOwner)
                view.setOnSecondAreaListener(onSecondAreaListener)
                // Zero width with weight 1 divides the row evenly among the weighted children.
                val lp = LayoutParams(if (single) LayoutParams.MATCH_PARENT else 0, LayoutParams.WRAP_CONTENT).apply {
                    if (!single) {
                        weight = 1f
                    }
                }
                // childCount counts only views added so far, so the first supported activity gets
                // no gap even after skipped ones.
                if (childCount > 0) {
                    lp.marginStart = 9.dpToPx()
                }
                addView(view, lp)
                // The child is attached before it receives its data and the single flag.
                view.setData(bean, prop, single)
            } else if (bean.style == EMarketingType.COUPON_TYPE.style) {
                val view = CouponAreaView(context, null, 0, lifecycleOwner)
                val lp = LayoutParams(if (single) LayoutParams.MATCH_PARENT else 0, LayoutParams.WRAP_CONTENT).apply {
                    if (!single) {
                        weight = 1f
                    }
                }
                if (childCount > 0) {
                    lp.marginStart = 9.dpToPx()
                }
                addView(view, lp)
                view.setData(bean, prop, single)
            } else {
                // An unsupported style is logged and adds no view.
                CaiLog.error("MarketAreaView", "暂时不支持该活动类型 style=${bean.style}")
            }
        }
    }

    fun setOnSecondAreaListener(listener: SecondAreaView.OnSecondAreaListener?) {
        onSecondAreaListener = listener
    }
}
