/*
 * Declares the v1 recommended-goods endpoint. The annotations give its path, ask for Map
 * parameters and request an Observable result; CommonApiV1$Call.getRecommendList matches all of
 * these.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.baselib.bean.YCBaseBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;

@CaiNetApi(protocolVersion = CaiNetProtocol.v1)
public interface CommonApiV1 {

    /**
     * 推荐商品列表
     */
    @CaiNetApiMethod(
            value = "public/goods/getRecommendList",
            paramType = CaiNetApiMethod.ParamType.Map,
            reqType = CaiNetApiMethod.ReqType.observable)
    YCBaseBean<RecommendedBean> getRecommendList();
}
