/*
 * Settings screen that shows the app version and cache size, clears the cache behind a timed
 * loading dialog, checks for upgrades, opens related screens by route, and logs the user out.
 * Setup runs through the base class hooks. initView injects the presenter. initListeners fills the
 * title bar and hides entries that need a login. initData creates the handler and the cache dialog
 * and, when logged in, caches an upgrade result that checkUpgrade later reads. Clicks reach
 * onClickView through the view binding, and the logout path ends in onLogoutComplete.
 */
package com.bravinex.cyhshop.ui.user.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.utils.ApkVersionUtils;
import com.bravinex.baselib.utils.ClearMemoryUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.user.setting.di.DaggerSettingComponent;
import com.bravinex.cyhshop.ui.user.setting.di.SettingModule;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ILogoutCallbackListener;
import com.bravinex.mobile.caibusinesskit.upgrade.CaiAppUpgradeEngine;
import com.bravinex.mobile.caibusinesskit.upgrade.api.ICheckRequestListener;
import com.bravinex.mobile.caibusinesskit.upgrade.api.IGreyListener;
import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo;
import com.bravinex.mobile.caibusinesskit.upgrade.config.CaiAppUpgradeConfigUI;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.githang.statusbar.StatusBarCompat;
import com.hjq.permissions.XXPermissions;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/user/setting")
@CaiLogPage(name = "setting")
public class SettingActivity extends YCBaseActivity<SettingContract.IVIew, SettingPresentImpl> implements SettingContract.IVIew {

