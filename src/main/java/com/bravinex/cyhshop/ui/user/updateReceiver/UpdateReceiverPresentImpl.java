/*
 * Presenter for a receiver edit screen. It sends add, delete, edit and load requests for a
 * receiver and reports each outcome to the attached view. The add, delete and edit requests, and
 * the callback-based load, each work the same way: they show loading when isVisible() is true,
 * hand the result or error to the view, hide loading and then call onComplete. Loading picks one
 * of two transports. When the "shop/person/info" config switch is on, it uses a UserApi$Call
 * callback. Otherwise it uses an Rx request that posts the request as JSON together with the login
 * token.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.ui.user.bean.AddMinePersonRequest;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.ShopPersonRequest;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class UpdateReceiverPresentImpl extends YCBasePresenterImpl<UpdateReceiverContract.IVIew> implements UpdateReceiverContract.Ipresent {

    @Inject
    public UpdateReceiverPresentImpl() {
    }

    @Override
    public void addReceiver(AddMinePersonRequest addMinePersonRequest) {
        // Loading is shown only while the view is visible, but the callbacks below call
        // hideLoading either way, so hideLoading can run without a matching showLoading.
        if (isVisible())
            getView().showLoading(null);
        // The reply wraps a Boolean in BizData and then GWTransitionBean, and that Boolean is what
        // onSaveSuccess receives; the callback is built with this presenter as its argument.
        UserApi$Call.addReceiver(addMinePersonRequest, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
                getView().onSaveSuccess(data.getData().getResult());
                getView().hideLoading();
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException exception) {
                // Every failure here goes to onRequestError, with no split by error kind, and
                // loading is hidden before onComplete.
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
        // Delete follows the same sequence as add, but the unwrapped Boolean goes to
        // onDeleteSuccess instead.
        UserApi$Call.deleteReceiver(shopPersonRequest, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
                getView().onDeleteSuccess(data.getData().getResult());
                getView().hideLoading();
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
    public void updateReceiver(AddMinePersonRequest addMinePersonRequest) {
        if (isVisible())
            getView().showLoading(null);
        UserApi$Call.editReceiver(addMinePersonRequest, new YcNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<Boolean>>>(this) {
            @Override
            public void onData(CaiRespV2.BizData<GWTransitionBean<Boolean>> data) {
                // Unlike add and delete, loading is hidden before the result is delivered, so
                // onUpdateSuccess runs with the indicator already gone.
                getView().hideLoading();
                getView().onUpdateSuccess(data.getData().getResult());
                getView().onComplete();
            }

            @Override
            public void showError(@NotNull CaiException exception) {
                getView().hideLoading();
                // HTTP-level errors go to onDataError and all others to onRequestError; onComplete
                // follows in both cases.
                if (exception.isHttp()) {
                    getView().onDataError(exception);
                } else {
                    getView().onRequestError(exception);
                }
                getView().onComplete();
            }
        });
    }

    @Override
    public void loadReceiver(ShopPersonRequest shopPersonRequest) {
        // The switch keyed by the endpoint path picks the transport, and both branches end in
        // showReceiver on success; only this branch shows and hides loading itself.
        if (ConfigHelper.isEnabled("shop/person/info")) {
            if (isVisible())
                getView().showLoading(null);
            UserApi$Call.getReceiverInfo(shopPersonRequest, new YcNetSmartCallback<CaiRespV2.BizData<ReceiverBean>>(this) {
                @Override
                public void onData(CaiRespV2.BizData<ReceiverBean> bizData) {
                    getView().showReceiver(bizData.getData());
                    getView().hideLoading();
                    getView().onComplete();
                }

                @Override
                public void showError(@NotNull CaiException exception) {
                    getView().onRequestError(exception);
                    getView().hideLoading();
                    getView().onComplete();
                }
            });
        } else {
            // Each handler returns early once the view is detached, because the reply can arrive
            // after the screen is gone and getView() must not be used then.
            YCRxObserver<ReceiverBean> ycRxObserver = new YCRxObserver<ReceiverBean>(isVisible()) {
                @Override
                protected void onFailure(CaiException exception) {
                    if (!isViewAttached()) return;
                    getView().onRequestError(exception);
                }

                @Override
                protected void onFinish() {
                    if (!isViewAttached()) return;
                    getView().onComplete();
                }

                @Override
                protected void onException(CaiException exception) {
                    if (!isViewAttached()) return;
                    // The observer's two error paths lead to the view's two error handlers:
                    // onException to onDataError, onFailure to onRequestError.
                    getView().onDataError(exception);
                }

                @Override
                protected void onSuccess(ReceiverBean receiverBean) {
                    if (!isViewAttached()) return;
                    getView().showReceiver(receiverBean);
                }
            };
            // The body is the request object serialized to JSON with an application/json media
            // type, and it is sent along with the current login token.
            MediaType mediaType = MediaType.parse("application/json");
            String json = JsonUtil.toJson(shopPersonRequest);
            // The schedulers transformer is given this presenter before the observer subscribes,
            // so the observer gets its callbacks on the schedulers that transformer sets.
            YCRxRequest.getInstance().getCommonService()
                    .getPersonInfo(YCAppContext.getInstance().getLoginToken(), RequestBody.create(mediaType, json))
                    .compose(RxSchedulers.applySchedulers(this))
                    .subscribe(ycRxObserver);
        }
    }
}
