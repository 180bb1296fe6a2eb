/*
 * Binds a related-order row: seller name, an order number formatted through the order_num_des
 * string resource, and the count and amount rich text drawn by SpanUtils with left-aligned labels.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.order.bean.OrderRelatedBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderRelatedAdapter extends BaseQuickAdapter<OrderRelatedBean, BaseViewHolder> {

    public OrderRelatedAdapter(List<OrderRelatedBean> data) {
        super(R.layout.item_order_related, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderRelatedBean item) {
        helper.setText(R.id.tv_seller_name, item.getSellerName())
                .setText(R.id.tv_order_num, CaiStringUtils.getString(R.string.order_num_des, item.getOrderId()));

        SpanUtils.setRichTextWithLabel(helper.getView(R.id.tv_rich), item.getNumAmountText(),false, SpanUtils.LabelAlign.LEFT, null);
    }
}
