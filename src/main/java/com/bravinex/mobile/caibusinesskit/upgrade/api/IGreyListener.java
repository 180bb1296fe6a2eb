package com.bravinex.mobile.caibusinesskit.upgrade.api;

import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo;

/**
 * 灰度检测回调
 */
public interface IGreyListener {
    /**
     * 当前用户命中灰度
     * @param info 版本信息
     */
    void onGreyMatched(AppUpgradeInfo info);
}
