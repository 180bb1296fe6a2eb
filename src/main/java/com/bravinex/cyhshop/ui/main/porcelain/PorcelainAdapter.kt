/*
 * Binds each PorcelainData to the item_home_porcelain layout by loading its img URL into the view
 * with id item.
 */
package com.bravinex.cyhshop.ui.main.porcelain

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

class PorcelainAdapter :
    BaseQuickAdapter<PorcelainData, BaseViewHolder>(R.layout.item_home_porcelain) {

    override fun convert(holder: BaseViewHolder, item: PorcelainData) {
        holder.setNetImage(R.id.item, item.img)
    }
}
