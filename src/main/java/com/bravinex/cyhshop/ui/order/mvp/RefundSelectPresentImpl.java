/*
 * Fetches the refundable products of one order and passes them to the view. The order id is
 * wrapped in an OrderDetailRequest, serialized to a JSON body and sent with the login token
 * through the common service. Loading is shown before the request and hidden in onFinish.
 */
package com.bravinex.cyhshop.ui.order.mvp;

import com.bravinex.baselib.net.ChsTransformer;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.RxNetObserver;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundSelectProductListBean;
import com.bravinex.cyhshop.utils.YCRxRequest;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Deprecated
public class RefundSelectPresentImpl extends RefundSelectContract.Present {

    @Deprecated
    @Override
    public void loadProducts(String orderId) {
        getView().showLoading(null);
        // Only the order id is set on the request; other fields stay at their defaults.
        OrderDetailRequest request = new OrderDetailRequest();
        request.setOrderId(orderId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(request));
        YCRxRequest.getInstance().getCommonService().listRefundSkus(YCAppContext.getInstance().getLoginToken(), body)
                .compose(trackObservable(ChsTransformer.create()))
                .subscribe(new RxNetObserver<List<RefundSelectProductListBean>>(this) {
                    @Override
                    protected void onFinish() {
                        RefundSelectPresentImpl.this.getView().hideLoading();
                    }

                    @Override
                    protected void onSuccess(List<RefundSelectProductListBean> productListBeen) {
                        // The list is forwarded unchanged, with no null or empty check here.
                        RefundSelectPresentImpl.this.getView().showProducts(productListBeen);
                    }
                });
    }
}
