/*
 * Declares two v2 business methods by name. Their Map and Void param types match the parameter
 * lists of the static senders in CommonApiV2$Call, which wrap each declared result in
 * CaiRespV2.BizData.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.bean.response.CustomerServiceBean;
import com.bravinex.cyhshop.ui.main.bean.AgreementBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

@CaiNetApi
public interface CommonApiV2 {

    /**
     * 获取客服信息
     */
    @CaiNetApiMethod(value = "m.mall.customerservice.info", paramType = CaiNetApiMethod.ParamType.Map)
    CustomerServiceBean getCustomerServiceInfo();

    /**
     * 获取协议
     */
    @CaiNetApiMethod(value = "m.mall.agreement.info", paramType = CaiNetApiMethod.ParamType.Void)
    AgreementBean getAgreementInfo();
}
