/*
 * Binds a list of MarketingBean coupon entries to one of two row layouts chosen by item type: an
 * empty-coupon row with category, limit and price text, or a coupon row with a goods image and
 * name. Clicking a row navigates to the item's router through ARouter and logs a click. Each row's
 * root view is cast to MarketingConstraintLayoutView and given its item for exposure logging.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.bean.MarketingBean
import com.bravinex.cyhshop.utils.log.BaseBuried
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

/**
 * @describe 优惠券集合
 */
class CouponAreaAdapter : BaseMultiItemQuickAdapter<MarketingBean, BaseViewHolder>() {

    init {
        // Each ECouponType maps its itemType to a row layout; convert below branches on the same
        // two values.
        addItemType(ECouponType.EMPTY_TYPE.itemType, R.layout.item_dynamic_coupon_empty);
        addItemType(ECouponType.NOT_EMPTY_TYPE.itemType, R.layout.item_dynamic_coupon);
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // The click log casts the item to BaseBuried, so a MarketingBean that is not a
                // BaseBuried throws ClassCastException.
                ARouter.getInstance().build(data[position].router).navigation()
                //点击日志
                ChsLogClickUtil.logClick(adapter.data[position] as BaseBuried)
            }

        })

    }

    override fun convert(holder: BaseViewHolder, item: MarketingBean) {
        (holder.itemView as MarketingConstraintLayoutView).setExposureBindData(item)
        val itemViewType = holder.itemViewType
        // Rows of any other view type are left with only the exposure binding above.
        if (itemViewType == ECouponType.EMPTY_TYPE.itemType) {
            holder.setText(R.id.tv_category, item.emptyCouponCategory)
                .setText(R.id.tv_limit, item.emptyCouponLimit)

            // The price is built as two spans in the same color: a small yen sign and a larger
            // amount. Any yen sign already in emptyCouponPrice is stripped so it is not shown
            // twice, e.g. "¥5" becomes "¥" plus "5". A null price shows the sign alone.
            CaiSpanUtils.with(holder.getView<TextView>(R.id.tv_price))
                .append("¥").setFontSize(16, true)
                .setForegroundColor(CaiColorUtils.getColor(R.color.color_ff363f))
                .append(item.emptyCouponPrice?.replace("¥", "") ?: "")
                .setFontSize(24, true)
                .setForegroundColor(CaiColorUtils.getColor(R.color.color_ff363f))
                .create()
        } else if (itemViewType == ECouponType.NOT_EMPTY_TYPE.itemType) {
            // Uses a default photo as the placeholder image for the goods picture.
            holder.setNetImage(R.id.iv_goods, item.imageUrl, R.mipmap.default_photo_120)
                .setText(R.id.tv_coupon_name, item.couponName)
        }

    }
}
