/*
 * Binds advert goods cards with an image, a name and a rich-text price. On tap it opens the bean's
 * router path through ARouter and records a click log.
 */
package com.bravinex.cyhshop.ui.main.adapter

import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.main.bean.DynamicAdvertGoodsBean
import com.bravinex.cyhshop.utils.SpanUtils
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

class DynAdvertGoodsAdapter(data: MutableList<DynamicAdvertGoodsBean>) :
    BaseQuickAdapter<DynamicAdvertGoodsBean, BaseViewHolder>(R.layout.item_advert_goods, data) {

    override fun convert(holder: BaseViewHolder, item: DynamicAdvertGoodsBean) {
        (holder.itemView as CaiExposureLinearLayout).exposureBindData = item
        holder.setNetImage(R.id.iv_goods,item.imageURL)
            .setText(R.id.tv_goods_name,item.goodsName)
        val goodsPriceTv = holder.getView<TextView>(R.id.tv_goods_price)
        SpanUtils.setRichText(goodsPriceTv,item.goodsPrice)
    }

    init {
        setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Looks up the clicked bean by position in the constructor's list. A null router
                // skips navigation, but the click below is still logged.
                data[position].router?.let { ARouter.getInstance().build(it).navigation() }
                ChsLogClickUtil.logClick(data[position])
            }
        })
    }
}
