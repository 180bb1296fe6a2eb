/*
 * Sends two v2 business requests asynchronously, both to the same base URL key with version "1.0".
 * Each call does the same steps. It looks up the network component by name and builds a request
 * with OkHttp as primary engine and retry enabled. It then enqueues the request, so the method
 * returns before any response and the result later reaches the given callback.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.ui.main.bean.AgreementBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import java.util.Map;

public class CommonApiV2$Call {

    /**
     * 获取客服信息
     *
     * @param params         请求参数
     * @param caiNetCallback 回调
     */

    static public void getCustomerServiceInfo(@Nullable Map<String,
            Object> params, @Nullable CaiNetCallback<CaiRespV2.BizData<CustomerServiceBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        // The caller's Map becomes the request body. getAgreementInfo has no such step because its
        // interface method declares ParamType.Void.
        builder.setBodyParams(params);
        // The TypeFactory names the payload type, CustomerServiceBean. The callback receives it
        // wrapped as CaiRespV2.BizData.
        final CaiRequest request = builder.withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.customerservice.info", "1.0")
                .buildWithFactory(new TypeFactory<CustomerServiceBean>() {
                });
        // Returns immediately, and the outcome arrives later on caiNetCallback. Code after this
        // call must not assume the response is already there.
        component.sendRequest(request).enqueue(caiNetCallback);
    }

    /**
     * 获取协议
     *
     * @param caiNetCallback 回调
     */

    static public void getAgreementInfo(@Nullable CaiNetCallback<CaiRespV2.BizData<AgreementBean>> caiNetCallback) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest request = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true)
                .withV2Full("_default_okhttp_baseurl_v2_biz",
                        "m.mall.agreement.info", "1.0")
                .buildWithFactory(new TypeFactory<AgreementBean>() {
                });
        component.sendRequest(request).enqueue(caiNetCallback);
    }
}
