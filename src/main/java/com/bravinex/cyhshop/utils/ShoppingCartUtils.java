/*
 * Shows the server's message as a short toast after an add-to-cart call, only when the code is
 * non-zero and the message is non-empty. Both result and its extra info must be non-null.
 */
package com.bravinex.cyhshop.utils;

import android.text.TextUtils;

import com.bravinex.cyhshop.bean.response.AddToShoppingCartBean;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

public class ShoppingCartUtils {

    public static void showAddToCartResult(AddToShoppingCartBean result) {
        int code = result.getExtraInfo().getCode();
        String msg = result.getExtraInfo().getMsg();

        if (code != 0 && !TextUtils.isEmpty(msg)) {
            CaiToast.showShortMessage(msg);
        }
    }
}
