/*
 * Starts the H5 layer once mPaaS is ready and the user has agreed to the privacy terms. init reads
 * the privacy state, then checks the shared "_mPaaS" channel entry under its lock: it registers at
 * once, starts the Quinoxless framework itself, or waits as a status listener. onMPaaSCallback
 * installs the providers and bridge plugins, and it is reached from exactly those three ready
 * signals. The other public methods forward page opening, JS calls and URL checks to the H5Power
 * singleton, and biz handlers to BizApiHelper.
 */
package com.bravinex.mobile.caicommonkit.h5;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.mobile.framework.quinoxless.IInitCallback;
import com.alipay.mobile.framework.quinoxless.QuinoxlessFramework;
import com.alipay.mobile.framework.quinoxless.QuinoxlessPrivacyUtil;
import com.alipay.mobile.nebula.provider.H5NebulaFileProvider;
import com.alipay.mobile.nebula.util.H5Utils;
import com.alipay.mobile.nebulacore.web.MPH5OpenFileChooserProvider;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.LifecycleHelper;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.channel.IChannelComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5BizHandler;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5OldContainer;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiProcessUtils;
import com.bravinex.mobile.caicommonkit.h5.plugin.AppDevicePlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.CLogPlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.CallPhonePlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.NetPlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.PermissionPlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.RoutePlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.ToastPlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.UIPlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.biz.BizApiHelper;
import com.bravinex.mobile.caicommonkit.h5.plugin.biz.NativeBizApiPlugin;
import com.bravinex.mobile.caicommonkit.h5.plugin.download_apk.DownloadApkPlugin;
import com.mpaas.nebula.adapter.api.MPNebula;

import java.util.Map;

/**
 * Also implements the channel status listener, so a mount that finds another component's mPaaS
 * init still pending can finish its setup when success arrives.
 */
@CaiComponent
public class CaiH5ComponentImpl implements ICaiH5Component, IChannelComponent.OnStatusChangeListener {

