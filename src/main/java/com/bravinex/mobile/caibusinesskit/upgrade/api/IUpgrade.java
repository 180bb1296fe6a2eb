/*
 * Declares the upgrade entry points: a check driven by UI settings that reports grey matches, a
 * handler for an already fetched grey result, an APK download reporting to a network download
 * listener, and a plain version check with success or failure callbacks.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.api;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo;
import com.bravinex.mobile.caibusinesskit.upgrade.config.CaiAppUpgradeConfigUI;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetDownloadListener;

public interface IUpgrade {
    void startCheck(@NonNull CaiAppUpgradeConfigUI configUI, @NonNull IGreyListener greyListener);
    void handleGreyUpgrade(@NonNull IGreyListener greyListener, @NonNull CaiAppUpgradeConfigUI caiAppUpgradeConfigUI, @NonNull AppUpgradeInfo upgradeInfo);
    void downloadApk(String downloadUrl, ICaiNetDownloadListener iCaiNetDownloadListener);
    void checkForUpgrade(@NonNull ICheckRequestListener checkRequestListener);
}
