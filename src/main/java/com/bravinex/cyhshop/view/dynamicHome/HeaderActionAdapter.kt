/*
 * Binds the header's action icons, each with an optional count badge, and handles taps on them. A
 * "tel" action opens a call dialog for the selected store's salesperson and reports a phone event.
 * Any other action navigates to its router. Every tap is also logged as a click.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.dialog.HomeCallPhoneDialog
import com.bravinex.cyhshop.ui.main.bean.DynamicHeaderActionBean
import com.bravinex.cyhshop.utils.isNullOrZero
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.cyhshop.utils.log.EventIdConstant
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

class HeaderActionAdapter :
    BaseQuickAdapter<DynamicHeaderActionBean, BaseViewHolder>(R.layout.item_dynamic_header_action) {

    override fun convert(holder: BaseViewHolder, item: DynamicHeaderActionBean) {
        // A null count is shown as 0, and counts above 99 are capped in the text, so 150 reads
        // "99+" and 5 reads "5".
        val num = item.num ?: 0
        val numStr: String = if (num > 99) "99+" else num.toString()
        // The badge's visibility is decided from the raw num, while its text uses the capped
        // string.
        holder.setNetImage(R.id.iv_message, item.icon)
            .setGone(R.id.tv_message_num, item.num.isNullOrZero())
            .setText(R.id.tv_message_num, numStr)
    }

    init {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item =
                    this@HeaderActionAdapter.data[position]
                if (item.buttonTag == "tel") {
                    val storeInfo = StoreManager.getInstance().getStoreInfo()
                    // Missing store info or a missing field becomes an empty string, so the dialog
                    // always gets a non-null name and mobile.
                    val salerMobile =
                        CaiStringUtils.nullToEmpty(storeInfo?.salerMobile)
                    val salerName =
                        CaiStringUtils.nullToEmpty(storeInfo?.salerName)
                    // The dialog is shown only when a current activity exists to host it; the
                    // phone event is reported either way.
                    if (CaiStackManager.getInstance().currentActivity != null) {
                        HomeCallPhoneDialog(
                            CaiStackManager.getInstance().currentActivity,
                            salerName,
                            salerMobile
                        ).show()
                    }
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.homePhoneIconEvent)
                } else {
                    ARouter.getInstance().build(item.router).navigation()
                }
                // This runs after both branches, so every tap is logged.
                ChsLogClickUtil.logClick(item)
            }
        })
    }
}