    /**
     * Called only from paths where mPaaS is ready: a success status found at mount, this
     * component's own onPostInit, or a success status sent to the listener.
     */
    private void onMPaaSCallback() {

        CaiLog.error(getClass().getSimpleName(), "onMPaaSCallback");
        System.out.println("MpaasCheck CaiH5ComponentImpl onMPaaSCallback" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
        MPNebula.setCustomViewProvider(new H5ViewProviderImpl());
        H5Utils.setProvider(H5NebulaFileProvider.class.getName(), new H5NebulaFileProviderImpl());
        H5Utils.setProvider(MPH5OpenFileChooserProvider.class.getName(), new MPH5OpenFileChooserProviderImpl());
        // Each call binds a plugin class to the page-scoped JS action names it serves, so adding a
        // bridge action means adding its name to that plugin's array here.
        MPNebula.registerH5Plugin(RoutePlugin.class.getName(), "", "page", new String[]{"startRouter"});
        MPNebula.registerH5Plugin(NetPlugin.class.getName(), "", "page", new String[]{"netCallV1", "netCallV2"});
        MPNebula.registerH5Plugin(PermissionPlugin.class.getName(), "", "page", new String[]{"applyPermission"});
        MPNebula.registerH5Plugin(UIPlugin.class.getName(), "", "page", new String[]{"getStatusBarHeight", "setStatusBar"});
        MPNebula.registerH5Plugin(CallPhonePlugin.class.getName(), "", "page", new String[]{"callPhone"});
        MPNebula.registerH5Plugin(AppDevicePlugin.class.getName(), "", "page", new String[]{"getDeviceInfo"});
        MPNebula.registerH5Plugin(DownloadApkPlugin.class.getName(), "", "page", new String[]{"appUpdate"});
        MPNebula.registerH5Plugin(ToastPlugin.class.getName(), "", "page", new String[]{"nativeToast"});
        MPNebula.registerH5Plugin(NativeBizApiPlugin.class.getName(), "", "page", new String[]{"callNativeBizApi"});
        MPNebula.registerH5Plugin(CLogPlugin.class.getName(), "", "page", new String[]{"putEvent"});

    }

    @Override
    public void openPage(String url, @Nullable Bundle bundle) {
        // The bundle is optional and is passed through unchanged, so null reaches H5Power as is.
        H5Power.getInstance().openUrl(url, bundle);
    }

    @Override
    public void openWithReadTitle(String url, String defaultTitle) {
        H5Power.getInstance().openWithReadTitle(url, defaultTitle);
    }

    @Override
    public <T> void registerBizHandler(@NonNull ICaiH5BizHandler<T> handler) {
        // Handlers are kept by BizApiHelper and do not depend on mPaaS having started, so they can
        // be registered before the plugins are.
        BizApiHelper.register(handler);
    }

    @Override
    public void invokeBridge(@NonNull String method, @Nullable Map<String, Object> params) {
        // Sends the named method and its optional params to the topmost H5 page tracked by
        // H5Power.
        H5Power.getInstance().callTopPageJs(method, params);
    }

    @Override
    public void loadUrl(String url) {
        H5Power.getInstance().open(url);
    }

    @Override
    public void openWithoutReadTitle(String url, String defaultTitle) {
        H5Power.getInstance().openWithoutReadTitle(url, defaultTitle);
    }

    @Override
    public boolean onStatusChanged(String name, IChannelComponent.ChannelStatus status) {
        // Only success triggers setup and returns true; pending, aidl and failure all return false
        // and register nothing.
        if (status == IChannelComponent.ChannelStatus.success) {
            System.out.println("MpaasCheck CaiH5ComponentImpl onChange" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
            onMPaaSCallback();
            return true;
        }
        return false;
    }

    @Override
    public void openWithoutTitleBar(String url) {
        H5Power.getInstance().openWithoutTitleBar(url);
    }

    @Override
    public void setLegacyContainer(@Nullable ICaiH5OldContainer container) {
        H5Power.getInstance().setOldContainer(container);
    }

    @Override
    public boolean canHandleUrl(String url) {
        // The native container decision is made entirely by H5Power for the given URL.
        return H5Power.getInstance().isNativeContainerUrl(url);
    }

    /**
     * Runs setup, then init; the callback fires after post-init.
     */
    private void initMPaaS(Application application, IChannelComponent channel) {
        System.out.println("MpaasCheck CaiH5ComponentImpl initMPaaS call" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
        QuinoxlessFramework.setup(application, new IInitCallback() {
            @Override
            public void onPostInit() {
                System.out.println("MpaasCheck CaiH5ComponentImpl onPostInit" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
                onMPaaSCallback();
                // Success is set only after onMPaaSCallback, so other components see success only
                // once this component's providers and plugins are in place.
                channel.setChannelStatus("_mPaaS", IChannelComponent.ChannelStatus.success);
            }
        });
        QuinoxlessFramework.init();
    }

    @Override
    public void init(Application application, @NonNull LifecycleHelper helper) {
        boolean agreePrivacy = CaiPrivacyHelper.isPrivacyAgreed();
        // The framework is told the current consent state before any init is attempted.
        QuinoxlessPrivacyUtil.setUserAgreedState(application, agreePrivacy);
        IChannelComponent channel = Cai.getComponentByClass(IChannelComponent.class);
        System.out.println("MpaasCheck CaiH5ComponentImpl onMounted " + " called" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName() + " agreePrivacy=" + agreePrivacy);
        if (agreePrivacy) {
            IChannelComponent.ChannelStatus status = channel.getChannelStatus("_mPaaS");
            // The channel's lock is held, so the status check and the switch to pending or the
            // listener registration happen as one step for every component mounting in this
            // process.
            synchronized (channel.getChannelLock("_mPaaS")) {
                // Worked case: the first mount finds failure, sets pending and starts the
                // framework. A second mount finds pending and becomes a listener. The first
                // mount's onPostInit then sets success, and the listener's onStatusChanged
                // registers the plugins.
                switch (status) {
                    case success:
                        onMPaaSCallback();
                        break;
                    case aidl:
                    case failure:
                        System.out.println("MpaasCheck CaiH5ComponentImpl onMounted " + " initMPaaS" + " status=" + status.name());
                        System.out.println("MpaasCheck CaiH5ComponentImpl onMounted " + " initMPaaS before" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
                        // Pending is set before initMPaaS, so a mount that arrives while the
                        // framework is starting waits instead of starting it a second time.
                        channel.setChannelStatus("_mPaaS", IChannelComponent.ChannelStatus.pending);
                        initMPaaS(application, channel);
                        System.out.println("MpaasCheck CaiH5ComponentImpl onMounted " + " initMPaaS after" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
                        break;
                    case pending:
                        System.out.println("MpaasCheck CaiH5ComponentImpl onMounted " + " registerLis" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());

                        channel.addStatusListener("_mPaaS", this);
                        break;
                    // Any other status leaves the component unregistered until a later mount.
                    default:
                        break;
                }
            }

        } else {
            System.out.println("MpaasCheck CaiH5ComponentImpl onMounted " + " registerPrivacyListener" + " called" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
            // Without consent nothing starts now. On agreement the framework is started directly
            // and the agreement is broadcast to it; this path does not set the channel to pending
            // before starting.
            CaiPrivacyHelper.addPrivacyListener(new CaiPrivacyHelper.onPrivacyListener() {
                @Override
                public void onPrivacyAgreed() {
                    System.out.println("MpaasCheck CaiH5ComponentImpl onAgree" + " called" + " currentProcessName" + CaiProcessUtils.getCurrentProcessName());
                    initMPaaS(application, channel);
                    QuinoxlessPrivacyUtil.sendPrivacyAgreedBroadcast(application);
                }
            });
        }
    }

    @Override
    public String name() {
        // This is the component's own name, separate from the "_mPaaS" channel key used for
        // coordination.
        return "_H5Component";
    }
}
