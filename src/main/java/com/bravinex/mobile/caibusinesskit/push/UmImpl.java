/*
 * Sets up Umeng push as a lazily created singleton. `init` checks the config, sets up the ACCS
 * client, pre-initializes Umeng, then finishes setup at once if privacy was agreed; otherwise it
 * waits as a privacy listener. Full setup registers `PushAgent` with the message and click
 * handlers and the notification options, stores the device token in shared preferences, and
 * registers vendor channels. The static handlers and `pushConfig` are shared with
 * `UmMessageHandler`, `UmClickHandler` and `UmAssistActivity`.
 */
package com.bravinex.mobile.caibusinesskit.push;

import android.app.Application;
import android.os.Bundle;

import com.bravinex.mobile.caibusinesskit.api.push.CaiMessageHandler;
import com.bravinex.mobile.caibusinesskit.api.push.CaiUMDelegateHandler;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.IUmengRegisterCallback;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

class UmImpl implements CaiPrivacyHelper.onPrivacyListener {
    /**
     * Read by every push callback class; while null, custom, notification and click events are
     * dropped.
     */
    static CaiMessageHandler messageHandler;
    static CaiUMDelegateHandler delegateHandler;
    /**
     * An empty bundle until setPushConfig replaces it, so every lookup returns its default.
     */
    static Bundle pushConfig = new Bundle();
    private static volatile UmImpl instance = null;
    /**
     * Loaded once in the constructor and possibly null; `isConfigured` guards every use of it.
     */
    private final ConfigInfo config;
    /**
     * Starts as the token saved by an earlier run, or null if none; replaced when registration
     * succeeds.
     */
    String deviceToken;

    private UmImpl() {
        config = Cai.loadConfigInfo();
        deviceToken = CaiSPUtil.getInstance("_cai_business_kit_push").getString("_um_token", null);
    }

    /**
     * True only when both the config and its Um section exist; otherwise a toast appears, but only
     * when logging is enabled.
     */
    private boolean isConfigured() {
        if (config != null && config.getUm() != null) {
            return true;
        }
        if (CaiGlobalConfig.logEnabled) CaiToast.showShortMessage("配置信息未获取到！from _PushComponent");
        return false;
    }

    /**
     * Double-checked locking; the `volatile` field ensures other threads see a fully constructed
     * instance.
     */
    static UmImpl getInstance() {
        if (instance == null) {
            synchronized (UmImpl.class) {
                if (instance == null) {
                    instance = new UmImpl();
                }
            }
        }
        return instance;
    }

    private void applyNotifyOptions(PushAgent mPushAgent) {
        // With an empty `pushConfig` these fall back to 0, false and 60 seconds.
        mPushAgent.setDisplayNotificationNumber(pushConfig.getInt("_max_notify_num", 0));
        mPushAgent.setNotificaitonOnForeground(pushConfig.getBoolean("_notify_on_foreground", false));
        //设置静音时间，单位为秒。
        mPushAgent.setMuteDurationSeconds(pushConfig.getInt("_notify_duration", 60));
    }

    private void registerPushAgent(final Application application, final ConfigInfo.UmBean um) {
        PushAgent mPushAgent = PushAgent.getInstance(application);
        setHandlers(mPushAgent);
        applyNotifyOptions(mPushAgent);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                CaiLog.debug("_PushComponent", "deviceToken --> " + deviceToken);
                // Kept in memory and in preferences, so the constructor of a later process start
                // reads the same token.
                UmImpl.this.deviceToken = deviceToken;
                CaiSPUtil.getInstance("_cai_business_kit_push").putString("_um_token", deviceToken);
                // A registration that was waiting for a token is completed here with the new one.
                if (PushComponentImpl.registerPending.get())
                    PushComponentImpl.registerPush(UmImpl.this.deviceToken);
            }

            @Override
            public void onFailure(String code, String desc) {
                CaiLog.error("_PushComponent", "register failure：--> " + "code:" + code + ",desc:" + desc);
            }
        });
        // Vendor channels are registered right after `register()` is called, without waiting for
        // its callback.
        registerVendorChannels(application, um);
    }

    private void initUmeng(final Application application) {
        final ConfigInfo.UmBean um = config.getUm();
        UMConfigure.init(application,
                um.getAppKey(),
                Cai.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, um.getAppSecret());
        // 在子线程中注册
        if (CaiAppUtils.isCurrentAppProcessRunning()) {
            // When `CaiAppUtils.isCurrentAppProcessRunning()` is true, agent registration runs on
            // a new thread; otherwise it runs on the calling thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    registerPushAgent(application, um);
                }
            }).start();
        } else {
            registerPushAgent(application, um);
        }
    }

    private void setHandlers(PushAgent mPushAgent) {
        mPushAgent.setMessageHandler(new UmMessageHandler());
        mPushAgent.setNotificationClickHandler(new UmClickHandler());
    }

    /**
     * Xiaomi needs a non-empty id, Oppo needs both key and secret, and Huawei and Vivo depend on
     * boolean flags; `um.getPush()` must be non-null.
     */
    private void registerVendorChannels(final Application application, final ConfigInfo.UmBean um) {
        //小米通道
        if (CaiEmptyUtils.isNotEmpty(um.getPush().getMiId()))
            MiPushRegistar.register(application, um.getPush().getMiId(), um.getPush().getMiKey());
        //华为通道
        if (um.getPush().isHuawei()) HuaWeiRegister.register(application);
        //oppo通道
        if (CaiEmptyUtils.isNotEmpty(um.getPush().getOppoKey()) && CaiEmptyUtils.isNotEmpty(um.getPush().getOppoSecret()))
            OppoRegister.register(application, um.getPush().getOppoKey(), um.getPush().getOppoSecret());
        //vivo通道
        if (um.getPush().isVivo()) VivoRegister.register(application);
    }

    @Override
    public void onPrivacyAgreed() {
        // The listener callback carries no Application, so the global app instance is used.
        initUmeng(CaiApp.getInstance());
    }

    void init(Application application) {
        // The Umeng log switch is applied before the config check, so it holds even when setup
        // stops early.
        UMConfigure.setLogEnabled(CaiGlobalConfig.logEnabled);
        if (!isConfigured()) return;
        final ConfigInfo.UmBean um = config.getUm();
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // The ACCS app key is the Umeng app key with the "umeng:" prefix.
            builder.setAppKey("umeng:" + um.getAppKey());
            builder.setAppSecret(um.getAppSecret());
            builder.setTag("default");
            ACCSClient.init(application, builder.build());
            TaobaoRegister.setAccsConfigTag(application, "default");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pre-initialization always runs; full `UMConfigure.init` and push registration wait for
        // privacy consent.
        UMConfigure.preInit(application, um.getAppKey(), Cai.getChannel());
        if (CaiPrivacyHelper.isPrivacyAgreed()) {
            initUmeng(application);
        } else {
            // `onPrivacyAgreed` later calls `initUmeng`, completing the setup skipped here.
            CaiPrivacyHelper.addPrivacyListener(this);
        }
    }
}
