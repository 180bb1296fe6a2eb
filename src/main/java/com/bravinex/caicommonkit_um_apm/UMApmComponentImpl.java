/*
 * Registers the Umeng-backed APM implementation with the component framework and forwards each
 * interface call to the UmApmImpl singleton. init must run first, because it performs the SDK
 * pre-initialisation that the other calls rely on.
 */
package com.bravinex.caicommonkit_um_apm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.apm.IApmComponent;
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo;

import java.util.Map;

@CaiComponent(priority = 99)
public class UMApmComponentImpl implements IApmComponent {

    @Override
    public void logException(Throwable throwable) {
        // Both this method and reportCrash log through the same path, under the CustomException
        // tag.
        UmApmImpl.getInstance().logCustomException(throwable);
    }


    @Override
    public void logMessage(String msg) {
        // The string is passed on as the user profile ID given to MobclickAgent, not as log text.
        UmApmImpl.getInstance().profileSignIn(msg);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only switches network-error logging and reinstalls the net error handler; crash
        // reporting is unaffected.
        UmApmImpl.getInstance().setNetErrorLogEnabled(enabled);
    }

    @Override
    public void reportCrash(Throwable ex) {
        UmApmImpl.getInstance().logCustomException(ex);
    }

    @Override
    public void setExtraInfo(Map<String, String> extraInfo) {
        UmApmImpl.getInstance().registerCrashExtras(extraInfo);
    }

    @Override
    public void init(Application context, @NonNull LifecycleHelper lifecycleHelper) {
        // Starts SDK pre-initialisation; full initialisation may wait until privacy consent is
        // given.
        UmApmImpl.getInstance().preInitUmeng(context);
    }

    @Override
    public String name() {
        return "_UMApmComponent";
    }

    private ConfigInfo config;

}
