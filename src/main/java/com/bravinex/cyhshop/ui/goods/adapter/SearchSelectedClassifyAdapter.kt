/*
 * Shows only the categories whose check flag is set; unchecked items stay in the data, but their
 * rows are hidden with GONE.
 */
package com.bravinex.cyhshop.ui.goods.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp

/**
 * 选中的筛选项
 */
class SearchSelectedClassifyAdapter(data: ArrayList<SearchCategoryListResp.Category>?) : BaseQuickAdapter<SearchCategoryListResp.Category, BaseViewHolder>(
    R.layout.item_search_selected_classify, data) {
    override fun convert(holder: BaseViewHolder, item: SearchCategoryListResp.Category) {
        // Visibility is set in both branches because a recycled holder may come from an item in
        // the opposite state, and the name is set only on rows that are shown.
        if (item.check) {
            holder.itemView.visibility = View.VISIBLE
            holder.setText(R.id.tv_classify_name, item.firstCatName)
        } else {
            holder.itemView.visibility = View.GONE
        }
    }
}
