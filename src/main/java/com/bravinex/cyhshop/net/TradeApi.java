/*
 * Declares the checkout endpoints: each annotation names the remote method string and how
 * TradeApi$Call passes input, and each return type is the data parsed from the response.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysWrapperBean;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;

@CaiNetApi
public interface TradeApi {

    @CaiNetApiMethod(value = "m.mall.settle.info", paramType = CaiNetApiMethod.ParamType.JSON)
    SettleInfo getSettleInfo();

    /**
     * Map and Obj here correspond to a Map argument passed to setBodyParams and an Object passed
     * to setBody.
     */
    @CaiNetApiMethod(value = "m.mall.pay.ways", paramType = CaiNetApiMethod.ParamType.Map)
    PayWaysWrapperBean getPayWays();

    @CaiNetApiMethod(value = "m.mall.order.second.pay.create", paramType = CaiNetApiMethod.ParamType.Obj)
    PayOrderBean createSecondPayOrder();

    @CaiNetApiMethod(value = "m.mall.settle.coupon.list", paramType = CaiNetApiMethod.ParamType.Obj)
    GWTransitionBean<List<PayCouponListBean>> getSettleCouponList();

}
