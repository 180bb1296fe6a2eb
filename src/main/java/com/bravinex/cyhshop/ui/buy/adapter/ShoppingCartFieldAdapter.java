/*
 * Renders each RichTextBean in the list as one item_shopping_cart_field row. BaseQuickAdapter
 * calls convert once for each bound row, which hands the row's TextView and the bean to
 * SpanUtils.setRichTextWithLabel with the label aligned left. The list passed to the constructor
 * may be null.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.utils.SpanUtils;

import java.util.List;

public class ShoppingCartFieldAdapter extends BaseQuickAdapter<RichTextBean, BaseViewHolder> {

    public ShoppingCartFieldAdapter(@Nullable List<RichTextBean> data) {
        super(R.layout.item_shopping_cart_field, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RichTextBean item) {
        TextView tv = helper.getView(R.id.tv);
        SpanUtils.setRichTextWithLabel(tv, item, false, SpanUtils.LabelAlign.LEFT, null);
    }
}
