/*
 * Shows guide pages whose items are drawable resource ids.
 */
package com.bravinex.cyhshop.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R

class GuideAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_main_guide) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any numeric item works, e.g. a Long is narrowed to Int; non-numbers fail the cast.
        bindImage(holder,(item as Number).toInt())
    }

    protected open fun bindImage(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv,item)
    }
}
