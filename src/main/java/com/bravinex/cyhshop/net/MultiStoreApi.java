/*
 * Declares the store endpoints as an annotated interface: each method's annotation names the
 * remote method string, and its return type is the data type that the same-named call in
 * MultiStoreApi$Call parses.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.ui.user.bean.StoreAuthCreateBean;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryList;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.bean.StoreList;
import com.bravinex.cyhshop.ui.user.request.StoreAuthCreateReq;
import com.bravinex.cyhshop.ui.user.request.StoreAuthUpdateReq;
import com.bravinex.cyhshop.ui.user.request.StoreInfoReq;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

@CaiNetApi
public interface MultiStoreApi {

    /**
     * With no paramType given, a method takes a typed request object, which the matching static
     * call passes to setBody. Void methods take nothing.
     */
    @CaiNetApiMethod("m.mall.shop.info")
    StoreInfoBean getStoreInfo(StoreInfoReq req);

    @CaiNetApiMethod(value = "m.mall.shop.list", paramType = CaiNetApiMethod.ParamType.Void)
    StoreList listStores();

    @CaiNetApiMethod(value = "m.mall.store.category.list", paramType = CaiNetApiMethod.ParamType.Void)
    StoreCategoryList listStoreCategories();

    @CaiNetApiMethod("m.mall.shop.create")
    StoreAuthCreateBean createStore(StoreAuthCreateReq req);

    @CaiNetApiMethod("m.mall.shop.modify")
    Object modifyStore(StoreAuthUpdateReq req);

}
