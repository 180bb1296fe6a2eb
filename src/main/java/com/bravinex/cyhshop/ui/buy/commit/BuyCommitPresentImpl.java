/*
 * Presenter that turns each request from the commit screen into a network call and reports the
 * result to the attached view. prePayOrder serializes its request to JSON and fetches settlement
 * info; loadPayCoupons fetches coupons and switches to a no-data status on an empty result;
 * switchPush sends one status value. The view must be attached before loadPayCoupons or switchPush
 * is called, since both call getView() at once to show loading.
 */
package com.bravinex.cyhshop.ui.buy.commit;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.TradeApi$Call;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.buy.bean.PrePayOrderRequest;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.ProductPayCouponRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2.BizData;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BuyCommitPresentImpl extends YCBasePresenterImpl<BuyCommitContract.IView> implements BuyCommitContract.IPresent {
    @Inject()
    public BuyCommitPresentImpl(){
    }

    @Override
    public void prePayOrder(PrePayOrderRequest requestBody) {
        // The request goes out as a JSON string here, while the other two calls pass objects.
        TradeApi$Call.getSettleInfo(
                JsonUtil.toJson(requestBody), new CaiNetCallback<BizData<SettleInfo>>() {
            @Override
            public void onFailure(@NonNull CaiException error) {
                // Callbacks can arrive after the screen is gone, so each returns early when no
                // view is attached.
                if (!isViewAttached())return;
                getView().onRequestError(error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(@NonNull BizData<SettleInfo> result) {
                if (!isViewAttached())return;
                // onComplete follows the data or the error in both branches, so the view ends its
                // pending state either way.
                getView().showSettleInfo(result.getData());
                getView().onComplete();

            }
        });
    }

    @Override
    public void loadPayCoupons(ProductPayCouponRequest request) {
        // Loading is shown before the call and hidden on the path with data and in showError.
        getView().showLoading(null);
        TradeApi$Call.getSettleCouponList(
                request, new YcNetSmartCallback<BizData<GWTransitionBean<List<PayCouponListBean>>>>(this) {
                    @Override
                    public void onData(@NonNull BizData<GWTransitionBean<List<PayCouponListBean>>> result) {
                        // onComplete runs before the empty check, so it fires whether or not
                        // coupons came back.
                        getView().onComplete();
                        if (CaiEmptyUtils.isEmpty(result.getData().getResult())){
                            // status shown when no coupons are returned
                            getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69634);
                            return;
                        }
                        getView().showPayCoupons(result.getData().getResult());
                        getView().hideLoading();
                    }

                    @Override
                    public void showError(@NotNull CaiException exception) {
                        // HTTP failures go to onDataError and all others to onRequestError; both
                        // paths then complete and hide loading.
                        if (exception.isHttp()){
                            getView().onDataError(exception);
                        }else{
                            getView().onRequestError(exception);
                        }
                        getView().onComplete();
                        getView().hideLoading();

                    }
                });
    }

    @Override
    public void switchPush(int pushStatus) {
        getView().showLoading(null);
        Map<String,Object> map = new HashMap<>();
        map.put("status",pushStatus);
        // The map holds a single entry. For example, pushStatus 1 is sent as {"status": 1}.
        UserApi$Call.switchPush(map, new YcNetSmartCallback<BizData<Object>>(this) {

            @Override
            public void showError(@NotNull CaiException exception) {
                // The base error handling runs first, then the loading shown by switchPush is
                // hidden.
                super.showError(exception);
                getView().hideLoading();
            }

            @Override
            public void onData(BizData<Object> result) {
                // The result body is not read; any success counts as the switch taking effect.
                getView().hideLoading();
                getView().onPushSwitched();
            }
        });
    }


}
