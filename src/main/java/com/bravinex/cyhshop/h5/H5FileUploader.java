/*
 * Uploads picked files through the app's network component and passes the resulting image URLs to
 * a FilePickerPlugin.IUploadCallback. upload() builds an RxJava chain: on an io-scheduler thread,
 * each file that decodes as an image is compressed. flatMap then turns the list into an Observable
 * that wraps the callback-based uploadFiles call, and the observer turns the MultiUploadResp into
 * a list of URLs. No observeOn is applied, so the callback is not moved to the main thread.
 */
package com.bravinex.cyhshop.h5;

import android.graphics.BitmapFactory;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetUploadListener;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.MultiUploadResp;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.SingleUploadResp;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiImageUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class H5FileUploader implements FilePickerPlugin.IUpload {
    /**
     * Decodes only the bounds. A file BitmapFactory cannot read as a bitmap leaves outWidth at -1,
     * so a JPEG counts as an image and a PDF does not.
     */
    public static boolean isImageFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return options.outWidth != -1;
    }

    /**
     * The network component is looked up by name on each call. Each upload ends the emitter with
     * either onError, or onNext followed by onComplete.
     */
    private void uploadFiles(Map paramMap, List files, final ObservableEmitter emitter) throws Exception {
        INetComponent netComponent = (INetComponent) Cai.getComponentByName("_NetComponent");
        netComponent.uploadFiles(paramMap, "files", files, new ICaiNetUploadListener<CaiRespV1<MultiUploadResp>>() {
            @Override
            public void onFailure(CaiException exception) {
                emitter.onError(exception);

            }

            @Override
            public void onSuccess(CaiRespV1<MultiUploadResp> response) {
                emitter.onNext(response.getData());
                emitter.onComplete();
            }
        });

    }

    /**
     * Observable.create defers the network call until flatMap subscribes, which happens on the io
     * thread where compression ran.
     */
    private ObservableSource createUploadObservable(final Map paramMap, final List files) throws Exception {
        return Observable.create(new ObservableOnSubscribe<MultiUploadResp>() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Exception {
                uploadFiles(paramMap, files, emitter);
            }
        });
    }

    @Override
    public void upload(final List<File> files, final Map<String, String> paramMap, final FilePickerPlugin.IUploadCallback callback) {
        Observable.just(files).map(new Function<List<File>, List<File>>() {
            @Override
            public List<File> apply(@NonNull List<File> source) throws Exception {
                List<File> fileList = new ArrayList<>();
                for (File file : files) {
                    if (isImageFile(file)) {
                        // Passes 500 * 1024 = 512000 and 1200, 1200 to CaiImageUtils. The returned
                        // File takes the original's place in the list, and non-images are added
                        // unchanged.
                        file = CaiImageUtils.compressImageFileScaled(file, 500 * 1024, 1200, 1200);
                    }
                    fileList.add(file);
                }
                return fileList;
            }
        }).subscribeOn(Schedulers.io())
            .flatMap(new Function<List<File>, ObservableSource<MultiUploadResp>>() {
                @Override
                public ObservableSource<MultiUploadResp> apply(@NonNull List<File> fileList) throws Exception {
                    return createUploadObservable(paramMap, fileList);
                }
            }).subscribe(new Observer<MultiUploadResp>() {
            @Override
            public void onSubscribe(@NonNull Disposable disposable) {

            }

            @Override
            public void onNext(@NonNull MultiUploadResp resp) {
                List<String> urlList = new ArrayList<>();
                // Each SingleUploadResp contributes its imgUrl in response order. An empty
                // response list still reaches onSuccess as an empty list.
                for (SingleUploadResp item : resp.getList()) {
                    urlList.add(item.getImgUrl());
                }
                callback.onSuccess(urlList);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors from compression and from the network both end here.
                callback.onError(e);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
