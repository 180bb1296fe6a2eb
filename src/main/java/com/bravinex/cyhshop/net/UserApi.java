/*
 * Declares the user gateway APIs as annotated interface methods. Each annotation names an API
 * string and a paramType of Void, Map or Obj, and each return type is the result that call decodes
 * to. None of the methods takes parameters, so the paramType alone records what body a call
 * carries. UserApi$Call has a static method of the same name for each declaration here, with the
 * same API name, a body form that follows paramType, and a TypeFactory of this return type.
 * Changing one side therefore needs the matching change on the other.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.cyhshop.common.bean.BaseListBean;
import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.ui.user.bean.MineMessage;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.bravinex.cyhshop.ui.user.bean.PushStatus;
import com.bravinex.cyhshop.ui.user.bean.ReceiverBean;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.cyhshop.ui.user.bean.SellerInviterCodeBean;
import com.bravinex.cyhshop.ui.user.bean.StoreCategoryItem;
import com.bravinex.cyhshop.ui.user.bean.ThirdAccount;
import com.bravinex.cyhshop.ui.user.bean.ThirdAccountBean;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApi;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetApiMethod;

import java.util.List;

@CaiNetApi
public interface UserApi {
    /**
     * 获取收货地址列表
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Void, value = "m.mall.user.receiver.list")
    GWTransitionBean<List<ReceiverBean>> listReceivers();

    /**
     * 设置默认收货地址
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.mall.user.receiver.default")
    GWTransitionBean<Boolean> setDefaultReceiver();

    /**
     * 添加收货地址
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Obj, value = "m.mall.user.receiver.add")
    GWTransitionBean<Boolean> addReceiver();

    /**
     * 编辑收货地址
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Obj, value = "m.mall.user.receiver.edit")
    GWTransitionBean<Boolean> editReceiver();

    /**
     * 删除收货地址
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Obj, value = "m.mall.user.receiver.delete")
    GWTransitionBean<Boolean> deleteReceiver();

    /**
     * 获取收货地址详情
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Obj, value = "m.mall.user.receiver.info")
    ReceiverBean getReceiverInfo();

    /**
     * Map paramType: the matching call passes a Map<String, Object> through setBodyParams and
     * decodes a BaseListBean of SelectCityBean.
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.mall.city.list")
    BaseListBean<SelectCityBean> listCities();

    /**
     * Same result type as listCities, so callers of both can share handling.
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.mall.city.history.add")
    BaseListBean<SelectCityBean> addCityHistory();

    /**
     * getNearbyPois returns the whole NearbyPoiBean, while searchPois below returns only a list of
     * its nested PoiInfosBean.
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.mall.poi.nearby")
    NearbyPoiBean getNearbyPois();

    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.mall.poi.search")
    GWTransitionBean<List<NearbyPoiBean.PoiInfosBean>> searchPois();

    /**
     * 第三方账户绑定
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.uic.third.account.bind")
    ThirdAccountBean bindThirdAccount();

    /**
     * 第三方账户解绑
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.uic.third.account.unbind")
    ThirdAccountBean unbindThirdAccount();

    /**
     * 第三方账户列表
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Void, value = "m.uic.third.account.list")
    ThirdAccount listThirdAccounts();

    /**
     * 获取个人中心信息
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Void, value = "m.mall.user.stat.info")
    MineMessage getMineMessage();

    /**
     * 推送开关
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Map, value = "m.mall.account.push.switch")
    Object switchPush();

    /**
     * Void paramType: the matching call attaches no body and decodes a GWTransitionBean list of
     * StoreCategoryItem.
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Void, value = "m.mall.shop.types")
    GWTransitionBean<List<StoreCategoryItem>> listStoreCategories();

    /**
     * 检查邀请人编码
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Obj, value = "m.mall.bd.code.check")
    SellerInviterCodeBean checkSellerInviterCode();

    /**
     * 获取推送开关
     *
     */
    @CaiNetApiMethod(paramType = CaiNetApiMethod.ParamType.Void, value = "m.mall.account.config.info")
    PushStatus getPushStatus();
}
