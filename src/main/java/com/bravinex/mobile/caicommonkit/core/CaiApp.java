/*
 * Application subclass that sets up shared state at startup and relays app-wide lifecycle events.
 * attachBaseContext runs first: it stores the instance, turns logging on, and installs MultiDex
 * when the hotfix meta-data is incomplete. onCreate then initializes ARouter and writes the status
 * bar height into a class found by name. It also registers CaiStackManager for activity callbacks,
 * with this object as its listener, and mounts components. First-activity, foreground, background,
 * configuration and trim-memory events all end in Cai.getLifecycleHelper().
 */
package com.bravinex.mobile.caicommonkit.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.lang.reflect.Field;

import me.weishu.reflection.Reflection;

/**
 * 自定义Application
 */
@SuppressLint("Registered")
public class CaiApp extends Application implements CaiStackManager.OnActivityStateListener {
    private final static String TAG = "CaiApp";
    public static Application instance;

    /**
     * 获取App全局的{@link Context}
     */
    public static Application getInstance() {
        return instance;
    }

    /**
     * 反射设置H5状态栏高度
     */
    private void initStatusBarHeight() {
        // The static field is written by reflection, so the receiver passed to set is null. If the
        // class or field is absent, the exception is printed and startup continues.
        String h5StatusBarUtils = "com.alipay.mobile.nebula.util.H5StatusBarUtils";
        String statusBarHeight = "statusBarHeight";
        try {
            Class<?> clazz = Class.forName(h5StatusBarUtils);
            Field field = clazz.getDeclaredField(statusBarHeight);
            field.setAccessible(true);
            field.set(null, CaiBarUtils.getStatusBarHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFirstActivityCreated(@NonNull Activity activity) {
        Cai.getLifecycleHelper().dispatchActivityAttached(activity);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Reflection.unseal(base);
        // This must stay before the next line. Touching CaiGlobalConfig runs its static
        // initializer, which calls getInstance().getExternalFilesDir and would throw while
        // instance is still null.
        instance = this;
        CaiGlobalConfig.logEnabled = true;
        //hotfix
        String apiKey = CaiAppUtils.getAppMetaData("com.taobao.android.hotfix.IDSECRET");
        String apiSecret = CaiAppUtils.getAppMetaData("com.taobao.android.hotfix.APPSECRET");
        String rasSecret = CaiAppUtils.getAppMetaData("com.taobao.android.hotfix.RSASECRET");
        // MultiDex is installed only when at least one of the three values is empty.
        if (CaiEmptyUtils.isEmpty(apiKey) || CaiEmptyUtils.isEmpty(apiSecret) || CaiEmptyUtils.isEmpty(rasSecret)) {
            CaiLog.info(TAG, "未接入Hotfix");
            MultiDex.install(base);
        }
    }

    protected void initComponents() {
        Cai.registerBuiltinComponents();
        Cai.mountAppCreateComponents();
    }

    @Override
    public void onForeground() {
        Cai.getLifecycleHelper().dispatchForeground();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Cai.getLifecycleHelper().dispatchConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (CaiGlobalConfig.arouterDebug) {
            ARouter.openDebug();
        }
        // 尽可能早，推荐在Application中初始化
        ARouter.init(this);
        initStatusBarHeight();
        // Registration happens in onCreate, before the first activity is created, so
        // CaiStackManager sees every activity and can report the first one back through
        // onFirstActivityCreated.
        CaiStackManager.getInstance().register(this);
        CaiStackManager.getInstance().setListener(this);
        initComponents();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Cai.getLifecycleHelper().dispatchTrimMemory(level);
    }

    @Override
    public void onBackground() {
        Cai.getLifecycleHelper().dispatchBackground();
    }
}
