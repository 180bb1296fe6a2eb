/*
 * Callbacks common to cart listeners; NetShopObserver calls onNetError and onRequestFinished,
 * while AbsShoppingCart routes showError to CartErrorHelper.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public interface IBaseShoppingCart {
    void showError(@NonNull CaiException exception);
    void onRequestFinished();
    void onNetError(CaiException exception);

}
