/*
 * Carries out the store-authorization screen's network work and hands each result to the attached
 * view. Category listing and inviter-code checks choose between two backends at call time through
 * a config switch. Create, update and store-info calls go through one gateway and wrap the call in
 * showLoading and hideLoading. Image upload runs compression on an I/O thread, then a multipart
 * upload bridged into RxJava, then delivers the result on the main thread.
 */
package com.bravinex.cyhshop.ui.user.storeAuth;

import androidx.annotation.NonNull;

import com.bravinex.baselib.net.ChsTransformer;
import com.bravinex.cyhshop.RxNetObserver;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.net.MultiStoreApi$Call;
import com.bravinex.cyhshop.net.ReqBody;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeBean;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeRequest;
import com.bravinex.cyhshop.ui.user.bean.StoreAuthCreateBean;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryItem;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.request.StoreAuthCreateReq;
import com.bravinex.cyhshop.ui.user.request.StoreAuthUpdateReq;
import com.bravinex.cyhshop.ui.user.request.StoreInfoReq;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetUploadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiImageUtils;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreAuthPresentImpl extends StoreAuthContract.Presenter {

    /**
     * When the "shop/business-type/list" switch is on, categories come from the gateway wrapped in
     * BizData and GWTransitionBean and are unwrapped with getData().getResult(). Otherwise the
     * legacy service returns the list directly. Both paths end in showCategories.
     */
    @Override
    public void loadBusinessTypes() {
        if (ConfigHelper.isEnabled("shop/business-type/list")) {
            UserApi$Call.listStoreCategories(new CaiNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<StoreCategoryItem>>>>(this) {
                @Override
                public void onSuccess3(@NonNull CaiRespV2.BizData<GWTransitionBean<List<StoreCategoryItem>>> data) {
                    StoreAuthPresentImpl.this.getView().showCategories(data.getData().getResult());
                }
            });
            // Returning here keeps the legacy request from also firing, which would call
            // showCategories twice.
            return;
        }
        YCRxRequest.getInstance()
                .getCommonService()
                .listBusinessTypes()
                .compose(trackObservable(ChsTransformer.create()))
                .subscribe(new RxNetObserver<List<StoreCategoryItem>>(this) {
                    @Override
                    protected void onSuccess(List<StoreCategoryItem> list) {
                        StoreAuthPresentImpl.this.getView().showCategories(list);
                    }
                });
    }

    /**
     * Both branches turn any error into showInviterCheck(null) instead of the default error
     * handling. The view therefore gets one callback whether the code is valid, invalid or the
     * request failed.
     */
    @Override
    public void checkInviterCode(SellerInviterCodeRequest req) {
        if (ConfigHelper.isEnabled("shop/invite/check")) {
            UserApi$Call.checkSellerInviterCode(req, new CaiNetSmartCallback<CaiRespV2.BizData<SellerInviterCodeBean>>(this) {
                @Override
                public void showError(@NonNull CaiException exception) {
                    StoreAuthPresentImpl.this.getView().showInviterCheck(null);
                }

                @Override
                public void onSuccess3(@NonNull CaiRespV2.BizData<SellerInviterCodeBean> data) {
                    StoreAuthPresentImpl.this.getView().showInviterCheck(data.getData());
                }
            });
            // Skips the legacy call so the check is sent only once.
            return;
        }
        YCRxRequest.getInstance()
                .getCommonService()
                .checkInviteCode(YCAppContext.getInstance().getLoginToken(), ReqBody.ofObject(req))
                .compose(trackObservable(ChsTransformer.create()))
                .subscribe(new RxNetObserver<SellerInviterCodeBean>(this) {
                    @Override
                    protected void showError(CaiException caiError) {
                        StoreAuthPresentImpl.this.getView().showInviterCheck(null);
                    }

                    @Override
                    protected void onSuccess(SellerInviterCodeBean info) {
                        StoreAuthPresentImpl.this.getView().showInviterCheck(info);
                    }
                });
    }

    @Override
    public void createStoreAuth(StoreAuthCreateReq req) {
        // Loading is shown before the request and hidden in both the error and success callbacks,
        // so it is cleared on either outcome.
        getView().showLoading(null);
        MultiStoreApi$Call.createStore(req, new CaiNetSmartCallback<CaiRespV2.BizData<StoreAuthCreateBean>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                // super.showError keeps the callback's default error reporting before the loading
                // indicator is removed.
                super.showError(exception);
                StoreAuthPresentImpl.this.getView().hideLoading();
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<StoreAuthCreateBean> data) {
                StoreAuthPresentImpl.this.getView().showShopId(data.getData().getShopId());
                StoreAuthPresentImpl.this.getView().hideLoading();
            }
        });
    }

    /**
     * The modify response carries an untyped body, so on success the shop id is taken from the
     * request itself. showShopId thus receives the same kind of value after create and after
     * update.
     */
    @Override
    public void updateStoreAuth(StoreAuthUpdateReq req) {
        getView().showLoading(null);
        MultiStoreApi$Call.modifyStore(req, new CaiNetSmartCallback<CaiRespV2.BizData<Object>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                super.showError(exception);
                StoreAuthPresentImpl.this.getView().hideLoading();
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<Object> data) {
                StoreAuthPresentImpl.this.getView().showShopId(req.getShopId());
                StoreAuthPresentImpl.this.getView().hideLoading();
            }
        });
    }

    @Override
    public void loadStoreInfo(String shopId) {
        getView().showLoading(null);
        // The shop id is wrapped in a StoreInfoReq, and the returned StoreInfoBean goes straight
        // to showStoreInfo.
        MultiStoreApi$Call.getStoreInfo(new StoreInfoReq(shopId), new CaiNetSmartCallback<CaiRespV2.BizData<StoreInfoBean>>(this) {
            @Override
            public void showError(@NonNull CaiException exception) {
                super.showError(exception);
                StoreAuthPresentImpl.this.getView().hideLoading();
            }

            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<StoreInfoBean> data) {
                StoreAuthPresentImpl.this.getView().showStoreInfo(data.getData());
                StoreAuthPresentImpl.this.getView().hideLoading();
            }
        });
    }

    @Override
    public void uploadShopImage(String imagePath) {
        getView().showLoading(null);
        Observable.create((ObservableEmitter<String> emitter) -> {
            // Compression runs inside the emitter, so it happens on the io scheduler set by
            // subscribeOn and not on the calling thread.
            File compressFile = CaiImageUtils.compressImageFileDefault(new File(imagePath));
            // A null result from the compressor ends the chain with an error, so no upload is
            // attempted.
            if (compressFile == null) {
                emitter.onError(new Throwable("图片压缩错误"));
                return;
            }
            emitter.onNext(compressFile.getAbsolutePath());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .flatMap((compressedPath) -> createUploadObservable(compressedPath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxNetObserver<SingleUploadResp>(this) {
                    @Override
                    protected void onFinish() {
                        StoreAuthPresentImpl.this.getView().hideLoading();
                    }

                    @Override
                    protected void onSuccess(SingleUploadResp resp) {
                        StoreAuthPresentImpl.this.getView().showUploadResult(resp);
                    }
                });
    }

    /**
     * Sends the file as a multipart upload with the form field "field" set to "shopHead" and the
     * file part named "file". The listener's outcome goes to the emitter: failure as onError, and
     * success as the unwrapped CaiRespV1 data followed by onComplete.
     */
    private void uploadShopHead(String path, ObservableEmitter<SingleUploadResp> emitter) throws Exception {
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        Map<String, String> map = new HashMap<>();
        map.put("field", "shopHead");
        netComponent.uploadFile(map, "file", new File(path), new ICaiNetUploadListener<CaiRespV1<SingleUploadResp>>() {
            @Override
            public void onFailure(CaiException exception) {
                emitter.onError(exception);
            }

            @Override
            public void onSuccess(CaiRespV1<SingleUploadResp> data) {
                emitter.onNext(data.getData());
                emitter.onComplete();
            }
        });
    }

    /**
     * Wraps uploadShopHead in a cold Observable, so the upload begins only when flatMap subscribes
     * to it.
     */
    private ObservableSource createUploadObservable(String path) throws Exception {
        return Observable.create((ObservableEmitter<SingleUploadResp> emitter) -> {
            uploadShopHead(path, emitter);
        });
    }
}
