/*
 * Shows live search suggestions. Each suggestion's word is drawn through
 * KeywordUtil.highlightKeyword with the current keyword and a fixed highlight colour.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.bean.SearchRealTimeBean;
import com.bravinex.cyhshop.utils.KeywordUtil;

import java.util.List;

public class SearchRealTimeAdapter extends BaseQuickAdapter<SearchRealTimeBean.Suggestion, BaseViewHolder> {
    /**
     * Read at bind time. setKeyword does not refresh rows, so only rows bound after the call use
     * the new keyword.
     */
    private String keyword;

    public SearchRealTimeAdapter(List<SearchRealTimeBean.Suggestion> data) {
        super(R.layout.item_goods_search_realtime, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SearchRealTimeBean.Suggestion item) {
        helper.setText(R.id.tv_text, KeywordUtil.highlightKeyword(
                helper.itemView.getResources().getColor(R.color.color_FF4C00),
                item.getWord(),
                keyword)
        );
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
