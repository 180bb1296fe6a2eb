/*
 * Binds one row of a message-category list: icon, title, latest content and send time, plus an
 * unread badge. The badge shows the count capped at "99+" and is hidden when the count is not
 * positive; content and time are hidden when empty.
 */
package com.bravinex.mobile.caibusinesskit.push.index

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.mobile.caibusinesskit.push.R
import com.bravinex.mobile.caibusinesskit.push.bean.NavigationResp
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

class NavigationAdapter : BaseQuickAdapter<NavigationResp, BaseViewHolder>(R.layout.cai_push_item_navigate) {
    override fun convert(holder: BaseViewHolder, item: NavigationResp) {
        // For example, 150 unread shows "99+", 5 shows "5", and 0 or a negative value hides the
        // badge.
        holder.setNetImage(
            R.id.iv, item.icon
        ).setText(R.id.tv_title, item.messageTypeName).setText(
            R.id.tv_num, if (item.unreadTotal > 99) "99+" else item.unreadTotal.toString()
        ).setVisible(R.id.tv_num, item.unreadTotal > 0).setText(R.id.tv_content, item.messageContent).setVisible(
            R.id.tv_content, CaiEmptyUtils.isNotEmpty(item.messageContent)
        ).setText(R.id.tv_time, item.sendTime).setVisible(
            R.id.tv_time, CaiEmptyUtils.isNotEmpty(item.sendTime)
        )
    }
}
