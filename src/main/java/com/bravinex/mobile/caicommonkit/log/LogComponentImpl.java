/*
 * Log component, marked with priority 100, that sets up Umeng and forwards every logging call to
 * the CAILogManager singleton. init loads the config and, if it has an Umeng section,
 * pre-initializes Umeng at once. The full init and CaiAnalyzeUtils wait until the user has agreed
 * to the privacy policy, running either right away or later through onPrivacyAgreed. The H5,
 * Android, Flutter and mini program log calls differ only in the platform tag that CAILogManager
 * adds.
 */
package com.bravinex.mobile.caicommonkit.log;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiProcessUtils;
import com.bravinex.mobile.caicommonkit.log.asm.CaiAnalyzeUtils;
import com.bravinex.mobile.caicommonkit.log.instrumentation.HandlerHooker;

import java.util.HashMap;
import java.util.Map;

@CaiComponent(priority = 100)
public class LogComponentImpl implements ILogComponent, CaiPrivacyHelper.onPrivacyListener {

    /**
     * Decides in init whether the Handler hook is installed. Within this class it is read nowhere
     * else, so setConsoleOutput must run before init to affect the hook.
     */
    public static boolean logEnabled = true;

    /**
     * Loaded in init and reused by onPrivacyAgreed, which runs later.
     */
    private ConfigInfo configInfo;

    @Override
    public String name() {
        return "_LogComponent";
    }

    @Override
    public void init(Application app, @NonNull LifecycleHelper lifecycleHelper) {
        configInfo = Cai.loadConfigInfo();
        // Without Umeng config nothing is set up and no privacy listener is added.
        if (!hasUmConfig()) {
            return;
        }

        ConfigInfo.UmBean umBean = configInfo.getUm();
        // Pre-init runs before privacy consent and needs only the key and channel.
        CAILogManager.getInstance().preInitUmeng(app, umBean.getAppKey(), Cai.getChannel(), umBean.getAppSecret());
        if (CaiProcessUtils.isMainProcess() && logEnabled) {
            HandlerHooker.hook();
        }
        // Full init waits for consent; if consent is not yet given, this component registers
        // itself so that onPrivacyAgreed is called later.
        if (CaiPrivacyHelper.isPrivacyAgreed()) {
            //同意隐私协议才初始化友盟SDK
            CAILogManager.getInstance().initUmeng(CaiApp.getInstance(), umBean.getAppKey(), Cai.getChannel(), umBean.getAppSecret());
            CaiAnalyzeUtils.init(app);
        } else {
            //监听隐私协议回调
            CaiPrivacyHelper.addPrivacyListener(this);
        }
    }

    private boolean hasUmConfig() {
        if (configInfo == null || configInfo.getUm() == null) {
            if (CaiGlobalConfig.logEnabled) {
                // The toast appears only when global logging is on; the false result stops the
                // caller either way.
                CaiToast.showShortMessage("配置信息未获取到！from " + name());
            }
            return false;
        }
        return true;
    }

    @Override
    public void onPrivacyAgreed() {
        CaiLog.info("log", "onAgree");
        if (!hasUmConfig()) {
            return;
        }
        ConfigInfo.UmBean umBean = configInfo.getUm();
        CaiAnalyzeUtils.init(CaiApp.getInstance());
        CAILogManager.getInstance().initUmeng(CaiApp.getInstance(), umBean.getAppKey(), Cai.getChannel(), umBean.getAppSecret());
    }

    @Override
    public void setConsoleOutput(boolean enabled) {
        this.logEnabled = enabled;
    }

    @Override
    public void setLogEnabled(boolean enabled) {
        // Distinct from setConsoleOutput: this toggles CAILogManager's payload printing and Umeng
        // logging, not the Handler hook.
        CAILogManager.getInstance().setLogEnabled(enabled);
    }

    @Override
    public void setFixedParam(ILogComponent.ICaiLogFixedParam param) {
        CAILogManager.getInstance().setFixedParam(param);
    }

    @Override
    public void profileSignIn(String userId) {
        CAILogManager.getInstance().profileSignIn(userId);
    }

    @Override
    public void setPageName(String pageName) {
        // A page view is logged as a page event (actionType 0) carrying currentPage, which makes
        // CAILogManager move the previous page into sourcePage.
        Map<String, Object> map = new HashMap<>();
        map.put(CaiLogInternalEventIdAndArgKey.ARG_CURRENT_PAGE, pageName);
        logAndroidEvent(CaiLogInternalEventIdAndArgKey.EVENT_PAGE_VIEW, 0, map);
    }

    @Override
    public void pageEnd(String pageName) {
        CAILogManager.getInstance().pageEnd(pageName);
    }

    @Override
    public void pageStart(String pageName) {
        CAILogManager.getInstance().pageStart(pageName);
    }

    @Override
    public void resume(Context context) {
        CAILogManager.getInstance().resume(context);
    }

    @Override
    public void pause(Context context) {
        CAILogManager.getInstance().pause(context);
    }

    @Override
    public void profileSignInWithProvider(String provider, String userId) {
        CAILogManager.getInstance().profileSignInWithProvider(provider, userId);
    }

    @Override
    public void profileSignOff() {
        CAILogManager.getInstance().profileSignOff();
    }


    /**
     * 日志记录
     *
     * @param eventId    统一约定埋点字段
     * @param params     记录的信息 非必传
     */
    @Override
    public void logH5Event(@NonNull String eventId, int actionType, Map<String, Object> params) {
        // Goes to logEvent, which tags the event with the h5 platform value.
        CAILogManager.getInstance().logEvent(eventId, actionType, params);
    }

    @Override
    public void logAndroidEvent(@NonNull String eventId, int actionType, Map<String, Object> params) {
        CAILogManager.getInstance().logAndroidEvent(eventId, actionType, params);
    }

    @Override
    public void logFlutterEvent(@NonNull String eventId, int actionType, Map<String, Object> params) {
        CAILogManager.getInstance().logFlutterEvent(eventId, actionType, params);
    }

    @Override
    public void logMinaEvent(@NonNull String eventId, int actionType, Map<String, Object> params) {
        CAILogManager.getInstance().logMinaEvent(eventId, actionType, params);
    }

    @Override
    public void logAndroidEventWithoutParams(@NonNull String eventId, int actionType) {
        // Passing null makes CAILogManager start from a new empty map, so only fixed and built-in
        // keys are sent.
        CAILogManager.getInstance().logAndroidEvent(eventId, actionType, null);
    }
}
