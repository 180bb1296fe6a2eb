/*
 * Binds each SKU of a settlement to one row with its photo, title and sale price. The photo falls
 * back to a default image when loading fails. The bottom text is built by merging all of the
 * item's rich-text rows into one RichTextBean, and a deposit block appears only when the SKU has a
 * wrappage.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.utils.SpanUtils;

import java.util.ArrayList;
import java.util.List;

public class BuyCommitGoodsAdapter extends BaseQuickAdapter<SettleInfo.ItemGroups.SkuList, BaseViewHolder> {
    public BuyCommitGoodsAdapter(@Nullable List<SettleInfo.ItemGroups.SkuList> data) {
        super(R.layout.item_buy_commit_goods2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettleInfo.ItemGroups.SkuList item) {
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_photo_120);
        Glide.with(helper.itemView.getContext()).load(item.photo).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_goods_name, item.title)
                .setText(R.id.tv_price, item.salePrice);


        /**规格以及满金额减满金额
         */
        TextView userLabelsTv = helper.getView(R.id.user_row_bottom);

        RichTextBean richText = new RichTextBean();
        // Row texts are joined with a newline between them but none after the last, so rows "A"
        // and "B" become "A\nB". Each row's params and styles are appended in row order so that
        // they stay aligned with the joined text.
        for(int i = 0; i < item.rows.size(); i ++) {
            StringBuilder sb = new StringBuilder();

            if (i == item.rows.size() - 1) {
                sb.append(item.rows.get(i).getText());
            } else {
                sb.append(item.rows.get(i).getText());
                sb.append("\n");
            }
            String currentText = richText.getText() == null ? "" : richText.getText();
            richText.setText(currentText + sb.toString());
            if (richText.getParamList() == null) {
                richText.setParamList(new ArrayList<>());
            }
            richText.getParamList().addAll(item.rows.get(i).getParamList());
            if (richText.getStyleList() == null) {
                richText.setStyleList(new ArrayList<>());
            }
            richText.getStyleList().addAll(item.rows.get(i).getStyleList());
        }
        // The action list is set to a fresh empty list rather than taken from any row.
        richText.setActionList(new ArrayList<>());

        SpanUtils.setRichTextWithLabel(userLabelsTv, richText, false, SpanUtils.LabelAlign.LEFT, null);

        // Without a wrappage the deposit block is hidden; otherwise it shows the wrappage's name,
        // price and quantity.
        if (item.wrappage == null) {
            helper.setGone(R.id.tc_deposit, true);
        } else {
            helper.setGone(R.id.tc_deposit, false)
                    .setText(R.id.tv_deposit_title, item.wrappage.name)
                    .setText(R.id.tv_deposit_price, item.wrappage.price)
                    .setText(R.id.tv_deposit_num, item.wrappage.num);
        }

    }
}
