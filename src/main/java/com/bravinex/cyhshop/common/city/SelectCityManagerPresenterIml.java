/*
 * Performs the city requests for SelectCityManager and hands their results back to its attached
 * view. fetchCities sends the search key and, on success, forwards the records to showCities
 * before calling onFinished. On failure it calls onError and then onFinished, and it skips both
 * when no callback was given. addHistoryCity sends the chosen city name and code and forwards the
 * returned records to showSelectedCities, using either a callback-based API call or an Rx request
 * through the common service, depending on a config check.
 */
package com.bravinex.cyhshop.common.city;

import androidx.annotation.NonNull;

import com.bravinex.baselib.net.ChsTransformer;
import com.bravinex.cyhshop.RxNetObserver;
import com.bravinex.cyhshop.common.bean.BaseListBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import java.util.HashMap;
import java.util.Map;

public class SelectCityManagerPresenterIml extends SelectCityManagerContract.Present {

    @Override
    public void addHistoryCity(String chooseCity,String cityCode) {
        Map<String, Object> req = new HashMap<>();
        req.put("chooseCity", chooseCity);
        req.put("cityCode", cityCode);
        if (ConfigHelper.isEnabled("shop/history/cities/add")) {
            // A failure here only shows a short toast with the exception message; the view is not
            // told.
            UserApi$Call.addCityHistory(req, new CaiNetCallback<CaiRespV2.BizData<BaseListBean<SelectCityBean>>>() {

                @Override
                public void onFailure(@NonNull CaiException e) {
                    CaiToast.showShortMessage(e.getMessage());
                }

                @Override
                public void onSuccess(@NonNull CaiRespV2.BizData<BaseListBean<SelectCityBean>> bizData) {
                    getView().showSelectedCities(bizData.getData().getRecords());
                }
            });
        } else {
            // Errors on this path are left to RxNetObserver, which is given this presenter.
            YCRxRequest.getInstance().getCommonService()
                    .addCityHistory(ReqBody.ofMap(req))
                    .compose(trackObservable(ChsTransformer.create()))
                    .subscribe(new RxNetObserver<BaseListBean<SelectCityBean>>(this) {
                        @Override
                        protected void onSuccess(BaseListBean<SelectCityBean> result) {
                            getView().showSelectedCities(result.getRecords());
                        }
                    });
        }
    }

    @Override
    public void fetchCities(String key, SelectCityManager.SelectCityCallBack callBack) {
        Map<String, Object> req = new HashMap<>();
        req.put("key", key);
        UserApi$Call.listCities(req, new CaiNetCallback<CaiRespV2.BizData<BaseListBean<SelectCityBean>>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if(callBack != null){
                    callBack.onError(e);
                    callBack.onFinished();
                }
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<BaseListBean<SelectCityBean>> bizData) {
                // getView() must already be attached; SelectCityManager attaches itself when the
                // singleton is created. showCities passes the callback on and handles a null one.
                getView().showCities(bizData.getData().getRecords(), callBack);
                if(callBack != null){
                    callBack.onFinished();
                }
            }
        });
    }
}
