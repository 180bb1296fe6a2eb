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
        UmApmImpl.getInstance().logCustomException(throwable);
    }


    /**
     * The message is passed on as the Umeng profile sign-in ID, not logged as text.
     */
    @Override
    public void logMessage(String s) {
        UmApmImpl.getInstance().profileSignIn(s);
    }

    /**
     * Only switches network error logging; crash capture itself is not affected.
     */
    @Override
    public void setEnabled(boolean b) {
        UmApmImpl.getInstance().setNetErrorLogEnabled(b);
    }

    @Override
    public void reportCrash(Throwable t) {
        UmApmImpl.getInstance().logCustomException(t);
    }

    @Override
    public void setExtraInfo(Map<String, String> extraInfo) {
        UmApmImpl.getInstance().registerCrashExtras(extraInfo);
    }

    /**
     * lifecycleHelper is not used; full SDK setup waits for privacy consent inside preInitUmeng.
     */
    @Override
    public void init(Application context, @NonNull LifecycleHelper lifecycleHelper) {
        UmApmImpl.getInstance().preInitUmeng(context);
    }

    @Override
    public String name() {
        return "_UMApmComponent";
    }

    private ConfigInfo config;

}
