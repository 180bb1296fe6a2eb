/*
 * Presenter for the order screen that asks the goods API for recommended products and hands the
 * outcome to the attached view. The view's onComplete is called on both the failure path and the
 * data path, so it can end its loading state either way. A missing or empty record list becomes a
 * no-data status instead of a list.
 */
package com.bravinex.cyhshop.ui.buy.makeOrder;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MakeOrderPresentImpl extends YCBasePresenterImpl<MakeOrderContract.IVIew>
        implements MakeOrderContract.IPresent {

    @Inject
    public MakeOrderPresentImpl() {
    }

    @Override
    public void requestRecommendList(RecommendProductListRequest reqData) {
        // This presenter is passed into the callback, and the request reports back through
        // onFailure or onData below.
        GoodsApi$Call.fetchRecommendedGoods(reqData, new YcNetSmartCallback<CaiRespV2.BizData<RecommendedBean>>(this) {
            @Override
            public void onFailure(@NotNull CaiException throwable) {
                // HTTP-level failures go to onDataError and every other CaiException goes to
                // onRequestError; onComplete follows in both cases.
                if (throwable.isHttp()) {
                    getView().onDataError(throwable);
                } else {
                    getView().onRequestError(throwable);
                }
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<RecommendedBean> data) {
                getView().onComplete();
                // The null check comes first, so getRecords() is read only when getData() is
                // non-null.
                if (data.getData() == null || data.getData().getRecords().size() == 0) {
                    // empty result status
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69638);
                    return;
                }

                getView().showRecommendList(data.getData());
            }
        });
    }
}
