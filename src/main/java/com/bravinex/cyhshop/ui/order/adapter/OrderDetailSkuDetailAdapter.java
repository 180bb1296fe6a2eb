/*
 * Binds one SKU detail row: an optional leading label and a rich-text specification. The label
 * view is hidden when there are no labels; otherwise only the first label is drawn, as a span
 * attached to a single zero-width character. The specification is copied into a new RichTextBean,
 * with null text replaced by "" and null param, style and action lists replaced by empty lists.
 * SpanUtils then renders it into tv_sku_detail with left-aligned 14dp labels.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.text.style.CharacterStyle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.order.bean.GoodsSkuBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OrderDetailSkuDetailAdapter extends BaseQuickAdapter<GoodsSkuBean.SkuDetails, BaseViewHolder> {
    public OrderDetailSkuDetailAdapter(@Nullable List<GoodsSkuBean.SkuDetails> data) {
        super(R.layout.item_order_detail_good_sku_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsSkuBean.SkuDetails item) {
        TextView sku_label = helper.getView(R.id.tv_sku_label);

        // A null or empty list hides the view. Both branches set visibility because rows are
        // recycled.
        if (item.getFieldValueLabels() == null || item.getFieldValueLabels().size() == 0) {
            sku_label.setVisibility(View.GONE);
        } else {
            sku_label.setVisibility(View.VISIBLE);
            // Only index 0 is read; any further labels are not shown.
            CharacterStyle action = SpanUtils.createLabelSpanSized(item.getFieldValueLabels().get(0), sku_label, UIUtils.dp2px(0), UIUtils.dp2px(0), UIUtils.dp2px(14), UIUtils.dp2px(14));
            CaiSpanUtils.with(sku_label).append("\u200b").setSpans(action).create();
        }

        // Dereferenced below without a null check, so every item must carry a field-value rich
        // text.
        RichTextBean skuSpecification = item.getFieldValueRichText();
        // Defaults go into a new bean, so the item's own bean keeps its nulls; non-null lists are
        // shared by reference, not copied.
        RichTextBean richTextBean = new RichTextBean();
        TextView sku_detail = helper.getView(R.id.tv_sku_detail);

        richTextBean.setText(skuSpecification.getText() == null ? "" : skuSpecification.getText());
        if (skuSpecification.getParamList() == null)
            richTextBean.setParamList(new ArrayList<>());
        else
            richTextBean.setParamList(skuSpecification.getParamList());
        if (skuSpecification.getStyleList() == null)
            richTextBean.setStyleList(new ArrayList<>());
        else
            richTextBean.setStyleList(skuSpecification.getStyleList());

        if (skuSpecification.getActionList() == null)
            richTextBean.setActionList(new ArrayList<>());
        else
            richTextBean.setActionList(skuSpecification.getActionList());

        // Uses the same 0, 0, 14dp, 14dp sizes as the label span above.
        SpanUtils.setRichTextWithLabelSized(sku_detail, richTextBean, false, SpanUtils.LabelAlign.LEFT, UIUtils.dp2px(0), UIUtils.dp2px(0), UIUtils.dp2px(14), UIUtils.dp2px(14), null);
    }
}
