/*
 * Provides a static cart error hook; handleCartError ignores both the callback and the exception
 * it receives.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public final class CartErrorHelper {

    // 默认不做处理
    public static void handleCartError(IBaseShoppingCart callback, CaiException e) {
    }
}
