/*
 * Renders labels in one of four layouts chosen by the label's type: a Glide-loaded picture, text
 * styled through SpanUtils.applyLabelToView, ticket text, or after-coupon text. Unlike
 * LabelAdapter, it renders every item in its data list.
 */
package com.bravinex.cyhshop.common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.utils.SpanUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LabelAdapter2 extends BaseMultiItemQuickAdapter<BaseLabel, BaseViewHolder> {
    private boolean highlighted;

    public LabelAdapter2(List<BaseLabel> data) {
        this(data, false);
    }

    public LabelAdapter2(List<BaseLabel> data, boolean highlighted) {
        super(data);
        this.highlighted = highlighted;
        // Each BaseLabel type constant is tied to one layout here, and the switch in convert cases
        // on the same constants.
        addItemType(BaseLabel.LABEL_PIC, R.layout.item_home_label_pic);
        addItemType(BaseLabel.LABEL_TEXT, R.layout.item_home_label);
        addItemType(BaseLabel.LABEL_TICKET, R.layout.ticket_view);
        addItemType(BaseLabel.LABEL_TICKET_AFTER, R.layout.item_coupon_after_label);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, BaseLabel item) {
        // The holder's view type is the item type registered in the constructor, so each case can
        // look up view ids from its own layout.
        switch (helper.getItemViewType()) {
            case BaseLabel.LABEL_PIC:
                ImageView imageView = helper.getView(R.id.iv_home_label);
                Glide.with(helper.itemView.getContext())
                        .load(item.getPicUrl())
                        .into(imageView);
                break;
            case BaseLabel.LABEL_TEXT: {
                TextView textView = helper.getView(R.id.tv_label_one);
                SpanUtils.applyLabelToView(item, textView);
                break;
            }
            case BaseLabel.LABEL_TICKET: {
                helper.setText(R.id.tv_ticket_content, item.getText());
                break;
            }
            case BaseLabel.LABEL_TICKET_AFTER: {
                helper.setText(R.id.tv_coupon_after_abel, item.getText());
                break;
            }
        }
    }

    @Override
    protected int getDefItemCount() {
        // Returns the full list size, so five labels show five rows.
        return getData().size();
    }
}
