/*
 * Binds each third-party account record into one item_account row: the name goes to tv_third_name,
 * and tv_bind_status gets a label and a color that both depend on bind state.
 */
package com.bravinex.cyhshop.ui.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.user.bean.ThirdAccountBean
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils

class ThirdAccountAdapter(data: MutableList<ThirdAccountBean>) : BaseQuickAdapter<ThirdAccountBean, BaseViewHolder>(
    layoutResId = R.layout.item_account,
    data = data
) {
    override fun convert(holder: BaseViewHolder, item: ThirdAccountBean) {
        holder.setText(R.id.tv_third_name, item.name)
            .setText(
                R.id.tv_bind_status, if (item.isBind == true) {
                    // A bound account with no nickname falls back to the fixed bound label.
                    item.nickName ?: "已绑定"
                } else {
                    "未绑定"
                }
            )
            .setTextColor(
                R.id.tv_bind_status,
                CaiColorUtils.getColor(if (item.isBind == true) R.color.color_999 else R.color.color_333)
            )
    }
}
