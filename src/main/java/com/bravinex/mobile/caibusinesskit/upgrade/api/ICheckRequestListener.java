package com.bravinex.mobile.caibusinesskit.upgrade.api;

import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

/**
 * 版本检测回调
 */
public interface ICheckRequestListener {
    /**
     * 检查成功
     * @param info 版本信息
     */
    void onCheckSuccess(AppUpgradeInfo info);
    /**
     * 检查失败
     * @param exception 异常信息
     */
    void onCheckFailure(CaiException exception);
}
