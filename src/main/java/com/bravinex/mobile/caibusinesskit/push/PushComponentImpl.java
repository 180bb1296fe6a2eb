package com.bravinex.mobile.caibusinesskit.push;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.bravinex.mobile.caibusinesskit.api.push.CaiMessageHandler;
import com.bravinex.mobile.caibusinesskit.api.push.CaiUMDelegateHandler;
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent;
import com.bravinex.mobile.caibusinesskit.api.push.PushActionCallback;
import com.bravinex.mobile.caibusinesskit.api.push.PushGuidDialogConfig;
import com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterActivity;
import com.bravinex.mobile.caibusinesskit.push.index.CaiMessageCenterFragment;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleDispatcher;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleObserver;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.CaiStackManager;
import com.bravinex.mobile.caicommonkit.core.compat.CaiPermissions;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.umeng.message.PushAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Push component registered with priority 101. It also observes app lifecycle to start the Umeng
 * agent per activity.
 */
@CaiComponent(priority = 101)
public class PushComponentImpl implements IPushComponent, LifecycleObserver {
    /**
     * UmMessageHandler sets this id on notifications from Android 8.0 on. It must match the
     * channel created in init.
     */
    static final String CHANNEL_ID = "_cai_push";
    public static final String NOTIFY_TIME_KEY = "_notify_time";
    /**
     * Set when startPush runs before a device token exists. UmImpl's register callback checks it
     * and binds once the token arrives.
     */
    static AtomicBoolean registerPending = new AtomicBoolean(false);
    /**
     * Same preference file and key that UmImpl writes as literals. Keep both in sync or a saved
     * token is lost.
     */
    public static final String SP_NAME = "_cai_business_kit_push";
    public static final String UM_TOKEN_KEY = "_um_token";

    /**
     * Binds the token to the server. The unread count is fetched at once, without waiting for the
     * bind result.
     */
    static void registerPush(final String deviceToken) {
        // Cleared first so the token callback in UmImpl does not bind a second time.
        registerPending.set(false);
        Map<String, Object> param = new HashMap<>();
        param.put("deviceToken", deviceToken);
        Api.Call.bindDevice(param, new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                CaiLog.error("_PushComponent", e);
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> bizData) {
                CaiLog.info("_PushComponent", "---------------------------------------------");
                CaiLog.info("_PushComponent", CaiStringUtils.substituteParams("| registerPush success ! (%s)", deviceToken));
                CaiLog.info("_PushComponent", "--------------------------------------------");
            }
        });
        // 主动获取一次未读消息数
        UnreadMsgHelper.getInstance().fetchUnreadCount();
    }

    @Override
    public String name() {
        return "_PushComponent";
    }

    @Override
    public void setMessageHandler(@NonNull CaiMessageHandler handler) {
        UmImpl.messageHandler = handler;
    }

    @Override
    public void requestPermissionWithGuide(@Nullable PushGuidDialogConfig guideConfig, @Nullable CaiPermissions.OnPermissionCallback listener) {
        CaiPermissions.from(CaiStackManager.getInstance().getCurrentActivity()).permissions("android.permission.NOTIFICATION_SERVICE").request(listener);
    }

    @Override
    public void unbindDeviceIgnoringResult() {
        unbindDevice(null);
    }

    @Override
    public void startPush() {
        // Only the main app process binds. Other processes neither bind nor set the pending flag.
        if (!CaiAppUtils.isCurrentAppProcessRunning()) return;
        final String deviceToken = getDeviceToken();
        // Empty until registration succeeds or a token saved earlier was loaded. Binding is then
        // deferred to the register callback.
        if (CaiEmptyUtils.isEmpty(deviceToken)) {
            registerPending.set(true);
        } else {
            registerPush(deviceToken);
        }
    }

    @Override
    public void unbindDevice(final PushActionCallback actionCallback) {
        // Outside the main app process, the callback reports success without contacting the
        // server.
        if (!CaiAppUtils.isCurrentAppProcessRunning()) {
            if (actionCallback != null) actionCallback.onSuccess();
            return;
        }
        Api.Call.unbindDevice(new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                CaiLog.error("_PushComponent", e);
                if (actionCallback != null) actionCallback.onFailure(e);
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> bizData) {
                CaiLog.info("_PushComponent", "---------------------------------------------");
                CaiLog.info("_PushComponent", CaiStringUtils.substituteParams("| unregisterPush success !"));
                CaiLog.info("_PushComponent", "--------------------------------------------");
                if (actionCallback != null) actionCallback.onSuccess();
            }
        });
        // The local count is zeroed right away, before the unbind result, and also when it fails.
        UnreadMsgHelper.getInstance().setUnreadCount(0);
    }

    @Override
    public void openMessageCenter() {
        CaiActivityUtils.startIntent(null, new Intent(CaiApp.getInstance(), CaiMessageCenterActivity.class));
    }

    @Override
    public void clearUnreadCount() {
        UnreadMsgHelper.getInstance().setUnreadCount(0);
    }

    @Override
    public LiveData<Integer> getUnreadCountLiveData() {
        return UnreadMsgHelper.getInstance().unreadCount;
    }

    @Override
    public void setUmDelegateHandler(@NonNull CaiUMDelegateHandler handler) {
        UmImpl.delegateHandler = handler;
    }

    @Override
    public Fragment createFragment(@Nullable Bundle param) {
        return CaiMessageCenterFragment.newInstance(param);
    }

    @Override
    public void setPushConfig(Bundle param) {
        if (param != null) {
            // A null bundle keeps the earlier config. Notify options are read when the agent
            // registers, so this must run before that to take effect.
            UmImpl.pushConfig = param;
        }
    }

    @Override
    public void init(Application application, @NonNull LifecycleHelper lifecycleHelper) {
        lifecycleHelper.addObserver(this);
        // Notification channels exist only from API 26. Creating one with an existing id does not
        // fail.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CaiGlobalConfig.appName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = ((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
            manager.createNotificationChannel(channel);
        }
        UmImpl.getInstance().init(application);
    }

    @Override
    public int getUnreadCount() {
        return UnreadMsgHelper.getInstance().getUnreadCount();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity) {
        // The Umeng agent is started for each created activity, but only after privacy consent.
        if (CaiPrivacyHelper.isPrivacyAgreed()) {
            PushAgent.getInstance(CaiApp.getInstance()).onAppStart();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LifecycleDispatcher.dispatchConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTrimMemory(int level) {
        LifecycleDispatcher.dispatchTrimMemory(this, level);
    }

    @Override
    public void onForeground() {

    }

    @Override
    public void onBackground() {

    }

    @Override
    public String getDeviceToken() {
        // Null until registration succeeds and no token was saved before.
        return UmImpl.getInstance().deviceToken;
    }
}
