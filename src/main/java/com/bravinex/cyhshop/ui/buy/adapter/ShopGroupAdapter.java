/*
 * Shows one goods card per item group of a settlement. The card is hidden when the group has no
 * SKUs but still receives the group data. Tapping a goods card opens that SKU's detail page,
 * passing the SKU id as a string with every other argument empty.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.view.GoodsCardView2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShopGroupAdapter extends BaseQuickAdapter<SettleInfo.ItemGroups, BaseViewHolder> {
    public ShopGroupAdapter(@Nullable List<SettleInfo.ItemGroups> data) {
        super(R.layout.item_shop_goods, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SettleInfo.ItemGroups item) {

        GoodsCardView2 goodsCardView = ((GoodsCardView2)helper.getView(R.id.goods_card_view));
        // 这里做商品兼容处理
        if (item.skuList != null && !item.skuList.isEmpty()) {
            goodsCardView.setVisibility(View.VISIBLE);
        } else {
            goodsCardView.setVisibility(View.GONE);
        }
        goodsCardView.setData(item);
        goodsCardView.setGoodsCardClickListener(new GoodsCardView2.GoodsCardClickListener() {
            @Override
            public void onGoodsCardClick(View view, SettleInfo.ItemGroups.SkuList goods) {
                // The listener is reattached on every bind, so the click always uses the goods
                // passed in by the card.
                GoodsDetailActivity.navigateTo(ShopGroupAdapter.this.getContext(), "", goods.skuId + "","","","","","","","","","","");
            }
        });
	
    }

}
