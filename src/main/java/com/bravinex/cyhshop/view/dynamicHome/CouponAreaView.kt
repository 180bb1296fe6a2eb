/*
 * Shows a coupon marketing block: a title, a subtitle, a grid of coupon entries and a "more" link.
 * setData fills the views from a DynamicMarketingBean, rebuilds the grid's layout manager, adapter
 * and exposure helper, and then applies corner and background style from the props through
 * IDynamic. Taps on the whole view and on the "more" text both go through onClick, which routes to
 * the bean's router. Exposure events from the grid are passed on to the click log.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.cyhshop.databinding.ViewDynamicCouponBinding
import com.bravinex.cyhshop.ui.main.bean.DynamicMarketingBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.cyhshop.utils.log.BaseBuried
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout

/**
 * 优惠券combo
 */
class CouponAreaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0,
    var lifecycleOwner: LifecycleOwner? = null
) :
    CaiUIRelativeLayout(context, attributeSet, def), IDynamic,
    IExposureStateChangeListener<BaseBuried> {

    private val binding: ViewDynamicCouponBinding = ViewDynamicCouponBinding.inflate(
        LayoutInflater.from(context), this
    )
    /**
     * Kept from the latest setData so onClick can read its router; null means there is no route
     * and the view is hidden.
     */
    private var marketingData: DynamicMarketingBean? = null

    private var adapter: CouponAreaAdapter? = null

    private var exposureHelper: CaiRecyclerViewExposureHelper<BaseBuried>? = null

    init {
        setOnClickListener { onClick(it) }
        binding.moreText.setOnClickListener { onClick(it) }
    }

    /**
     * Does nothing until setData has stored a bean with a non-null router.
     */
    override fun onClick(view: View) {
        marketingData?.apply {
            router?.run { ARouter.getInstance().build(router).navigation() }
        }
    }

    fun setData(
        data: DynamicMarketingBean?,
        props: HomeDynamicBean.PropsBean?,
        isFullScreen: Boolean
    ) {
        // Null data hides the block, but the style from props is still applied at the end.
        this.visibility = if (data == null) GONE else VISIBLE
        marketingData = data

        data?.run {
            binding.titleText.text = title
            binding.subTitleText.text = activitySubTitle
            // Only the first call adds a decoration, so the spacing chosen then (9 dp full screen,
            // 5 dp otherwise) stays on later calls.
            binding.recyclerView.takeIf { it.itemDecorationCount <= 0 }
                ?.addItemDecoration(
                    MarketGridItemDecoration(
                        (if (isFullScreen) 9 else 5).dpToPx(), 0
                    )
                )
            binding.recyclerView.layoutManager =
                GridLayoutManager(
                    binding.recyclerView.context,
                    if (isFullScreen) 4 else 2
                )
            adapter = CouponAreaAdapter()
            // Only the first chunk is shown, so the grid holds at most one row. With 7 entries on
            // full screen, the chunks are 4 and 3, and only the first 4 appear.
            val activityData =
                activityData?.chunked(if (isFullScreen) 4 else 2)
            adapter!!.setList(activityData?.firstOrNull()?.toMutableList())
            binding.recyclerView.adapter = adapter
            // Each exposure reported for a grid item comes back to onExposureStateChanged and is
            // logged there.
            exposureHelper = CaiRecyclerViewExposureHelper(
                binding.recyclerView,
                exposureStateChangeListener = this@CouponAreaView,
                lifecycleOwner = lifecycleOwner
            )
            binding.moreText.isVisible = isFullScreen
        }
        applyStyle(getUIHelper(), props)
    }

    override fun onExposureStateChanged(bindExposureData: BaseBuried, position: Int, viewTag: Any?) {
        ChsLogClickUtil.logExposure(bindExposureData)
    }

}
