/*
 * Sends the receiver-list requests through UserApi$Call and passes each result to the view. The
 * list load chooses between rows and an empty state. Delete, add and set-default turn the Boolean
 * in the response into a success flag. Loading is shown first only when the view is visible, and
 * errors reach onRequestError before loading hides.
 */
package com.bravinex.cyhshop.ui.user.receiver;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.user.bean.AddMinePersonRequest;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.ShopPersonRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for the receiver list: load, set default, delete and add. Like the single-receiver
 * presenter, every request ends with hideLoading and onComplete on the view.
 */
public class ReceiverListPresentImpl extends YCBasePresenterImpl<ReceiverListContract.IVIew> implements ReceiverListContract.IPresent {

    @Inject
    public ReceiverListPresentImpl() {
    }

    @Override
    public void loadReceiverList() {
        // Loading is shown only while the view is visible, but every callback calls hideLoading
        // either way.
        if (isVisible())
            getView().showLoading(null);
        UserApi$Call.listReceivers(new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<ReceiverBean>>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<List<ReceiverBean>>> data) {
                // A null data wrapper and a null result both count as having no receivers.
                List<ReceiverBean> receivers = data.getData() == null ? null : data.getData().getResult();
                // An empty list shows the "add receiver" empty page instead of rows.
                if (receivers == null || receivers.isEmpty()) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                } else {
                    getView().showReceivers(receivers);
                }
                // Loading hides only after the rows or the empty state are set, and onComplete
                // then marks the end of the request.
                getView().hideLoading();
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException exception) {
                // The error is reported first, and onComplete still runs, so the view gets the
                // same end signal after a failure.
                getView().onRequestError(exception);
                getView().hideLoading();
                getView().onComplete();
            }
        });
    }

    @Override
    public void deleteReceiver(ShopPersonRequest shopPersonRequest) {
        if (isVisible())
            getView().showLoading(null);
        // The request object is passed on unchanged; this presenter never reads its id.
        UserApi$Call.deleteReceiver(shopPersonRequest, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
                getView().hideLoading();
                // Only Boolean.TRUE counts as success; a null or FALSE result reports false.
                getView().onDeleteSuccess(Boolean.TRUE.equals(data.getData().getResult()));
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException exception) {
                getView().onRequestError(exception);
                getView().hideLoading();
                getView().onComplete();
            }
        });
    }

    @Override
    public void addReceiver(AddMinePersonRequest addMinePersonRequest) {
        if (isVisible())
            getView().showLoading(null);
        UserApi$Call.addReceiver(addMinePersonRequest, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
                getView().hideLoading();
                // The add result reaches the view through onAddressUpdated, with the same
                // TRUE-only rule as delete.
                getView().onAddressUpdated(Boolean.TRUE.equals(data.getData().getResult()));
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException exception) {
                getView().onRequestError(exception);
                getView().hideLoading();
                getView().onComplete();
            }
        });
    }

    @Override
    public void setDefaultReceiver(String shopPersonId) {
        if (isVisible())
            getView().showLoading(null);
        // Sent like ShopSetDefaultRequest: shopPersonId as a number.
        Map<String, Object> params = new HashMap<>();
        // The id must be a decimal integer string: "42" is sent as the number 42, while null or
        // "abc" makes Integer.valueOf throw before the request starts.
        params.put("shopPersonId", Integer.valueOf(shopPersonId));
        UserApi$Call.setDefaultReceiver(params, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
                getView().hideLoading();
                // A TRUE result reports success to onSetDefaultSuccess, and any other result
                // reports false.
                getView().onSetDefaultSuccess(Boolean.TRUE.equals(data.getData().getResult()));
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException exception) {
                getView().onRequestError(exception);
                getView().hideLoading();
                getView().onComplete();
            }
        });
    }
}
