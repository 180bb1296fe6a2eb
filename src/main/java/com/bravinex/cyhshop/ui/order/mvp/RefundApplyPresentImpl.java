/*
 * Implements the refund application presenter with RxJava streams over the common service. Each
 * call is authenticated by the current login token and passes through trackObservable with a
 * ChsTransformer before it is subscribed. Every operation shows the loading state first and relies
 * on the RxNetObserver onFinish hook to hide it. JSON requests are built by serializing the
 * request bean. The amount lookup merges two calls with zip, and the photo upload compresses the
 * image on an IO thread before sending it as multipart data.
 */
package com.bravinex.cyhshop.ui.order.mvp;

import android.util.Pair;

import com.bravinex.baselib.bean.YCBaseBean;
import com.bravinex.baselib.net.ChsTransformer;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.RxNetObserver;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;
import com.bravinex.cyhshop.ui.order.bean.GetRefundMoneyRequest;
import com.bravinex.cyhshop.ui.order.bean.RefundCauseBean;
import com.bravinex.cyhshop.ui.order.bean.RefundOrderMoneyBean;
import com.bravinex.cyhshop.ui.order.bean.UploadRefundDataRequest;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.util.CaiImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

@Deprecated
public class RefundApplyPresentImpl extends RefundApplyContract.Present {

    @Override
    public void submitRefund(UploadRefundDataRequest dataRequest) {
        getView().showLoading(null);
        // The request bean is sent as a JSON body, and the login token goes as a separate argument
        // to the service call.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(dataRequest));
        // This is the fallback when the server returns no boolean: a null result is reported to
        // the view as a failed submission (false).
        Boolean defaultResult = false;
        YCRxRequest.getInstance().getCommonService().applyRefund(YCAppContext.getInstance().getLoginToken(), body)
                .compose(trackObservable(ChsTransformer.create()))
                .subscribe(new RxNetObserver<Boolean>(this) {
                    @Override
                    protected void onFinish() {
                        RefundApplyPresentImpl.this.getView().hideLoading();
                    }

                    @Override
                    protected void onSuccess(Boolean aBoolean) {
                        RefundApplyPresentImpl.this.getView().onRefundSubmitted(aBoolean == null ? defaultResult : aBoolean);
                    }
                });
    }

    @Override
    public void loadRefundMoney(GetRefundMoneyRequest request) {
        getView().showLoading(null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(request));
        // zip waits for one emission from each call and pairs them, so the view is updated only
        // when both the amount and the cause list arrive. An error from either call ends the
        // stream without calling onSuccess.
        Observable.zip(
                YCRxRequest.getInstance().getCommonService().getRefundMoney(YCAppContext.getInstance().getLoginToken(), body)
                        .compose(trackObservable(ChsTransformer.create())),
                YCRxRequest.getInstance().getCommonService().listAfterSaleReasons(YCAppContext.getInstance().getLoginToken())
                        .compose(trackObservable(ChsTransformer.create())),
                new BiFunction<RefundOrderMoneyBean, List<RefundCauseBean>, Pair<RefundOrderMoneyBean, List<RefundCauseBean>>>() {
                    @Override
                    @NonNull
                    public Pair<RefundOrderMoneyBean, List<RefundCauseBean>> apply(@NonNull RefundOrderMoneyBean refundOrderMoneyBean, @NonNull List<RefundCauseBean> refundCauseBeen) throws Exception {
                        // android.util.Pair keeps the amount as first and the causes as second,
                        // and onSuccess unpacks them in that order.
                        return new Pair<>(refundOrderMoneyBean, refundCauseBeen);
                    }
                })
                .subscribe(new RxNetObserver<Pair<RefundOrderMoneyBean, List<RefundCauseBean>>>(this) {
                    @Override
                    protected void onFinish() {
                        RefundApplyPresentImpl.this.getView().hideLoading();
                    }

                    @Override
                    protected void onSuccess(Pair<RefundOrderMoneyBean, List<RefundCauseBean>> data) {
                        RefundApplyPresentImpl.this.getView().showRefundMoney(data.first, data.second);
                    }
                });
    }

    @Override
    public void uploadPhoto(final String imagePath) {
        getView().showLoading(null);
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // This runs on the IO scheduler set below, so the compression happens off the
                // calling thread. A null result from the compression is treated as failure.
                final File compressFile = CaiImageUtils.compressImageFileScaled(new File(imagePath), 512000, 1200, 1200);
                if (compressFile == null) {
                    // Emitting an error skips the upload in flatMap and goes straight to the
                    // observer's error path.
                    emitter.onError(new Throwable("图片压缩错误"));
                } else {
                    emitter.onNext(compressFile.getAbsolutePath());
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<YCBaseBean<List<UploadPhotoBean>>>>() {
                    @Override
                    public ObservableSource<YCBaseBean<List<UploadPhotoBean>>> apply(@NonNull String path) throws Exception {
                        Map<String, RequestBody> bodyMap = new HashMap<>();
                        File file = new File(path);
                        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The map key carries the filename attribute inside the part name. For
                        // photo.jpg the key reads files";filename="photo.jpg, so a part name
                        // written between quotes ends up as "files";filename="photo.jpg".
                        bodyMap.put("files\";filename=\"" + file.getName(), fileBody);
                        return YCRxRequest.getInstance().getCommonService().uploadRefundPhotos(YCAppContext.getInstance().getLoginToken(), bodyMap);
                    }
                })
                .compose(trackObservable(ChsTransformer.create()))
                .subscribe(new RxNetObserver<List<UploadPhotoBean>>(this) {
                    @Override
                    protected void onFinish() {
                        RefundApplyPresentImpl.this.getView().hideLoading();
                    }

                    @Override
                    protected void onSuccess(List<UploadPhotoBean> uploadPhotoBeen) {
                        // Only the first uploaded photo is reported. A null or empty list is
                        // turned into a business error with code "1" and shown instead.
                        if (uploadPhotoBeen != null && !uploadPhotoBeen.isEmpty()) {
                            RefundApplyPresentImpl.this.getView().onPhotoUploaded(uploadPhotoBeen.get(0));
                        } else {
                            showError(CaiException.fromNetBiz("1", "图片上传错误"));
                        }
                    }
                });
    }
}
