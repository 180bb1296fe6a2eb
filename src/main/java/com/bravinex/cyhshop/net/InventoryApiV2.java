/*
 * Declares the single favorite-types endpoint under protocol v2. The interface is package-private,
 * so code outside this package can only use the public InventoryApiV2$Call class.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.goods.bean.InventoryTabListBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

import java.util.List;

@CaiNetApi(protocolVersion = CaiNetProtocol.v2)
interface InventoryApiV2 {
    @CaiNetApiMethod(
            value = "m.mall.item.favorite.types",
            paramType = CaiNetApiMethod.ParamType.Void)
    GWTransitionBean<List<InventoryTabListBean>> fetchInventoryTabs();
}
