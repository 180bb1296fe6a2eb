/*
 * Declares the callbacks the recommend and cart list raises toward its host: row, count,
 * plus/minus and swipe-delete events, checked-state changes and empty-state changes. Only
 * onRecommendItemClick and onRecommendChildClick are abstract, so an implementer must write those
 * two. All the other methods default to doing nothing and can be overridden as needed.
 */
package com.bravinex.cyhshop.common.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;

/**
 * Callbacks raised by the recommend list. onNoRecommendData, onCartEmptyChanged and
 * onAnyCheckedChanged have the same names and arguments as in
 * RecommendAdapterDataObserver.IRecommendObserver.
 */
public interface IRecommendListener {
    default void onAllCheckedChanged(boolean allChecked) {}

    default void onSkuCountClick(SkuBean skuBean, String shopId, int position) {}

    default void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {}

    default void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {}

    default void onSkuChecked(String shopId, String skuId, boolean checked) {}

    /**
     * containerId may be null, and position arrives here as a String, while most other callbacks
     * pass an int index.
     */
    void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String containerId, String position, String spm);

    default void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {}

    default void onSkuRowClick(String skuId, String spm) {}

    void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product);

    default void onNoRecommendData() {}

    default void onCartEmptyChanged(boolean cartEmpty) {}

    default void onChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {}

    default void onAnyCheckedChanged(boolean anyChecked) {}

    default void onEmptyCartGoClick() {}
}
