/*
 * Handles the openCustomerService H5 call. It shows a loading dialog and requests customer-service
 * info for the currently selected warehouse. On success it opens customer service with that data
 * and finishes the call with no payload. On failure it dismisses the dialog, toasts the error
 * message, and finishes the call with the exception's response code.
 */
package com.bravinex.cyhshop.h5.biz;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.DialogUtils;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.net.CommonApiV2$Call;
import com.bravinex.cyhshop.utils.CustomerServiceUtils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Context;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 打开在线客服
 */
public class CustomServiceBiz implements ICaiH5BizHandler<Object> {

    @Override
    public void handle(@NonNull final Activity activity, @Nullable String param, @Nullable Object dataReq, @NonNull final ICaiH5Context context) {
        // The loading dialog is shown before the request; both callbacks dismiss it, so it stays
        // up until the server answers.
        DialogUtils.postShow(activity, UIUtils.getContext().getString(R.string.view_loading_loading_description));
        Map<String, Object> mapParams = new HashMap<>();
        // The request is scoped by the warehouse currently selected in StoreManager, sent as
        // storehouseCode.
        mapParams.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());

        CommonApiV2$Call.getCustomerServiceInfo(mapParams, new CaiNetCallback<CaiRespV2.BizData<CustomerServiceBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<CustomerServiceBean> dataResp) {

                // The response data is passed through unchanged. Customer service is opened before
                // the dialog is dismissed and before the page's call is finished.
                CustomerServiceUtils.openCustomerServiceWithOptions(activity, dataResp.getData(), true, true);

                DialogUtils.postDismiss();

                context.finishWithResult(null);
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                DialogUtils.postDismiss();
                CaiToast.showLongMessage(e.getMessage());
                if (e instanceof CaiException) {
                    // The page receives the exception's network response code as its error code,
                    // with the message passed through CaiStringUtils.h5.
                    context.finishWithError(e.getNetRespCode(), CaiStringUtils.h5(e.getMessage()));
                } else {
                    context.finishWithError("-1111", CaiStringUtils.h5(e.getMessage()));
                }
            }
        });
    }

    @NonNull
    @Override
    public String getName() {
        // Action name this handler answers to.
        return "openCustomerService";
    }
}
