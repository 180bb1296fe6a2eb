/*
 * Loads the order-list tabs through the order API and hands them to the view, with the loading
 * state shown for the duration of the call. The smart callback is built with this presenter, and
 * both outcomes hide loading before they report.
 */
package com.bravinex.cyhshop.ui.order.mvp;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.net.OrderApi$Call;
import com.bravinex.cyhshop.ui.order.bean.OrderTabBean;
import com.bravinex.cyhshop.ui.order.list.OrderListContract;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderListPresenterImpl extends OrderListContract.Present {
    @Override
    public void loadTabs() {
        getView().showLoading(null);
        OrderApi$Call.getOrderTabs(new CaiNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<OrderTabBean>>>>(this) {
            @Override
            public void onFailure(@NotNull CaiException e) {
                super.onFailure(e);
                OrderListPresenterImpl.this.getView().hideLoading();
                OrderListPresenterImpl.this.getView().onLoadFailed(e);
            }

            @Override
            public void onSuccess3(CaiRespV2.BizData<GWTransitionBean<List<OrderTabBean>>> data) {
                OrderListPresenterImpl.this.getView().hideLoading();
                OrderListPresenterImpl.this.getView().showTabs(data.getData().getResult());
            }
        });
    }
}
