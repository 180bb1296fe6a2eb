/*
 * Binds each MessageResp into a row of a list that supports load-more. A full bind fills in the
 * title, time, content and an optional network image. A payload bind updates only the unread
 * marker, so a partial refresh leaves the image and texts as they were.
 */
package com.bravinex.mobile.caibusinesskit.push.list

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.mobile.caibusinesskit.push.R
import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

class MessageListAdapter : BaseQuickAdapter<MessageResp, BaseViewHolder>(R.layout.cai_push_item_message),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageResp) {
        // setGone hides the view when its flag is true, so the unread dot disappears once isIfRead
        // is true.
        holder.setGone(R.id.view_unread, item.isIfRead)
            .setText(R.id.tv_title, item.messageTitle)
            .setText(R.id.tv_time, item.sendTime)
            .setGone(R.id.iv_image, CaiEmptyUtils.isEmpty(item.imageUrl))
            .setText(R.id.tv_content, item.messageContent)
        // The image is loaded only when a URL exists; otherwise the view was already set to gone
        // just above.
        if (CaiEmptyUtils.isNotEmpty(item.imageUrl)){
            holder.setNetImage(R.id.iv_image, item.imageUrl)
        }
        val hasRouteUrl = CaiEmptyUtils.isNotEmpty(item.routeUrl)
        // The "detail" text and the arrow appear together, only for messages that have a route to
        // open.
        holder.setGone(R.id.tv_detail, !hasRouteUrl)
            .setGone(R.id.iv_right, !hasRouteUrl)
    }

    /**
     * Rebinding with payloads refreshes just the read state, for example after a message is marked
     * read.
     */
    override fun convert(holder: BaseViewHolder, item: MessageResp, payloads: List<Any>) {
        holder.setGone(R.id.view_unread, item.isIfRead)
    }
}
