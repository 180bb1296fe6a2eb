package com.bravinex.cyhshop.bean.response;

import com.bravinex.cyhshop.ui.buy.bean.ShoppingCartBean;

import java.io.Serializable;

/**
 * Answer of an add-to-cart: extraInfo carries a code (0 = nothing to say) and a message to show.
 */
public class AddToShoppingCartBean implements Serializable {
    private ShoppingCartBean.ExtraInfo extraInfo;

    public ShoppingCartBean.ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ShoppingCartBean.ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }
}
