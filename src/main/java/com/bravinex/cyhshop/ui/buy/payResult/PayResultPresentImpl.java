/*
 * Fetches one page of recommended products and reports the result to its view. On success the data
 * goes to showRecommend. On error it goes to onDataError when the error is HTTP and to
 * onRequestError otherwise. onComplete follows in both cases, and the view uses it to end pull to
 * refresh.
 */
package com.bravinex.cyhshop.ui.buy.payResult;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PayResultPresentImpl extends YCBasePresenterImpl<PayResultContract.IVIew> implements PayResultContract.IPresent {

    @Inject
    public PayResultPresentImpl() {

    }

    @Override
    public void requestRecommend(RecommendProductListRequest recommendProductListRequest) {
        GoodsApi$Call.fetchRecommendedGoods(recommendProductListRequest, new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<RecommendedBean> bizData) {
                getView().showRecommend(bizData.getData());
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException error) {
                if (error.isHttp()) {
                    getView().onDataError(error);
                } else {
                    getView().onRequestError(error);
                }
                // Runs after either error path so the refresh indicator still closes on failure.
                getView().onComplete();
            }
        });
    }

}
