/*
 * Runs a sign-in screen that takes a phone number and an SMS code. initData wires every listener.
 * Text watchers keep the login button enabled only while both fields hold text. The send-code
 * button asks the login component for an SMS and, on success, starts a 60-second countdown that
 * locks the button. The login button checks agreement and input before calling loginWithVeriCode.
 * A successful code login, or the alternate autoLogin path, records the user in UserManager;
 * StoreManager's store status then picks the next screen, and this activity finishes. Success
 * callbacks check that the presenter still has its view, and store callbacks check that the
 * activity is alive, before touching the UI.
 */
package com.bravinex.cyhshop.ui.login.index;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.OnStoreStatusListener;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.databinding.AcLoginBinding;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.arm.CaiArm;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;

@CaiLogPage(name = "login")
public class VerifyCodeLoginActivity extends CaiVActivity<AcLoginBinding, LoginPresentImpl> implements LoginContract.View {

    /**
     * Intent extra key read in initData; when true the alternate-login entry is made visible,
     * otherwise that entry keeps whatever visibility the layout gives it.
     */
    public static final String SHOW_OTHER_LOGIN_EXTRA = "show_other_login";
    /**
     * Counts down 60 s in 1 s ticks. Each tick disables the send button, so no second code can be
     * requested until onFinish restores the label and re-enables it. It is started only after a
     * send succeeds and is cancelled in onDestroy so it cannot tick against a destroyed view.
     */
    private final CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 45,300 ms left displays 45 followed by the seconds
            // character.
            binding.sendCodeButton.setText(millisUntilFinished / 1000 + "秒");
            binding.sendCodeButton.setEnabled(false);
            binding.sendCodeButton.setClickable(false);
        }

        @Override
        public void onFinish() {
            binding.sendCodeButton.setText("获取验证码");
            binding.sendCodeButton.setEnabled(true);
            binding.sendCodeButton.setClickable(true);
        }
    };
    /**
     * Copied from the intent extra in initData; it is false when the extra is absent.
     */
    private boolean showOtherLogin;

    /**
     * The extra controls the alternate-login entry. FLAG_ACTIVITY_CLEAR_TOP closes any activities
     * above an existing instance of this screen in the task.
     */
    public static void start(Context context, boolean showOtherLogin) {
        Intent intent = new Intent(context, VerifyCodeLoginActivity.class);
        intent.putExtra(SHOW_OTHER_LOGIN_EXTRA, showOtherLogin);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        CaiActivityUtils.startIntent(context, intent);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read before anything else, since the otherLogin visibility decision at the end of this
        // method depends on it.
        showOtherLogin = getIntent().getBooleanExtra(SHOW_OTHER_LOGIN_EXTRA, false);
        CaiBarUtils.fitStatusBar(binding.back);
        CaiBarUtils.fitStatusBar(binding.setting);
        binding.back.setOnClickListener(this::onBackClick);
        binding.setting.setOnClickListener(view -> ARouter.getInstance().build("/user/setting").navigation());
        // Only span actions of type h5 are handled. The span's value is opened through the H5
        // component when one is registered, and the click is reported whether or not that
        // component exists.
        SpanUtils.setRichTextWithScaleAndActions(binding.agreement, UserUtils.getAgreementText(), true, (actionType, actionValue, actionExtra) -> {
            if ("h5".equals(actionType)) {
                ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
                if (h5Component != null) {
                    h5Component.loadUrl(actionValue);
                }
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.AGREEMENT_CLICK);
            }
        });
        // The checkbox view's selected state is the agreement flag that both loginWithCode and
        // loginByOtherAccount read. Starting unselected means neither path proceeds until the user
        // taps it.
        binding.agreeCheck.setSelected(false);
        binding.agreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setSelected(!view.isSelected());
                // Uses the same rule as inputWatcher. Agreement is not part of it, so with the box
                // unticked the button can still be enabled, and loginWithCode then shows the agree
                // toast instead.
                binding.loginButton.setEnabled(CaiEmptyUtils.isEmpty(binding.phoneInput.getText()) || CaiEmptyUtils.isEmpty(binding.codeInput.getText()) ? false : true);
            }
        });
        // One watcher is shared by both fields, so editing either one recomputes the login button.
        binding.phoneInput.addTextChangedListener(inputWatcher);
        // Focus only toggles the matching underline's selected state, letting the layout style the
        // active field.
        binding.phoneInput.setOnFocusChangeListener((view, hasFocus) -> updatePhoneFocus(view, hasFocus));
        binding.codeInput.addTextChangedListener(inputWatcher);
        binding.codeInput.setOnFocusChangeListener((view, hasFocus) -> updateCodeFocus(view, hasFocus));
        binding.sendCodeButton.setOnClickListener(view -> onSendCodeClick(view));
        binding.loginButton.setOnClickListener(view -> onLoginClick(view));
        // Visibility is only ever set to visible here, never hidden.
        if (showOtherLogin) {
            binding.otherLogin.setVisibility(View.VISIBLE);
        }
        // The listener is attached even when the entry is not shown.
        binding.otherLogin.setOnClickListener(view -> loginByOtherAccount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != codeTimer) {
            codeTimer.cancel();
        }
    }

    @Override
    protected int getStatusBarStatus() {
        return 2;
    }

    @Override
    protected LoginPresentImpl createPresenter() {
        return new LoginPresentImpl();
    }

    @Override
    protected AcLoginBinding createBinding() {
        return AcLoginBinding.inflate(getLayoutInflater());
    }

    /**
     * Only onTextChanged acts: the button is enabled when neither field is empty, so a filled
     * phone with an empty code gives a disabled button. Field initialisers run at construction, so
     * this watcher exists before initData registers it.
     */
    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.loginButton.setEnabled(CaiEmptyUtils.isEmpty(binding.phoneInput.getText()) || CaiEmptyUtils.isEmpty(binding.codeInput.getText()) ? false : true);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void updatePhoneFocus(android.view.View view, boolean hasFocus) {
        binding.phoneLine.setSelected(hasFocus);
    }

    private void updateCodeFocus(android.view.View view, boolean hasFocus) {
        binding.codeLine.setSelected(hasFocus);
    }

    private void onSendCodeClick(android.view.View view) {
        sendVerifyCode();
    }

    private void onLoginClick(android.view.View view) {
        //登录
        loginWithCode();
    }

    /**
     * Checks agreement, then phone, then code, toasting and returning at the first failure. Only
     * then does it show a loading dialog and send the trimmed values to the login component looked
     * up by name.
     */
    private void loginWithCode() {

        // Reported before any check, so refused attempts are logged too.
        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.LOGIN_CLICK);
        if (!binding.agreeCheck.isSelected()) {
            CaiToast.showShortResource(R.string.agree_tips);
            return;
        }

        Editable phoneText = binding.phoneInput.getText();
        Editable smsCodeText = binding.codeInput.getText();
        // Whitespace-only input counts as empty; three spaces, for example, stops here.
        if (phoneText == null || phoneText.toString().trim().isEmpty()) {
            CaiToast.showShortMessage(UIUtils.getString(R.string.login_user_hint));
            return;
        }
        if (smsCodeText == null || smsCodeText.toString().trim().isEmpty()) {
            CaiToast.showShortMessage(UIUtils.getString(R.string.login_pwd_hint));
            return;
        }
        // The dialog is local, so only the callbacks below can dismiss it.
        YCLoadingDialog loadingDialog = new YCLoadingDialog(this);
        loadingDialog.show();
        ILoginComponent loginComponent = (ILoginComponent) Cai.getComponentByName("_Login");
        loginComponent.loginWithVeriCode(phoneText.toString().trim(), smsCodeText.toString().trim(), new ILoginCallBackListener() {
            @Override
            public void onFailure(CaiException ce) {
                // The error message is toasted unconditionally, while the dialog is dismissed only
                // if the presenter still has its view.
                CaiToast.showShortMessage(ce.getMessage());
                if (null != presenter && presenter.isViewAttached()) {
                    loadingDialog.dismissLoading();
                }
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (null != presenter && presenter.isViewAttached()) {
                    // The user is recorded here even if the store lookup below never reports a
                    // routing state.
                    UserManager.getInstance().login(loginBean);

                    // The next screen depends on the store state. onStoreOpen (check failed) does nothing, so
                    // the loading dialog stays up in that case.
                    StoreManager.getInstance().smartPullStoreList(new OnStoreStatusListener() {
                        @Override
                        public void onStoreOpen() {
                        }

                        @Override
                        public void onStoreClose() {
                            // Guards against a store result arriving after the screen started
                            // finishing. A closed store routes to the main screen, busy to store
                            // creation, and offline to store selection with fromType 1.
                            if (!isFinishing() && !isDestroyed()) {
                                loadingDialog.dismissLoading();
                                startActivity(new Intent(VerifyCodeLoginActivity.this, MainActivity.class));
                                finish();
                            }
                        }

                        @Override
                        public void onStoreBusy() {
                            if (!isFinishing() && !isDestroyed()) {
                                loadingDialog.dismissLoading();
                                ARouter.getInstance().build("/login/store/create").navigation(VerifyCodeLoginActivity.this);
                                finish();
                            }
                        }

                        @Override
                        public void onStoreOffline() {
                            if (!isFinishing() && !isDestroyed()) {
                                loadingDialog.dismissLoading();
                                ARouter.getInstance().build("/login/store/select").withString("fromType", "1").navigation(VerifyCodeLoginActivity.this);
                                finish();
                            }
                        }
                    });
                    // Starting push does not depend on which store callback fires.
                    IPushComponent pushComponent = Cai.getComponentByClass(IPushComponent.class);
                    if (null != pushComponent) {
                        pushComponent.startPush();
                    }
                }
            }
        });
    }

    /**
     * Texts a code to the trimmed phone number. The countdown starts only on success, so after a
     * failure the button stays usable for a retry.
     */
    private void sendVerifyCode() {
        Editable phoneText = binding.phoneInput.getText();
        if (phoneText == null || phoneText.toString().trim().isEmpty()) {
            CaiToast.showShortResource(R.string.login_user_hint);
        } else {
            String phoneValue = phoneText.toString().trim();
            if (TextUtils.isEmpty(phoneValue)) {
                CaiToast.showShortMessage("请输入正确的手机号");
                return;
            }
            // The loading dialog blocks the screen until one of the callbacks below dismisses it.
            YCLoadingDialog loadingDialog = new YCLoadingDialog(this);
            loadingDialog.show();
            ILoginComponent loginComponent = (ILoginComponent) Cai.getComponentByName("_Login");
            loginComponent.sendVeriCode(phoneValue, new ISendVeriCodeCallBackListener() {
                @Override
                public void onFailure(CaiException ce) {
                    // Both outcomes do nothing if the view has detached, which also leaves the
                    // timer unstarted.
                    if (null != presenter && presenter.isViewAttached()) {
                        loadingDialog.dismissLoading();
                        CaiToast.showShortMessage("验证码发送失败，请点击重新发送");
                    }
                }

                @Override
                public void onSuccess() {
                    if (null != presenter && presenter.isViewAttached()) {
                        loadingDialog.dismissLoading();
                        // Starting the countdown here rather than on click means a failed request
                        // never locks the button for 60 s.
                        codeTimer.start();
                        CaiToast.showShortMessage("验证码已发送");
                    }
                }
            });
        }
    }

    /**
     * Uses the same agreement gate as loginWithCode, but needs no phone or code and shows no
     * loading dialog. The result comes from the login component's autoLogin.
     */
    private void loginByOtherAccount() {

        // Reported before the agreement check, matching how LOGIN_CLICK is logged.
        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.wechatLoginEvent);
        if (!binding.agreeCheck.isSelected()) {
            CaiToast.showShortResource(R.string.agree_tips);
            return;
        }

        ILoginComponent loginComponent = (ILoginComponent) Cai.getComponentByName("_Login");
        loginComponent.autoLogin(new ILoginCallBackListener() {
            @Override
            public void onFailure(CaiException ce) {
                CaiToast.showShortMessage(ce.getMessage());
            }

            @Override
            public void onSuccess(LoginBean loginBean) {
                if (null != presenter && presenter.isViewAttached()) {
                    UserManager.getInstance().login(loginBean);
                    // An account flagged as needing binding goes to the bind-phone flow with its
                    // union id and skips the store lookup entirely.
                    if (loginBean.isNeedBind()) {
                        CaiArm.fromContext(VerifyCodeLoginActivity.this).getBindPhoneLoginLauncher().withWxToken(loginBean.getUnionId()).start();
                        finish();
                    } else {

                        // Same store routing as the code login but without a dialog to dismiss,
                        // and no push start follows. onStoreOpen again leaves the user on this
                        // screen.
                        StoreManager.getInstance().smartPullStoreList(new OnStoreStatusListener() {
                            @Override
                            public void onStoreOpen() {
                            }

                            @Override
                            public void onStoreClose() {
                                if (!isFinishing() && !isDestroyed()) {
                                    startActivity(new Intent(VerifyCodeLoginActivity.this, MainActivity.class));
                                    finish();
                                }
                            }

                            @Override
                            public void onStoreBusy() {
                                if (!isFinishing() && !isDestroyed()) {
                                    ARouter.getInstance().build("/login/store/create").navigation(VerifyCodeLoginActivity.this);
                                    finish();
                                }
                            }

                            @Override
                            public void onStoreOffline() {
                                if (!isFinishing() && !isDestroyed()) {
                                    ARouter.getInstance().build("/login/store/select").withString("fromType", "1").navigation(VerifyCodeLoginActivity.this);
                                    finish();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Only finishes; the countdown is cancelled by onDestroy, which runs afterwards.
     */
    private void onBackClick(android.view.View view) {
        finish();
    }
}
