/*
 * Binds marketing beans into list items and routes taps. For each bean, convert stores the bean on
 * the item root as exposure data. It then fills the image, the struck-through old price, the
 * savings tag and the rich-text price. A tap navigates to the bean's router and then logs the
 * click with the same bean.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.graphics.Paint
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.bean.MarketingBean
import com.bravinex.cyhshop.utils.SpanUtils
import com.bravinex.cyhshop.utils.ktExt.setNetImage
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil

class SecondAdapter : BaseQuickAdapter<MarketingBean, BaseViewHolder>(R.layout.item_dynamic_second) {

    init {
        // The click position indexes adapter.data directly, so it must match the current data
        // list.
        setOnItemClickListener { adapter, view, position ->
            val data = adapter.data[position] as MarketingBean
            // 跳转
            ARouter.getInstance().build(data.router).navigation()
            // Logged after navigation is requested.
            ChsLogClickUtil.logClick(data)
        }
    }

    override fun convert(holder: BaseViewHolder, bean: MarketingBean) {

        // The cast throws unless the root of item_dynamic_second is a
        // MarketingConstraintLayoutView.
        val layoutView = (holder.itemView as MarketingConstraintLayoutView)
        layoutView.setExposureBindData(bean)
        // 绑定数据
        holder.setNetImage(R.id.iv_goods, bean.imageUrl , R.mipmap.default_photo_120 , R.mipmap.default_photo_120)
            .setText(R.id.tv_sub_price, bean.oldPrice)
            .setText(R.id.tv_tag, bean.saveMoney)
            .setGone(R.id.rl_tag, bean.saveMoney.isNullOrEmpty())

        // 中划线支持
        holder.getView<TextView>(R.id.tv_sub_price).apply {
            paint.isAntiAlias = true
            // The strike-through flag is OR-ed into the existing paint flags, so the flags already
            // set are kept.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        SpanUtils.setRichText(holder.getView<TextView>(R.id.tv_price),bean.price)

    }
}
