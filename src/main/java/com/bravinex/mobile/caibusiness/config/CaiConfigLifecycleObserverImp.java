/*
 * On activity creation, decides whether local config must be rebuilt. A missing or older stored
 * version code triggers re-initialising local config, deleting old config files and resetting the
 * stored version; otherwise it only signals that local config is ready. Either way it then asks
 * CaiConfigManager to fetch all config once the network is ready. Configuration and memory-trim
 * events are forwarded to LifecycleDispatcher.
 */
package com.bravinex.mobile.caibusiness.config;

import android.app.Activity;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleDispatcher;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleObserver;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;

public class CaiConfigLifecycleObserverImp implements LifecycleObserver {
    @Override
    public void onActivityCreated(@NonNull Activity activity) {
        // 全新安装或版本升级时重新初始化本地配置
        if (isFreshInstall() || isVersionUpgraded()) {
            CaiConfigManager.isInitConfig.set(false);
            CaiConfigManager.getInstance().initLocalConfig();
            CaiConfigManager.getInstance().deleteOldConfigFile();
            CaiConfigManager.getInstance().resetConfigVersion();
        } else {
            CaiConfigManager.getInstance().notifyLocalConfigInitFinished();
        }
        CaiConfigManager.getInstance().fetchAllConfigWhenNetReady(null);
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LifecycleDispatcher.dispatchConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        LifecycleDispatcher.dispatchTrimMemory(this, level);
    }

    /**
     * 是否是属于全新安装
     */
    private boolean isFreshInstall() {
        int localVersionCode = CaiSPUtil.getInstance(CaiConfigConstant.SP_NAME).getInt(CaiConfigConstant.KEY_VERSION_CODE, 0);
        // A stored version code of 0 or less, including the default when the key is absent, counts
        // as a fresh install.
        return (localVersionCode <= 0);
    }

    /**
     * 版本是否更新
     */
    private boolean isVersionUpgraded() {
        int localVersionCode = CaiSPUtil.getInstance(CaiConfigConstant.SP_NAME).getInt(CaiConfigConstant.KEY_VERSION_CODE, 0);
        // E.g. stored 12 against installed 13 counts as an upgrade; an absent key (0) also passes
        // here.
        return (localVersionCode < CaiAppUtils.getVersionCode());
    }
}
