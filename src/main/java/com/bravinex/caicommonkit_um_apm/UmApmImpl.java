/*
 * Wraps the Umeng crash and analytics SDK behind a lazily created singleton. preInitUmeng
 * pre-initialises the SDK with the configured app key and channel. It then runs full
 * initialisation at once if privacy consent already exists, or registers itself as a privacy
 * listener so that onPrivacyAgreed does it later. Full initialisation registers a crash callback
 * that carries the app version, replays any crash extras stored before that point, and installs a
 * network error handler. That handler checks netErrorLogEnabled on every failed request.
 */
package com.bravinex.caicommonkit_um_apm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetErrorHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.common.ConfigInfo;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID;
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the privacy listener so full SDK initialisation can be deferred until consent.
 */
public class UmApmImpl implements CaiPrivacyHelper.onPrivacyListener {
    /**
     * Tag used for logs produced by the network error handler.
     */
    private static final String NET_EXCEPTION_TAG = "NetException";
    /**
     * Tag shared by logCustomException and, through the component, by reportCrash.
     */
    private static final String CUSTOM_EXCEPTION_TAG = "CustomException";
    /**
     * Loaded once in the constructor and may be null. initUmeng dereferences it without a check,
     * which is safe only because preInitUmeng calls it, or registers for the privacy callback,
     * after hasUmConfig has passed.
     */
    private final ConfigInfo config;
    /**
     * 是否记录网络异常日志
     */
    private boolean netErrorLogEnabled;
    /**
     * 最近一次注册的崩溃附加信息
     */
    private volatile Map<String, String> crashExtras;

    private UmApmImpl() {
        config = Cai.loadConfigInfo();
    }

    /**
     * The toast appears only when global logging is on; otherwise a missing config fails silently.
     */
    private boolean hasUmConfig() {
        if (config == null || config.getUm() == null) {
            if (CaiGlobalConfig.logEnabled) {
                CaiToast.showShortMessage("配置信息未获取到！from _ApmComponent");
            }
            return false;
        }
        return true;
    }

    @Override
    public void onPrivacyAgreed() {
        initUmeng(CaiApp.getInstance());
    }


    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    private static volatile UmApmImpl instance;

    public static UmApmImpl getInstance() {
        if (instance == null) {
            synchronized (UmApmImpl.class) {
                if (instance == null) {
                    instance = new UmApmImpl();
                }
            }
        }
        return instance;
    }

    /**
     * 自定义日志
     *
     * @param label   日志名称
     * @param message 日志内容
     */
    public void logCustom(String label, String message) {
        UMCrash.generateCustomLog(label, message);
    }

    /**
     * 自定义异常
     *
     * @param error 错误信息
     */
    public void logCustomException(Throwable error) {
        UMCrash.generateCustomLog(error, CUSTOM_EXCEPTION_TAG);
    }

    /**
     * 异常日志
     *
     * @param error 错误信息
     * @param msg   错误提示
     */
    public void logException(Throwable error, String msg) {
        UMCrash.generateCustomLog(error, msg);
    }

    /**
     * 启用/关闭 记录网络异常日志功能
     *
     * @param netErrorLogEnabled true 开启 false 关闭
     */
    public void setNetErrorLogEnabled(boolean netErrorLogEnabled) {
        // Set before registering the handler; the handler reads the field later rather than
        // capturing its current value.
        this.netErrorLogEnabled = netErrorLogEnabled;
        // Installs a new handler on each call, so turning logging off also goes through here.
        registerNetErrorHandler();
    }

    /**
     * 调用该方法后，日志分析中的新增用户数等指标将以该ID作为区分多个用户的标识，同时实现对单个用户的基础行为数据分析。
     *
     * @param id 用户标识
     */
    public void profileSignIn(String id) {
        MobclickAgent.onProfileSignIn(id);
    }

    private void registerNetErrorHandler() {
        // If no network component is available yet, nothing is installed; initUmeng calls this
        // again later.
        INetComponent netComponent = Cai.getComponentByClass(INetComponent.class);
        if (netComponent != null) {
            netComponent.setErrorHandler(new ICaiNetErrorHandler() {
                @Override
                public void onRequestError(@NonNull CaiNetProtocol protocol, @NonNull CaiNetEngineID engineID, @NonNull String url, @Nullable String params, @NonNull CaiException e) {
                    if (netErrorLogEnabled) {
                        // params is nullable; HashMap accepts the null value, and it is serialised
                        // as part of the extra info.
                        Map<String, String> extraInfo = new HashMap<>();
                        extraInfo.put("url", url);
                        extraInfo.put("params", params);
                        ApmCustomNetCaiException exception = new ApmCustomNetCaiException(e, extraInfo);
                        UMCrash.generateCustomLog(exception, NET_EXCEPTION_TAG);
                    }
                }
            });
        }
    }

    private void initUmeng(Application context) {
        ConfigInfo.UmBean um = config.getUm();
        UMConfigure.init(context, um.getAppKey(), Cai.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, um.getAppSecret());
        // Registered first so crash reports carry bid: plus the app version even when no extras
        // were ever set.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return "bid:" + Cai.getAppVersion();
            }
        });
        // Reads the volatile field once into a local so the null check and the use see the same
        // map.
        Map<String, String> extras = crashExtras;
        if (extras != null) {
            registerCrashExtras(extras);
        }
        // Repeated here so the handler is in place once full initialisation has finished.
        registerNetErrorHandler();
    }

    public void preInitUmeng(Application context) {
        // Applied before the config check, so SDK logging follows the global switch even when
        // Umeng config is missing.
        UMConfigure.setLogEnabled(CaiGlobalConfig.logEnabled);
        if (!hasUmConfig()) {
            return;
        }
        ConfigInfo.UmBean um = config.getUm();
        UMConfigure.preInit(context, um.getAppKey(), Cai.getChannel());
        // With no consent yet, only preInit has run; onPrivacyAgreed finishes the set-up.
        if (CaiPrivacyHelper.isPrivacyAgreed()) {
            initUmeng(context);
        } else {
            // 用户同意隐私协议后再初始化
            CaiPrivacyHelper.addPrivacyListener(this);
        }
    }


    /**
     * 注册额外的 异常信息
     *
     * @param extraInfo 附加到崩溃日志的键值对
     */
    public void registerCrashExtras(Map<String, String> extraInfo) {
        // Stored before registering the callback so that a later initUmeng can replay the same
        // map.
        crashExtras = extraInfo;
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                StringBuilder sb = new StringBuilder();
                // The map is read when the callback fires, not copied here, so later changes by
                // the caller appear in reports. For example, one entry uid→7 yields uid:7|bid:
                // followed by the app version; an empty or null map yields only the bid part.
                if (CaiEmptyUtils.isNotEmpty(extraInfo)) {
                    for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
                        sb.append(entry.getKey())
                                .append(":")
                                .append(entry.getValue())
                                .append("|");
                    }

                }
                sb.append("bid").append(":").append(Cai.getAppVersion());
                return sb.toString();
            }
        });
    }
}
