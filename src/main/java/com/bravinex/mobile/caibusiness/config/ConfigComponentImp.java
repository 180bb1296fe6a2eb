/*
 * Implements IConfigComponent by forwarding each call to the CaiConfigManager singleton and
 * registering a lifecycle observer at init. getAllConfig and refreshAllConfig first check
 * isInitConfig: when the local defaults are not yet stored, they queue a callback that starts the
 * fetch once initLocalConfig has finished; the other methods delegate at once.
 */
package com.bravinex.mobile.caibusiness.config;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;

import java.util.List;
import java.util.Map;

@CaiComponent
public class ConfigComponentImp implements IConfigComponent {

    @Override
    public void init(Application application, @NonNull LifecycleHelper lifecycleHelper) {

        lifecycleHelper.addObserver(new CaiConfigLifecycleObserverImp());

    }

    @Override
    public void getAllConfig(@Nullable IAllConfig allConfig) {
        // 判断本地数据是否配置好
        if (CaiConfigManager.isInitConfig.get()) {
            // This path waits for the "_net" channel and reads the login state from the login
            // component before fetching.
            CaiConfigManager.getInstance().fetchAllConfigWhenNetReady(allConfig);
        } else {
            CaiConfigManager.getInstance().addLocalConfigInitCallBack(new CaiConfigManager.OnLocalConfigInitCallBack() {
                @Override
                public void onInit() {
                    CaiConfigManager.getInstance().fetchAllConfigWhenNetReady(allConfig);
                }
            });
        }
    }

    @NonNull
    @Override
    public String getConfig(@NonNull String key) {
        // Reads only the local store; a key never stored gives "".
        return CaiConfigManager.getInstance().getLocalConfig(key);
    }

    @Override
    public void getMultiConfig(@NonNull List<String> keys, @Nullable IMultiConfigCallBack multiConfig) {
        // Absent keys are filled from the store.
        CaiConfigManager.getInstance().getConfigsByKeys(keys, multiConfig);
    }

    @Override
    public void getSingleConfig(@NonNull String key, @NonNull ISingleConfigCallBack callBack) {
        CaiConfigManager.getInstance().getConfigByKey(key, callBack);
    }

    @NonNull
    @Override
    public Map<String, String> getConfigMap(@NonNull List<String> keys) {
        return CaiConfigManager.getInstance().getLocalConfigByKeys(keys);
    }

    @Override
    public void refreshMultiConfig(@NonNull List<String> keys, @Nullable IMultiConfigCallBack multiConfig) {
        // Keys the server does not return come back as "".
        CaiConfigManager.getInstance().getConfigsByKeysRemote(keys, multiConfig);
    }

    @Override
    public void refreshAllConfig(final boolean isLogin, @Nullable IAllConfig allConfig) {
        // 判断本地数据是否配置好
        if (CaiConfigManager.isInitConfig.get()) {
            // Unlike getAllConfig, this uses the caller's login flag and does not wait for the
            // "_net" channel.
            CaiConfigManager.getInstance().fetchAllConfigByLoginFlag(isLogin,allConfig);
        } else {
            CaiConfigManager.getInstance().addLocalConfigInitCallBack(new CaiConfigManager.OnLocalConfigInitCallBack() {
                @Override
                public void onInit() {
                    CaiConfigManager.getInstance().fetchAllConfigByLoginFlag(isLogin, allConfig);
                }
            });
        }


    }


    @Override
    public String name() {
        return "_Config";
    }
}
