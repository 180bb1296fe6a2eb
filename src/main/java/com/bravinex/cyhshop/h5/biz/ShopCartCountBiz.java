/*
 * Answers the getShopCartCount call by reloading the cart through the ShopCartManager singleton.
 * It returns the summary's SKU count, price and price in fen to the page. A load failure finishes
 * the call with the exception's response code and message. Only after a successful reply is an
 * EVENT_8009 EventBean posted on the default EventBus.
 */
package com.bravinex.cyhshop.h5.biz;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Context;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取购物车商品数量
 */
public class ShopCartCountBiz implements ICaiH5BizHandler<Object> {

    /**
     * The activity is cast to LifecycleOwner for AbsShoppingCart, so an activity that is not one
     * throws ClassCastException before any loading starts.
     */
    @Override
    public void handle(@NonNull Activity activity, @Nullable String param, @Nullable Object dataReq, @NonNull ICaiH5Context context) {
        //此处利用购物车管理单例
        ShopCartManager.getInstance().loadCart(new AbsShoppingCart((LifecycleOwner) activity) {
            @Override
            public void onNetError(CaiException exception) {
                // The base class handles the error first, and only then is the page's call
                // finished with an error.
                super.onNetError(exception);
                context.finishWithError( exception.getNetRespCode(), CaiStringUtils.h5( exception.getMessage() ) );
            }

            @Override
            public void onCartSummaryLoaded(CartSummaryBean summaryBean) {
                // The page reads these three keys; the values are copied unchanged from
                // CartSummaryBean.
                Map<String, Object> map = new HashMap<>();
                map.put("cartSkuNum", summaryBean.getGoodsNum());
                map.put("price", summaryBean.getPrice());
                map.put("priceFen", summaryBean.getPriceFen());

                context.finishWithResult(map);

                // The event is posted after the page has its result, and only on the success path.
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
            }
        });
    }

    @NonNull
    @Override
    public String getName() {
        // Action name this handler answers to.
        return "getShopCartCount";
    }
}
