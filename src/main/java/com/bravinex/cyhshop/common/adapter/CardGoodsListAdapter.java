/*
 * Binds a mixed goods list in two layouts, picked by each item's getItemType value. Type 0 items
 * are cast to GoodsBean and show a photo, name, price, spec, count and an optional deposit block.
 * Type 1 items are cast to GoodsSkuBean and show order-row texts that hide when empty, plus a
 * nested, non-scrolling list of SKU details. Taps on the button and deposit views go to the base
 * adapter's child-click listener.
 */
package com.bravinex.cyhshop.common.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.BaseSkuBean;
import com.bravinex.cyhshop.ui.buy.bean.GoodsBean;
import com.bravinex.cyhshop.ui.order.adapter.OrderDetailSkuDetailAdapter;
import com.bravinex.cyhshop.ui.order.bean.GoodsSkuBean;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 卡商品列表
 */
public class CardGoodsListAdapter<T extends BaseSkuBean> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {


    /**
     * Each item's getItemType must match its concrete class, because convert casts type 0 to
     * GoodsBean and type 1 to GoodsSkuBean, and a mismatch throws ClassCastException.
     */
    public CardGoodsListAdapter(@Nullable List<T> data) {
        super(data);
        addItemType(0, R.layout.item_buy_commit_goods);
        addItemType(1, R.layout.item_order_goods_list);
        // Registering tv_btn and tv_deposit sends taps on those views to the child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.tv_btn, R.id.tv_deposit);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, T item) {

        // Item types other than 0 and 1 bind nothing here.
        if (item.getItemType() == 0) {
            GoodsBean goodsBean = (GoodsBean) item;
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_photo_120);
            Glide.with(baseViewHolder.itemView.getContext())
                    .load(goodsBean.getPhoto())
                    .apply(options)
                    .into((ImageView) baseViewHolder.getView(R.id.iv_goods));

            baseViewHolder.setText(R.id.tv_goods_name, goodsBean.getSpuName())
                    .setText(R.id.tv_price, goodsBean.getSalePrice())
                    .setText(R.id.tv_desc, goodsBean.getSpecification())
                    .setText(R.id.tv_count, "x" + goodsBean.getNum());
            // Visibility is set on both branches because holders are recycled: a row without
            // deposit info must hide a block that an earlier row may have shown.
            if (goodsBean.getDepositInfo() == null) {
                baseViewHolder.setGone(R.id.tc_deposit, true);
            } else {
                // The price is prefixed with the yen sign, so a price of 12.5 shows as ¥12.5.
                baseViewHolder.setGone(R.id.tc_deposit, false)
                        .setText(R.id.tv_deposit_title, goodsBean.getDepositInfo().getTitle())
                        .setText(R.id.tv_deposit_price, "\u00a5" + goodsBean.getDepositInfo().getPrice())
                        .setText(R.id.tv_deposit_num, goodsBean.getDepositInfo().getNum());
            }
        } else if (item.getItemType() == 1) {
            GoodsSkuBean goodsSkuBean = (GoodsSkuBean) item;
            // Each optional view hides when its text is null or empty, checked with
            // TextUtils.isEmpty. For example, an empty refund tip hides tv_order_overdraft_info
            // while the name still shows.
            baseViewHolder.setText(R.id.tv_goods_name, goodsSkuBean.getSpuName())
                    .setText(R.id.tv_order_overdraft_info, goodsSkuBean.getRefundDebtTips())
                    .setText(R.id.tv_deposit, goodsSkuBean.getDepositInfo())
                    .setText(R.id.tv_btn, goodsSkuBean.getAfterSaleButtonText())
                    .setGone(R.id.tv_order_overdraft_info, TextUtils.isEmpty(goodsSkuBean.getRefundDebtTips()))
                    .setGone(R.id.tv_deposit, TextUtils.isEmpty(goodsSkuBean.getDepositInfo()))
                    .setGone(R.id.tv_btn, TextUtils.isEmpty(goodsSkuBean.getAfterSaleButtonText()));
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.default_photo_120);
            Glide.with(baseViewHolder.itemView.getContext()).load(goodsSkuBean.getPhoto()).apply(options).into((ImageView) baseViewHolder.getView(R.id.iv_order_goods));

            // Every bind gives the nested list a fresh layout manager and a fresh
            // OrderDetailSkuDetailAdapter, replacing whatever the recycled view held.
            RecyclerView goodsDetail = baseViewHolder.getView(R.id.rcv_sku_detail);
            // 嵌套列表不自行滚动
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            // The divider is added only while none is present. Adding it on every bind of a reused
            // holder would stack decorations and widen the gaps each time.
            if (goodsDetail.getItemDecorationCount() == 0) {
                goodsDetail.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(2)));
            }
            goodsDetail.setLayoutManager(linearLayoutManager);
            goodsDetail.setAdapter(new OrderDetailSkuDetailAdapter(goodsSkuBean.getSkuDetails()));
        }


    }
}
