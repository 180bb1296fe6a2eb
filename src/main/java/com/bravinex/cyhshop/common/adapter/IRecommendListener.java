package com.bravinex.cyhshop.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;

/**
 * Callbacks raised by the recommend list. onNoRecommendData, onValidityChanged and
 * onCheckedStateChanged have the same names and arguments as in
 * RecommendAdapterDataObserver.IRecommendObserver.
 */
public interface IRecommendListener {
    void onAllCheckedChanged(boolean allChecked);

    void onSkuCountChanged(SkuBean skuBean, String shopId, int position);

    void onSkuItemClick(View view, SkuBean skuBean, String shopId, int position);

    void onProductJump(String spuId, String skuId, int position, String source);

    void onShopChecked(String shopId, String shopName, boolean checked);

    void onCouponSelected(String shopId, String couponId, String title, @Nullable String subTitle, String amount, String extra);

    void onSkuDeleted(SkuBean skuBean, String shopId, int position);

    void onTagClick(String tagId, String tagName);

    void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList productList);

    void onNoRecommendData();

    void onValidityChanged(boolean valid);

    void onChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

    void onCheckedStateChanged(boolean isChecked);

    void onSelectionCleared();
}
