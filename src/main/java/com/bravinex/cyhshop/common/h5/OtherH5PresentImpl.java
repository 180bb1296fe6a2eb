/*
 * Uploads one optional photo as a multipart request and loads customer-service info for the
 * selected warehouse, routing each outcome to the attached view. uploadPhoto builds a part map and
 * subscribes an observer whose four callbacks forward failure, data error, success and completion.
 * loadCustomerService uses a callback that reports errors by kind and always ends with onComplete.
 */
package com.bravinex.cyhshop.common.h5;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.net.RxSchedulers;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.bean.UploadPhotoBean;
import com.bravinex.cyhshop.net.CommonApiV2$Call;
import com.bravinex.cyhshop.net.YcNetSmartCallback;
import com.bravinex.cyhshop.utils.YCRxObserver;
import com.bravinex.cyhshop.utils.YCRxRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class OtherH5PresentImpl extends YCBasePresenterImpl<OtherH5Contract.IVIew> implements OtherH5Contract.Ipresent {

    @Inject
    public OtherH5PresentImpl(){

    }

    @Override
    public void uploadPhoto(String imgPath) {
        // Every callback first checks isViewAttached, so a response arriving after the view
        // detached is dropped instead of touching a missing view.
        YCRxObserver observer = new YCRxObserver<List<UploadPhotoBean>>(false) {
            @Override
            protected void onFailure(CaiException cae) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onRequestError(cae);
            }

            @Override
            protected void onFinish() {
                if (!isViewAttached()) {
                    return;
                }
               getView().onComplete();
            }

            @Override
            protected void onException(CaiException e) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onDataError(e);
            }

            @Override
            protected void onSuccess(List<UploadPhotoBean> uploadPhotoBeans) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onUploadSuccess(uploadPhotoBeans);
            }
        };

        String folder = "headerapply";
        Map<String, RequestBody> map = new HashMap<>();

        // A null or empty path sends only the folder part, with no file.
        if (null != imgPath && !imgPath.isEmpty()) {
            File file = new File(imgPath);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data")
                    , file);
            // The key splices a filename attribute into the part name, so a path ending in
            // photo.jpg gives the key files";filename="photo.jpg" and the part header carries the
            // file's name.
            map.put("files\";filename=\"" + file.getName(), body);
        }
        // The folder name goes as its own part, JSON-encoded with a JSON media type, alongside any
        // file part.
        map.put("folder", RequestBody.create(MediaType.parse("application/json"), JsonUtil.toJson(folder)));
        // The login token is sent with the map, and the schedulers composed from this presenter
        // are applied before the observer subscribes.
        YCRxRequest.getInstance().getCommonService()
                .uploadRefundPhotos(YCAppContext.getInstance().getLoginToken(), map)
                .compose(RxSchedulers.applySchedulers(this)).subscribe(observer);
    }

    @Override
    public void loadCustomerService() {
        Map<String, Object> queryMap = new HashMap<>();
        // The query is keyed by the warehouse currently selected in StoreManager.
        queryMap.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());
        CommonApiV2$Call.getCustomerServiceInfo(queryMap, new YcNetSmartCallback<CaiRespV2.BizData<CustomerServiceBean>>(this) {
            @Override
            public void showError(@NotNull CaiException exception) {
                super.showError(exception);
                // HTTP-level failures go to onDataError and all others to onRequestError;
                // onComplete follows either way, so loading state ends on both paths.
                if(exception.isHttp())
                    getView().onDataError(exception);
                else
                    getView().onRequestError(exception);
                getView().onComplete();
            }

            @Override
            public void onData(CaiRespV2.BizData<CustomerServiceBean> data) {
                // Only the inner data of the response is passed to the view, then completion is
                // signalled.
                getView().showCustomerService(data.getData());
                getView().onComplete();
            }
        });
    }
}
