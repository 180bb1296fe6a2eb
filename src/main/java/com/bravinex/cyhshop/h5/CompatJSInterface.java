/*
 * Methods that page JavaScript can call through the WebView bridge, each using the Activity of the
 * H5Event it was created for. callPhone shows a confirmation dialog and passes the number to
 * UtilTools.callPhone only after OK. openCustomerService shows a dialog, requests customer-service
 * details, then either opens the customer-service screen or toasts the error, dismissing the
 * dialog either way. Each method carries both the android.webkit and the com.uc.webview
 * annotation, so it is exposed through either bridge.
 */
package com.bravinex.cyhshop.h5;

import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.bravinex.baselib.utils.DialogUtils;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.dialog.CallPhoneDialog;
import com.bravinex.cyhshop.net.CommonApiV2$Call;
import com.bravinex.cyhshop.utils.CustomerServiceUtils;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import java.util.HashMap;
import java.util.Map;

public class CompatJSInterface {
    private final H5Event event;
    private final H5BridgeContext bridgeContext;

    public CompatJSInterface(H5Event event, H5BridgeContext bridgeContext) {
        this.event = event;
        this.bridgeContext = bridgeContext;
    }


    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    public void callPhone(final String phone){
        // Bridge methods are invoked on a WebView background thread, so the dialog is created and
        // shown inside runOnUiThread.
        event.getActivity().runOnUiThread(() -> {
            CallPhoneDialog dialog = new CallPhoneDialog(event.getActivity() ,UIUtils.getString(R.string.call_phone) , phone);
            dialog.setOnOkClickListener(new CallPhoneDialog.OnOkClickLisenter() {
               @Override
               public void onOkClick() {
                   UtilTools.callPhone(event.getActivity(), phone);
               }
           });
            dialog.show();
        });
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    public void openCustomerService() {
        // The storehouse code is the warehouse selected in StoreManager at the moment the page
        // makes this call.
        DialogUtils.postShow(event.getActivity(), "");
        Map<String, Object> map = new HashMap<>();
        map.put("storehouseCode", StoreManager.getInstance().getSelectWarehouseId());
        // The response can arrive after the page's Activity is gone, hence the null check.
        // postDismiss runs on both outcomes, so the dialog opened above does not stay up.
        CommonApiV2$Call.getCustomerServiceInfo(map, new CaiNetCallback<CaiRespV2.BizData<CustomerServiceBean>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                DialogUtils.postDismiss();
               CaiToast.showLongMessage(e.getMessage());
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<CustomerServiceBean> customerServiceBeanResp) {
                if (event.getActivity() != null) {
                    CustomerServiceUtils.openCustomerServiceWithOptions(event.getActivity(),
                            customerServiceBeanResp.getData(), true, true);
                }
                DialogUtils.postDismiss();
            }
        });
    }

    @JavascriptInterface
    @com.uc.webview.export.JavascriptInterface
    public void openServiceTel() {
        callPhone(SystemParamUtil.getBaseUrl());
    }

}
