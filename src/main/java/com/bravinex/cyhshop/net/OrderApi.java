/*
 * Declares the order and payment endpoints. Each annotation gives the remote method string and a
 * paramType that decides how input is passed in the matching OrderApi$Call method, and the
 * declared return type is the parsed data type. The methods here take no parameters, and the input
 * appears only on the $Call side.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.buy.bean.AwaitPayOrderBean;
import com.bravinex.cyhshop.ui.buy.bean.OrderPayStatus;
import com.bravinex.cyhshop.ui.buy.bean.PayOrderBean;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.OrderListBean;
import com.bravinex.cyhshop.ui.order.bean.OrderTabBean;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.OrderVirtualPhoneBean;
import com.bravinex.cyhshop.ui.order.bean.PayOrderCheckBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderDetailBean;
import com.bravinex.cyhshop.ui.order.bean.ReplayOrderBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;

@CaiNetApi
public interface OrderApi {

    /**
     * JSON methods correspond to a String argument in OrderApi$Call, which is passed to
     * setApiName.
     */
    @CaiNetApiMethod(value = "m.mall.order.list", paramType = CaiNetApiMethod.ParamType.JSON)
    OrderListBean getOrderList();

    @CaiNetApiMethod(value = "m.mall.order.detail", paramType = CaiNetApiMethod.ParamType.JSON)
    OrderDetailBean getOrderDetail();

    @CaiNetApiMethod(value = "m.mall.order.cancel", paramType = CaiNetApiMethod.ParamType.JSON)
    GWTransitionBean<Boolean> cancelOrder();

    @CaiNetApiMethod(value = "m.mall.order.confirm", paramType = CaiNetApiMethod.ParamType.JSON)
    GWTransitionBean<Boolean> confirmOrder();

    @CaiNetApiMethod(value = "m.mall.order.cancel.check", paramType = CaiNetApiMethod.ParamType.JSON)
    PayOrderCheckBean checkCancelOrder();

    @CaiNetApiMethod(value = "m.mall.pay.cancel", paramType = CaiNetApiMethod.ParamType.JSON)
    GWTransitionBean<Boolean> cancelPay();

    /**
     * The one method with reqType observable. Its $Call counterpart is getPayStatusObservable,
     * which returns an Observable instead of taking a callback.
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.JSON, reqType = CaiNetApiMethod.ReqType.observable, value = "m.mall.pay.status")
    OrderPayStatus getPayStatus();

    /**
     * Obj corresponds to an arbitrary Object body, and Map, below, to a Map of body params.
     */
    @CaiNetApiMethod(value = "m.mall.return.detail", paramType = CaiNetApiMethod.ParamType.Obj)
    RefundOrderDetailBean getReturnDetail();

    @CaiNetApiMethod(value = "m.mall.order.related.list", paramType = CaiNetApiMethod.ParamType.Map)
    OrderTotalRelatedBean getRelatedOrderList();

    @CaiNetApiMethod(value = "m.mall.order.second.pay.info", paramType = CaiNetApiMethod.ParamType.JSON)
    AwaitPayOrderBean getSecondPayInfo();

    @CaiNetApiMethod(value = "m.mall.order.create", paramType = CaiNetApiMethod.ParamType.JSON)
    PayOrderBean createOrder();

    /**
     * Void means the matching call takes no input at all.
     */
    @CaiNetApiMethod(value = "m.mall.order.tabs", paramType = CaiNetApiMethod.ParamType.Void)
    GWTransitionBean<List<OrderTabBean>> getOrderTabs();

    /**
     * The remote method string here differs from the Java method name.
     */
    @CaiNetApiMethod(value = "m.mall.query.driver", paramType = CaiNetApiMethod.ParamType.JSON)
    OrderVirtualPhoneBean getVirtualPhone();

    @CaiNetApiMethod(value = "m.mall.order.again", paramType = CaiNetApiMethod.ParamType.JSON)
    ReplayOrderBean reorder();
}
