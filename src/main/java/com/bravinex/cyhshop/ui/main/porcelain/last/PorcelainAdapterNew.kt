/*
 * Binds each DynamicPorcelainData to one grid cell. The item root view must be a
 * PorcelainImageViewNew, which receives the item as its exposure data. The tile URL is loaded into
 * the view with id item, with a grey placeholder.
 */
package com.bravinex.cyhshop.ui.main.porcelain.last

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

/**
 * 动态配置图片列表的适配器
 */
class PorcelainAdapterNew : BaseQuickAdapter<DynamicPorcelainData, BaseViewHolder>(R.layout.item_home_porcelain_new) {
    override fun convert(holder: BaseViewHolder, item: DynamicPorcelainData) {
        // The cast throws ClassCastException if the root of item_home_porcelain_new is not a
        // PorcelainImageViewNew.
        val imageView = holder.itemView as PorcelainImageViewNew
        imageView.exposureBindData = item
        holder.setNetImage(R.id.item, item.url, R.drawable.rect_e8e8e8_175)
    }
}
