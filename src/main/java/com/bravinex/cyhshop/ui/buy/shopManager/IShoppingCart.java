/*
 * Callbacks a cart listener receives for cart operations, on top of the shared error and finish
 * callbacks. AbsShoppingCart implements every one of them, mostly as no-ops, so a subclass of it
 * overrides only the callbacks it needs.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.PrePayCheckBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.util.List;
import java.util.Map;

public interface IShoppingCart extends IBaseShoppingCart {

    /**
     * ids is non-null; shopId may be null.
     */
    void onItemsRemoved(@Nullable String shopId, @NonNull List<String> ids, boolean validItems);

    /**
     * submit is passed through alongside checkedSkuIds, matching IShopCartManager.prePayCheck.
     */
    void onPrePayChecked(PrePayCheckBean data, List<String> checkedSkuIds, boolean submit);

    void onCartSummaryLoaded(CartSummaryBean data);

    void onCheckStateChanged(String shopId, String skuId, boolean checked);

    void onCheckAllChanged(boolean checked);

    void onCartLoaded(ShopCartBean result);

    void onCartError(CaiException exception);

    /**
     * shopId may be null in all three number-change callbacks.
     */
    void onCartNumChanged(ChangeCartNumBean data, @Nullable String shopId, String skuId);
    /**
     * AbsShoppingCart gives this and onCartNumChanged a default that toasts the response message
     * on a nonzero code; the default for onCartNumUpdated does nothing.
     */
    void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId);

    void onCartNumUpdated(ChangeCartNumBean data, @Nullable String shopId, String skuId);

    void onItemsRemovedByShop(@NonNull Map<String, List<String>> shopSkuMap);

}
