/*
 * Lists goods for a refund request, each with a select toggle and a minus/plus count stepper.
 * applyNums holds each item's canApplyNum as it was when the list was given, and that value is the
 * upper bound for the stepper. The stepper edits canApplyNum in the bean, staying between 1 and
 * that bound. Selection is also written into the bean, so the data list holds the current choices.
 * Rows get top padding and rounded white backgrounds by position.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.order.bean.RefundSelectProductListBean;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RefundSelectAdapter extends BaseQuickAdapter<RefundSelectProductListBean, BaseViewHolder> {

    public RefundSelectAdapter(@Nullable List<RefundSelectProductListBean> data) {
        super(R.layout.item_order_refund_select_goods, data);
        // Field initializers run before this body, so applyNums already exists here even though it
        // is declared below.
        if (data != null) {
            for (RefundSelectProductListBean bean : data) {
                applyNums.add(bean.getCanApplyNum());
            }
        }
    }

    /**
     * Indexed by layout position, so it must stay parallel to the data. Only the constructor and
     * setList fill it, and other add or remove calls leave it out of step.
     */
    private final List<Integer> applyNums = new ArrayList<>();


    /**
     * Called from each convert, replacing the previous listeners. Each reads its item by layout
     * position at tap time.
     */
    private void bindClickListeners(BaseViewHolder helper) {
        helper.getView(R.id.iv_choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view state and the bean flag flip together. A disabled iv_choose (ifCanApply
                // false) does not deliver clicks.
                boolean isSelected = v.isSelected();
                v.setSelected(!isSelected);
                getItem(helper.getLayoutPosition()).setSelect(!isSelected);
            }
        });

        helper.getView(R.id.space_decrease).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundSelectProductListBean productListBean = getItem(helper.getLayoutPosition());
                // The lower bound is 1. Example: a count of 2 becomes 1, and at 1 a tap does
                // nothing.
                if (productListBean.getCanApplyNum() > 1) {
                    productListBean.setCanApplyNum(productListBean.getCanApplyNum() - 1);
                    // Only the count text changes here; the minus and plus icons are set in
                    // convert, so they keep their look until the row is bound again.
                    helper.setText(R.id.tv_count, String.valueOf(productListBean.getCanApplyNum()));
                }
            }
        });

        helper.getView(R.id.space_increase).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RefundSelectProductListBean productListBean = getItem(helper.getLayoutPosition());
                // Example: a bound of 3 with a count of 3 does nothing; after one decrease to 2, a
                // tap brings it back to 3.
                if (productListBean.getCanApplyNum() < applyNums.get(helper.getLayoutPosition())) {
                    productListBean.setCanApplyNum(productListBean.getCanApplyNum() + 1);
                    helper.setText(R.id.tv_count, String.valueOf(productListBean.getCanApplyNum()));
                }
            }
        });
    }

    private void updateItemBackground(BaseViewHolder helper, int position) {
        // Only row 0 gets the 24dp top padding. Every other row sets 0, which clears padding left
        // over when a row-0 view is recycled.
        helper.itemView.setPadding(helper.itemView.getPaddingLeft(),
                position == 0 ? CaiDensityUtils.dp2px(24) : 0,
                helper.itemView.getPaddingRight(),
                helper.itemView.getPaddingBottom());

        // When position equals getDefItemCount() - 1 and also 0, the row is rounded all round. Otherwise the
        // first row rounds its top corners, the getDefItemCount() - 1 row its bottom corners, and other rows are
        // plain white.
        if (position == getDefItemCount() - 1) {
            if (position == 0){
                helper.itemView.setBackgroundResource(R.drawable.rect_16pt_white);
            }else {
                helper.itemView.setBackgroundResource(R.drawable.rect_16pt_bl_br_white);
            }
        } else {
            if (position == 0) {
                helper.itemView.setBackgroundResource(R.drawable.rect_16pt_tl_tr_white);
            } else {
                helper.itemView.setBackgroundColor(Color.WHITE);
            }
        }
    }

    @Override
    public void setList(@Nullable Collection<? extends RefundSelectProductListBean> newData) {
        // After super.setList, the limits are rebuilt from newData so they match the new items. A null
        // newData leaves them empty.
        super.setList(newData);
        // Cleared even when newData is null.
        applyNums.clear();
        if (newData != null) {
            for (RefundSelectProductListBean bean : newData) {
                applyNums.add(bean.getCanApplyNum());
            }
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RefundSelectProductListBean item) {

        // Corners and padding depend on position, so they are recomputed on every bind.
        updateItemBackground(helper, helper.getLayoutPosition());

        bindClickListeners(helper);

        Glide.with(helper.itemView)
                .load(item.getPhoto())
                .into((ImageView) helper.getView(R.id.iv_goods));

        helper.setText(R.id.tv_title, item.getSpuName())
                .setText(R.id.tv_spec, item.getSkuSpecification())
                .setGone(R.id.ll, !item.isIfCanApply() && item.getCanApplyNum() <= 0)
                .setText(R.id.tv_count, String.valueOf(item.getCanApplyNum()))
                .setGone(R.id.iv_refund_over_layer, item.getApplyRefundStatus() == 0)
                .setEnabled(R.id.iv_choose, item.isIfCanApply())
                .setBackgroundColor(R.id.tv_count, !item.isIfCanApply() ? 0xfff5f5f5 : Color.TRANSPARENT)
                .setTextColor(R.id.tv_count, item.isIfCanApply() ? 0xFF333333 : 0xFFCCCCCC)
                .setImageResource(R.id.space_decrease, item.isIfCanApply() ? R.mipmap.icon_decrease : R.mipmap.icon_decrease_gray)
                .setImageResource(R.id.space_increase, item.isIfCanApply() && item.getCanApplyNum() < applyNums.get(helper.getLayoutPosition()) ? R.mipmap.icon_increase : R.mipmap.icon_increase_gray)
                .setGone(R.id.tc_refund_content, TextUtils.isEmpty(item.getShortWeightTips()))
                .setText(R.id.tv_tc_refund_content, item.getShortWeightTips());

        if (item.getApplyRefundStatus() == 1) {
            helper.setImageResource(R.id.iv_refund_over_layer, R.mipmap.ic_refund_ing);
        } else if (item.getApplyRefundStatus() == 2) {
            helper.setImageResource(R.id.iv_refund_over_layer, R.mipmap.ic_has_refund);
        }

        // Restores the toggle from the bean, because a recycled view may still carry another row's
        // state.
        helper.getView(R.id.iv_choose).setSelected(item.isSelect());

        // The sale price string is appended after the yen sign, then sized with a 32dp font.
        CaiSpanUtils.with(helper.findView(R.id.tv_price))
                .append("¥")
                .append(item.getSalePrice())
                .setFontSize(CaiDensityUtils.dp2px(32))
                .create();
    }
}
