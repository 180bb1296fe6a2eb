/*
 * Renders bottom navigation tabs, giving the tab at selectedPosition its selected colour and icon.
 * The full bind reuses the payload bind and then sets the label. setSelectedPosition refreshes
 * only the old and new tabs through the payload path, so their labels are not rebound.
 */
package com.bravinex.cyhshop.ui.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.BottomNavEntity
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage
import com.bravinex.mobile.caicommonkit.ui.brvah.setTag

class BottomNavAdapter(data: MutableList<BottomNavEntity>?) :
    BaseQuickAdapter<BottomNavEntity, BaseViewHolder>(R.layout.item_main_nav, data) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: BottomNavEntity) {
        // Shares the colour, badge and icon logic with partial refreshes; the label is the only
        // extra step here.
        convert(holder, item, emptyList())
        holder.setText(R.id.tv,item.text)
    }

    override fun convert(holder: BaseViewHolder, item: BottomNavEntity, payloads: List<Any>) {
        // The badge hides when num is 0 or less and caps its text, e.g. num 150 shows "99+" and
        // num 7 shows "7".
        holder.setTextColor(R.id.tv,if (selectedPosition == holder.bindingAdapterPosition) item.textSelectedColor else item.textColor)
            .setTag(R.id.tv_num,item.tag)
            .setGone(R.id.tv_num, item.num <= 0)
            .setText(R.id.tv_num, if(item.num > 99) "99+" else item.num.toString())

        // No image URL: fall back to the local drawable resources
        if (item.imgUrl?.isEmpty() != false){
            val res = if (selectedPosition == holder.bindingAdapterPosition) item.imgSelectedRes else item.imgRes
            holder.setImageResource(R.id.iv,res!!)
        } else {
            val img= if (selectedPosition == holder.bindingAdapterPosition) item.imgSelectedUrl else item.imgUrl
            holder.setNetImage(R.id.iv,img)
        }
    }

    fun setSelectedPosition(position: Int) {
        // Reselecting the current tab triggers no refresh.
        if(selectedPosition == position)return
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition,Unit)
        notifyItemChanged(selectedPosition,Unit)
    }
}
