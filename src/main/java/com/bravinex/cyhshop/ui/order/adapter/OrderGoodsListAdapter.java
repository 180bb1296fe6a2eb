/*
 * Binds one goods row of an order: name, booking and receipt specs, refund-debt tips, deposit info
 * and after-sale button text, then the product photo via Glide. Every optional text hides its view
 * when empty, and the booking and receipt texts also hide their label views. Taps on tv_btn and
 * tv_deposit go to the child-click listener of the base adapter.
 */
package com.bravinex.cyhshop.ui.order.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.order.bean.GoodsSkuBean;

import java.util.List;

public class OrderGoodsListAdapter extends BaseQuickAdapter<GoodsSkuBean, BaseViewHolder> {

    public OrderGoodsListAdapter(@Nullable List<GoodsSkuBean> data) {
        super(R.layout.item_order_goods_detail, data);
        // Only these two ids report child clicks, together with the row's adapter position.
        addChildClickViewIds(R.id.tv_btn, R.id.tv_deposit);// 注册子控件点击
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsSkuBean item) {
        helper.setText(R.id.tv_goods_name, item.getSpuName())
                .setText(R.id.tv_order_subscribe_specification, item.getBooking())
                .setText(R.id.tv_order_observer_specification, item.getReceipt())
                .setText(R.id.tv_order_overdraft_info, item.getRefundDebtTips())
                .setText(R.id.tv_deposit, item.getDepositInfo())
                .setText(R.id.tv_btn, item.getAfterSaleButtonText())
                .setGone(R.id.tv_subscribe_label, TextUtils.isEmpty(item.getBooking()))
                .setGone(R.id.tv_order_subscribe_specification, TextUtils.isEmpty(item.getBooking()))
                .setGone(R.id.tv_observer_label, TextUtils.isEmpty(item.getReceipt()))
                .setGone(R.id.tv_order_observer_specification, TextUtils.isEmpty(item.getReceipt()))
                .setGone(R.id.tv_order_overdraft_info, TextUtils.isEmpty(item.getRefundDebtTips()))
                .setGone(R.id.tv_deposit, TextUtils.isEmpty(item.getDepositInfo()))
                .setGone(R.id.tv_btn, TextUtils.isEmpty(item.getAfterSaleButtonText()));

        // If the load fails, the error image replaces the photo; no placeholder is set for while
        // it loads.
        RequestOptions requestOptions = new RequestOptions().error(R.mipmap.default_photo_120);
        Glide.with(helper.itemView.getContext()).load(item.getPhoto()).apply(requestOptions).into((ImageView) helper.getView(R.id.iv_order_goods));
    }
}
