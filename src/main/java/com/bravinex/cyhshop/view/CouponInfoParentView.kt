/*
 * Horizontal scroll container that always hosts the same single CouponInfoView, created once in
 * init and re-attached on every setData call. onMeasure ties the child's height to the available
 * width, so the row keeps a fixed aspect ratio at any screen width. setData hides the whole
 * container for short or empty lists and otherwise hands the list to the child view.
 */
package com.bravinex.cyhshop.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import androidx.annotation.AttrRes
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.bean.PriceExplanations
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils

class CouponInfoParentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object {
        const val HEIGHT_RATIO = 5.75f
        private const val DESIGN_WIDTH = 345f
        private const val ITEM_HEIGHT = 60f
    }

    /**
     * This params object is passed to addView, so the height that onMeasure writes into it later
     * also becomes the hosted child's height.
     */
    val childLayoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
    )
    private var couponInfoView: CouponInfoView? = null

    init {
        setBackgroundResource(R.mipmap.coupon_info_bg)
        isFillViewport = true
        // Created once and reused; setData detaches and re-adds this same instance instead of
        // building a new one.
        couponInfoView = CouponInfoView(context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height follows width at a ratio of 5.75; a 345 px wide view gets a 60 px tall child, and
        // a 690 px one gets 120 px.
        childLayoutParams.height = (width / HEIGHT_RATIO).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(childLayoutParams.height, MeasureSpec.AT_MOST))
    }

    /**
     * 设置数据
     */
    fun setData(priceExplanations: List<PriceExplanations>) {
        // Fewer than three entries cannot fill the header, the first symbol and at least one
        // child, so the row is hidden instead.
        if (CaiEmptyUtils.isListEmpty(priceExplanations) || priceExplanations.size < 3) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // HorizontalScrollView accepts only one direct child and throws on a second, so the old
        // child must be removed before the re-add below.
        removeAllViews()
        childLayoutParams.rightMargin = 2
        addView(couponInfoView, childLayoutParams)
        couponInfoView?.setPadding(0, 0, 0, 1)
        couponInfoView?.setData(priceExplanations)
    }
}
