/*
 * Declares the cart API methods through annotations; each method gives an API method name and says
 * whether it takes no parameters or a map. Each has a same-named static in ShopApi$Call that uses
 * the same API name and response type. There, the Map-typed entries take a body map and the Void
 * ones take none.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.PrePayCheckBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

@CaiNetApi
public interface ShopApi {
    @CaiNetApiMethod(value = "m.mall.cart.summary",paramType = CaiNetApiMethod.ParamType.Void)
    CartSummaryBean getCartSummary();

    @CaiNetApiMethod(value = "m.mall.cart.list",paramType = CaiNetApiMethod.ParamType.Void)
    ShopCartBean getCartList();

    @CaiNetApiMethod(value = "m.mall.cart.remove",paramType = CaiNetApiMethod.ParamType.Map)
    Object removeCartItems();

    @CaiNetApiMethod(value = "m.mall.cart.clear",paramType = CaiNetApiMethod.ParamType.Void)
    Object clearCart();

    @CaiNetApiMethod(value = "m.mall.cart.num.change",paramType = CaiNetApiMethod.ParamType.Map)
    ChangeCartNumBean changeCartNum();

    @CaiNetApiMethod(value = "m.mall.cart.pay.check",paramType = CaiNetApiMethod.ParamType.Map)
    PrePayCheckBean prePayCheck();

    @CaiNetApiMethod(value = "m.mall.cart.check.toggle",paramType = CaiNetApiMethod.ParamType.Map)
    Object toggleCheck();

    @CaiNetApiMethod(value = "m.mall.cart.all.check",paramType = CaiNetApiMethod.ParamType.Map)
    Object checkAll();
    /**
     * Shares the list API name with getCartList; the observable request type matches the
     * Observable that ShopApi$Call.getCartListObservable returns.
     */
    @CaiNetApiMethod(value = "m.mall.cart.list",reqType = CaiNetApiMethod.ReqType.observable,paramType = CaiNetApiMethod.ParamType.Void)
    ShopCartBean getCartListObservable();
}
