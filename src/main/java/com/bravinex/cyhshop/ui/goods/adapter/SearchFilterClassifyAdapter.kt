/*
 * Binds rows for the search category filter, showing each category's name and its check flag as
 * selection. The check flag is applied to the name view through setSelect and to the whole row
 * through isSelected, so either one can carry the selected styling.
 */
package com.bravinex.cyhshop.ui.goods.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp
import com.bravinex.mobile.caicommonkit.ui.brvah.setSelect

/**
 * 搜索的分类筛选页面
 */
class SearchFilterClassifyAdapter(
    data: MutableList<SearchCategoryListResp.Category>?,
    layoutResId: Int = R.layout.item_search_select_classify
) : BaseQuickAdapter<SearchCategoryListResp.Category, BaseViewHolder>(layoutResId, data) {


    override fun convert(holder: BaseViewHolder, item: SearchCategoryListResp.Category) {
        holder.setText(R.id.tv_classify_name, item.firstCatName)
        // Both calls are made on every bind, so recycled rows always match the current check
        // value.
        holder.setSelect(R.id.tv_classify_name, item.check)
        holder.itemView.isSelected = item.check
    }
}
