/*
 * Static event hooks that take an IRecommendListener and the event's arguments. Every body is
 * empty, so a call changes nothing and never reaches the listener. RecommendProductAdapter passes
 * itself to three of them: onEmptyCartGoClick, onAllCheckedChanged and onChildClick. Those three
 * callbacks of the adapter therefore end here instead of being forwarded.
 */
package com.bravinex.cyhshop.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.cyhshop.bean.response.SkuBean;

/**
 * 推荐监听事件的空实现
 */
public final class RecommendListenerEvents {
    public static void onNoRecommendDataEvent(IRecommendListener listener) {
    }

    public static void onCartEmptyChangedEvent(IRecommendListener listener, boolean cartEmpty) {
    }

    public static void onSkuCountClickEvent(IRecommendListener listener, SkuBean skuBean, String shopId, int position) {
    }

    public static void onSkuSwipeDeleteEvent(IRecommendListener listener, String shopId, String skuId, int position, String spm) {
    }

    /**
     * The host still gets onChildClick for product rows, because the adapter's onItemClick calls
     * the listener directly.
     */
    public static void onChildClick(IRecommendListener listener, BaseQuickAdapter adapter, View view, int position) {
    }

    public static void onAnyCheckedChangedEvent(IRecommendListener listener, boolean anyChecked) {
    }

    public static void onSkuPlusClickEvent(IRecommendListener listener, View view, SkuBean skuBean, String shopId, int position) {
    }

    public static void onSkuRowClickEvent(IRecommendListener listener, String skuId, String spm) {
    }

    public static void onSkuMinusClickEvent(IRecommendListener listener, SkuBean skuBean, String shopId, int position) {
    }

    /**
     * The host's onAllCheckedChanged is still fed, but from the adapter's onCanSubmitChanged
     * rather than through this hook.
     */
    public static void onAllCheckedChanged(IRecommendListener listener, boolean allChecked) {
    }

    public static void onSkuCheckedEvent(IRecommendListener listener, String shopId, String skuId, boolean checked) {
    }

    /**
     * RecommendProductAdapter routes its own onEmptyCartGoClick here, so that callback has no
     * effect.
     */
    public static void onEmptyCartGoClick(IRecommendListener listener) {
    }
}
