/*
 * Runs a test-only auto-login when the splash screen is created. On that event it marks the user
 * agreement and privacy as accepted, then either jumps to "/main/index" if a session already
 * exists, or reads a test account from the build info's extra JSON. For a test account, it
 * requests a verification code for the username and, only after that succeeds, logs in with the
 * stored password as the code. A successful login is handed to UserManager and followed by a
 * store-list pull. The singleton acts only after register has added it to the application's
 * lifecycle callbacks.
 */
package com.bravinex.cyhshop.test;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bravinex.baselib.utils.SharedPreferencesHelper;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.ui.main.splash.SplashActivity;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.common.BuildInfo;
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import org.jetbrains.annotations.Nullable;

/**
 * 测试用的hook管理器
 */
public class TestHookManager implements Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "TestHookManager";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile TestHookManager instance;

    private TestHookManager(){}

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two racing threads from each creating one.
     */
    public static TestHookManager getInstance(){
        if (instance == null){
            synchronized (TestHookManager.class) {
                if (instance == null) {
                    instance = new TestHookManager();
                }
            }
        }
        return instance;
    }

    @Nullable
    private TestHookInfo readTestHookInfo(){
        BuildInfo info = Cai.loadBuildInfo();
        CaiLog.error(LOG_TAG, "info==null", info == null);
        if (info == null){
            return null;
        }

        String extraData = info.getExtraData();
        CaiLog.error(LOG_TAG, extraData);
        if (CaiEmptyUtils.isEmpty(extraData)){
            return null;
        }

        // The extra data must be JSON whose fields map onto TestHookInfo's username and password.
        TestHookInfo testHookInfo = JSON.parseObject(extraData, TestHookInfo.class);
        if (CaiEmptyUtils.isEmpty(testHookInfo.getTestUsername()) ||
                CaiEmptyUtils.isEmpty(testHookInfo.getTestPassword())){
            // 不输出密码本身，只记录是否为空
            CaiLog.error(LOG_TAG, "user", testHookInfo.getTestUsername(),
                    CaiEmptyUtils.isEmpty(testHookInfo.getTestPassword()));
            return null;
        }
        return testHookInfo;
    }

    private void loginWithTestAccount(TestHookInfo info, Activity activity){
        ILoginComponent login = Cai.getComponentByClass(ILoginComponent.class);
        CaiLog.error(LOG_TAG, "login==null", login == null);
        if (login == null){
            return;
        }

        CaiLog.error(LOG_TAG, "verificationCodeLogin");

        // The stored test password is passed in the verification-code slot, so the backend must
        // accept it as the code for that account.
        login.loginWithVeriCode(info.getTestUsername(), info.getTestPassword(), new ILoginCallBackListener() {
            @Override
            public void onFailure(CaiException e) {
                // A failed login is only logged, with no retry.
                CaiLog.error(LOG_TAG, "loginFailed", e.getMessage());
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                CaiLog.debug(LOG_TAG, "loginSuccess");

                // 处理登录用户信息
                UserManager.getInstance().login(loginBean);

                // 获取店铺
                StoreManager.getInstance().smartPullStoreList();
            }
        });
    }

    /**
     * The login check comes first so that an existing session goes straight to the main page and
     * never triggers a new code request.
     */
    private void autoLogin(Activity activity){
        CaiLog.error(LOG_TAG, "processAutoSendCode");
        ILoginComponent loginComponent =
                (ILoginComponent) Cai.getComponentByName("_Login");
        if (loginComponent.isLogin()){
            ARouter.getInstance().build("/main/index").navigation();
            return;
        }

        final TestHookInfo info = this.readTestHookInfo();
        if (info == null){return;}

        // Login is chained inside the send-code success callback, so it never runs if sending the
        // code fails; that failure is only logged.
        loginComponent.sendVeriCode(info.getTestUsername(), new ISendVeriCodeCallBackListener() {
            @Override
            public void onFailure(CaiException e) {
                CaiLog.error(LOG_TAG, "sendVeriCodeFailed", e.getMessage());
            }

            @Override
            public void onSuccess() {
                CaiLog.error(LOG_TAG, "sendVeriCodeSuccess");

                TestHookManager.this.loginWithTestAccount(info, activity);
            }
        });
    }


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

        // Only the splash activity triggers this. The agreement flag and privacy consent are set
        // before autoLogin, so the splash screen does not stop for the agreement prompt.
        if (activity instanceof SplashActivity){
            // 默认Splash页已同意协议
            SharedPreferencesHelper.getInstance().putBoolean("agreeAgreement", true);
            CaiPrivacyHelper.agreePrivacy();
            autoLogin(activity);
        }
    }


    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Until this is called, none of the lifecycle callbacks fire and no auto-login happens.
     */
    public void register(YCAppContext appContext) {

        appContext.registerActivityLifecycleCallbacks(this);
    }
}