    @BindView(R.id.tv_clear)
    TextView tv_clear;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_app_code)
    TextView tv_app_code;
    @BindView(R.id.iv_version_new)
    ImageView mIvVersionNew;
    @BindView(R.id.tv_center)
    BoldTextView tvCenter;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.rl_clear)
    CaiUIRelativeLayout rlClear;
    @BindView(R.id.rl_version)
    CaiUIRelativeLayout rlVersion;
    @BindView(R.id.rl_app_service)
    CaiUIRelativeLayout rlAppService;
    @BindView(R.id.rl_app_private_manager)
    CaiUIRelativeLayout rlPrivate;
    @BindView(R.id.tv_about_us)
    CaiUITextView tvAboutUs;
    @BindView(R.id.tv_user_logout_account)
    CaiUITextView tvLoginOutAccount;
    @BindView(R.id.fr_logout)
    FrameLayout frLogout;
    @BindView(R.id.rl_app_account_manager)
    CaiUIRelativeLayout rlAppAccountManager;


    /**
     * Message code for one countdown step; the handler ignores any other code.
     */
    private static final int MSG_TICK = 1;
    /**
     * This field is static, so its value carries over between instances. It is put back to 5 when
     * a countdown reaches zero or when the screen is destroyed.
     */
    private static int countDownSeconds = 5;
    /**
     * Created in initData; onDestroy clears its pending messages.
     */
    private CountDownHandler countDownHandler;

    private YCLoadingDialog clearCacheDialog;// 清除缓存

    /**
     * Result of the upgrade check in initData. It stays null when logged out or until the check
     * succeeds, and a null value makes checkUpgrade show the no-update toast.
     */
    private AppUpgradeInfo upgradeInfo;

    /**
     * Drives the clear-cache countdown: each tick lowers countDownSeconds and reschedules itself
     * one second later until the count reaches zero. It holds the activity only weakly, so a
     * delayed message cannot keep a finished activity in memory; a cleared reference just skips
     * the dismiss.
     */
    private static class CountDownHandler extends Handler {
        private final WeakReference<SettingActivity> activityRef;

        public CountDownHandler(SettingActivity activity) {
            // The no-argument Handler constructor ties this handler to the looper of the thread
            // that creates it, which is the thread initData runs on.
            super();
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TICK) {

                // Starting from 5, ticks run at about 0, 1, 2, 3 and 4 seconds and leave 4, 3, 2,
                // 1 and 0, so the dialog closes about four seconds after the click.
                countDownSeconds--;
                if (countDownSeconds > 0) {

                    sendEmptyMessageDelayed(MSG_TICK, 1000);
                } else {
                    // Reset before touching the activity, so the next countdown starts at 5 even
                    // if the activity is gone.
                    countDownSeconds = 5;
                    SettingActivity activity = activityRef.get();
                    if (activity != null) {
                        // Dismiss has to come before showCacheSize, because showCacheSize replaces
                        // clearCacheDialog with a new dialog that was never shown.
                        activity.clearCacheDialog.dismiss();
                        activity.showCacheSize();
                    }
                }
            }
        }
    }

    private void checkUpgrade() {
        // Only the result cached by initData is consulted; no new check is made on click.
        if (upgradeInfo != null && upgradeInfo.isNeedUpgrade()) {
            CaiAppUpgradeConfigUI.Builder cuiBuilder = new CaiAppUpgradeConfigUI.Builder().setSilentMode(true);
            // Silent-mode UI config and the cached info are passed in. When the grey rule matches,
            // the listener opens the upgrade's middle URL in the H5 container with the original
            // JSON under caiGrayParams. It does nothing if no H5 component is registered.
            CaiAppUpgradeEngine.getInstance().handleGreyUpgrade(new IGreyListener() {
                @Override
                public void onGreyMatched(AppUpgradeInfo upgradeInfo) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("caiGrayParams", upgradeInfo.getOriginalJson());
                    ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
                    if (h5Component != null) {
                        h5Component.openPage(upgradeInfo.getMiddleUrl(), mBundle);
                    }
                }
            }, cuiBuilder.build(), upgradeInfo);
        } else {
            // 不需要更新
            CaiToast.showShortResource(R.string.no_app_version);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_user_setting;
    }


    @Override
    protected void initData() {
        countDownHandler = new CountDownHandler(this);

        // Besides filling the label, this also creates clearCacheDialog, which the clear-cache
        // click shows.
        showCacheSize();
        // When logged out, this returns before the upgrade check.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        CaiAppUpgradeEngine.getInstance().checkForUpgrade(new ICheckRequestListener() {
        @Override
        public void onCheckSuccess(AppUpgradeInfo upgradeInfo) {
            // The result is kept only while the presenter still has its view, so a late reply
            // after the screen goes away touches no views.
            if (null != presenter && presenter.isViewAttached()) {
                SettingActivity.this.upgradeInfo = upgradeInfo;
                if (SettingActivity.this.upgradeInfo.isNeedUpgrade()) {
                    // The new-version badge is shown only here and is never hidden again.
                    mIvVersionNew.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onCheckFailure(CaiException e) {
            // A failed check is only logged, and upgradeInfo stays null.
            CaiLog.error(tag, "onError", e.getMessage());
        }
    });
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initListeners() {
        tv_back.setText("");
        tvCenter.setText("设置");
        tvTopRight.setVisibility(View.GONE);
        tv_app_code.setText("V" + ApkVersionUtils.getVersionName(this));
        // When logged out, the logout area, the account-deletion entry and account management are
        // all hidden.
        if (!UserManager.isLoggedIn()) {
            frLogout.setVisibility(View.GONE);
            tvLoginOutAccount.setVisibility(View.GONE);
            rlAppAccountManager.setVisibility(View.GONE);
        } else {
            // The account-deletion entry appears only when its config URL is nonempty, because its
            // click uses that URL as the route.
            if (CaiEmptyUtils.isNotEmpty(ConfigHelper.getUserDeleteUrl())) {
                tvLoginOutAccount.setVisibility(View.VISIBLE);
            }
        }

        // The privacy management row is visible when isPrivateManagerSwitchOff returns true and
        // hidden otherwise.
        rlPrivate.setVisibility(ConfigHelper.isPrivateManagerSwitchOff() ? View.VISIBLE : View.GONE);
        // Status bar tinting is applied only on API 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_F5F5F5), true);
        }
    }


    @Override
    protected void initView() {
        // Builds the settings component on top of the app component and injects this activity,
        // which supplies the presenter that initData's callback checks.
        DaggerSettingComponent.builder().setAppComponent(YCAppContext.getInstance().getAppComponent())
                .settingModule(new SettingModule())
                .build().inject(this);
    }

    /**
     * The base view callbacks do nothing here, so status and error reports have no visible effect.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onRequestError(CaiException e) {

    }

    @Override
    public void onDataError(CaiException e) {

    }

    @Override
    public void onStatusChanged(int status) {

    }



    /**
     * 显示系统缓存
     */
    private void showCacheSize() {
        // The dialog is created before the size read, so it exists even if that read throws; on
        // failure the label keeps its previous text.
        clearCacheDialog = new YCLoadingDialog(this, "正在清除缓存...");
        try {
            tv_clear.setText(ClearMemoryUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void performLogout() {
        YCLoadingDialog loadingDialog = new YCLoadingDialog(this);
        loadingDialog.show();
        // Looks up the login component by its registered name.
        ILoginComponent loginComponent = (ILoginComponent) Cai.getComponentByName("_Login");
        loginComponent.logout(new ILogoutCallbackListener() {
            // Success and failure take the same path, so local user state is cleared and the login
            // screen opens even when the remote logout fails.
            @Override
            public void onSuccess() {
                loadingDialog.dismissLoading();
                SettingActivity.this.onLogoutComplete();
            }

            @Override
            public void onFailure(CaiException e) {
                loadingDialog.dismissLoading();
                SettingActivity.this.onLogoutComplete();
            }
        });
    }

    private void confirmLogout() {
        SureAndCancelDialog dialog = new SureAndCancelDialog(this, "提示", "确认要退出登录吗？", "取消", "确认");
        // performLogout runs only when the user confirms; cancel just closes the dialog.
        dialog.setOnOkClickListener(this::performLogout);
        dialog.show();
    }

    @OnClick({R.id.ll_back, R.id.tv_login, R.id.rl_clear, R.id.rl_version, R.id.rl_app_push, R.id.rl_app_service,
            R.id.rl_app_private_manager, R.id.tv_about_us, R.id.tv_user_logout_account, R.id.rl_app_account_manager})
    void onClickView(View view) {
        // One handler serves every bound id; each case either acts here or routes to another
        // screen.
        switch (view.getId()) {
            case R.id.rl_app_push:
                XXPermissions.startPermissionActivity(this, "android.permission.NOTIFICATION_SERVICE");
                break;
            case R.id.rl_app_service:
                ApkVersionUtils.openAppService(this);
                break;
            case R.id.rl_clear:
                // The first tick is queued and the dialog is shown in the same click, so the tick
                // is handled after the dialog is up. Clicking again during a countdown starts a
                // second tick chain on the same shared counter.
                try {
                    ClearMemoryUtils.clearAllCache(this);
                    countDownHandler.sendEmptyMessage(MSG_TICK);
                    clearCacheDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A separate try block lets the label update even if the first clear threw. The
                // label shows 0K until the countdown's showCacheSize reads the real size.
                try {
                    ClearMemoryUtils.clearAllCache(this);
                    tv_clear.setText("0K");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.rl_version:
                checkUpgrade();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_login:
                confirmLogout();
                break;
            case R.id.rl_app_account_manager:
                ARouter.getInstance().build("/user/accountBindManager").navigation();
                break;
            case R.id.tv_about_us:
                // About us navigates with this activity as context, unlike the other routes.
                ARouter.getInstance().build("/user/aboutUs").navigation(this);
                break;
            case R.id.rl_app_private_manager:
                ARouter.getInstance().build("/user/privateManager").navigation();
                break;
            case R.id.tv_user_logout_account:
                // The route comes from config; initListeners shows this entry only when that value
                // is nonempty.
                ARouter.getInstance().build(ConfigHelper.getUserDeleteUrl()).navigation();
                break;
        }
    }


    /**
     * User state is cleared before the login screen opens. overridePendingTransition(0, 0) removes
     * the switch animation. EventConstant.EVENT_8007 is posted after finish().
     */
    @Override
    public void onLogoutComplete() {
        UserManager.getInstance().logout();
        LoginActivity.startDebounced(this);
        overridePendingTransition(0, 0);
        finish();
        // finish() only schedules the close, so the event is still posted from this running
        // method.
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8007));
    }

    @Override
    protected void onDestroy() {
        Handler handler = countDownHandler;
        if (handler != null) {
            // Removing all pending messages stops any countdown tick from reaching this activity
            // after it is destroyed.
            handler.removeCallbacksAndMessages(null);
            countDownSeconds = 5;
        }
        super.onDestroy();
    }
}
