/*
 * A single-method listener, so a lambda can implement it and receive each new ShopCartCountBean.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import com.bravinex.cyhshop.bean.response.V3.ShopCartCountBean;

/**
 * 购物车统计更新
 */
public interface IShopCartDataChange {

    void onShopCartCountChanged(ShopCartCountBean shopCartCountBean);
}
