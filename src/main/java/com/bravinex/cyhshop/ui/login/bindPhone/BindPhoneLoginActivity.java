/*
 * Login screen that binds a phone number to the token passed in as wxToken. The user requests an
 * SMS code, enters it, accepts the agreement, and the "_Login" component performs an OAuth login
 * with the phone, the code and mUnionId. initData wires all listeners. sendVerifyCode and login
 * validate input, show a loading dialog and call the component, whose callbacks act only while the
 * presenter still reports an attached view. On success the user is stored and the store list is
 * pulled, and the store status decides between store creation, store selection or the main screen.
 */
package com.bravinex.cyhshop.ui.login.bindPhone;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.OnStoreStatusListener;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.databinding.AcBindPhoneBinding;
import com.bravinex.cyhshop.ui.main.MainActivity;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.Util;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent;
import com.bravinex.mobile.caibusinesskit.api.login.ISendVeriCodeCallBackListener;
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean;
import com.bravinex.mobile.caicommonkit.CaiInject;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;

@CaiLogPage(name = "bindPhone")
public class BindPhoneLoginActivity extends CaiVActivity<AcBindPhoneBinding, BindPhoneLoginPresentImpl> implements BindPhoneLoginContract.VIew {

    /**
     * Filled from the "wxToken" extra by the companion injector and sent as the third argument of
     * loginWithOauth.
     */
    @CaiInject(name = "wxToken", desc = "微信token")
    String mUnionId;

    @Override
    protected void initViews() {

    }

    @Override
    protected BindPhoneLoginPresentImpl createPresenter() {
        return new BindPhoneLoginPresentImpl();
    }

    @Override
    protected AcBindPhoneBinding createBinding() {
        return AcBindPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * Counts down 60 seconds in 1-second ticks after a code is sent. Each tick shows the remaining
     * whole seconds (45300 ms left shows 45) and keeps the button disabled, and onFinish restores
     * the label and re-enables it.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setText((millisUntilFinished / 1000) + "秒");
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setClickable(false);
        }

        @Override
        public void onFinish() {
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setEnabled(true);
            binding.tvGetCode.setClickable(true);
        }
    };

    @Override
    protected int getStatusBarStatus() {
        return 2;
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        binding.linePhone.setSelected(hasFocus);
    }

    private void onCodeFocusChanged(View v, boolean hasFocus) {
        binding.lineCode.setSelected(hasFocus);
    }

    /**
     * Shared by both inputs. Login is enabled only when the phone and the code are both non-empty;
     * the agreement is not considered here and is checked again in login().
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            binding.btnLogin.setEnabled(!CaiEmptyUtils.isEmpty(binding.etPhone.getText()) && !CaiEmptyUtils.isEmpty(binding.etCode.getText()));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void onSendCodeClick(View v) {
        sendVerifyCode();
    }

    private void onLoginClick(View v) {
        login();
    }
    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void sendVerifyCode() {
        Editable editable = binding.etPhone.getText();
        // Trims before checking, so whitespace-only input counts as empty and shows the
        // login_user_hint message.
        if (null == editable || editable.toString().trim().isEmpty()) {
            CaiToast.showShortResource(R.string.login_user_hint);
            return;
        }
        String phone = editable.toString().trim();
        // The format check runs before any network call, so an invalid number never reaches the
        // login component.
        if (!UtilTools.isPhoneNumber(phone)) {
            CaiToast.showShortMessage("请输入正确的手机号");
            return;
        }

        // Dismissed from the callbacks below, and only while the presenter still has its view.
        YCLoadingDialog dialog = new YCLoadingDialog(this);
        dialog.show();
        ILoginComponent component = (ILoginComponent) Cai.getComponentByName("_Login");
        component.sendVeriCode(phone, new ISendVeriCodeCallBackListener() {
            @Override
            public void onFailure(CaiException exception) {
                // Callbacks may arrive after the screen has gone, so UI work runs only while the
                // presenter still has its view.
                if (null != presenter && presenter.isViewAttached()) {
                    dialog.dismissLoading();
                    CaiToast.showShortMessage("验证码发送失败，请点击重新发送");
                }
            }

            @Override
            public void onSuccess() {
                if (null != presenter && presenter.isViewAttached()) {
                    dialog.dismissLoading();
                    // The timer starts only after a successful send, so a failed request leaves
                    // the button enabled for a retry.
                    countDownTimer.start();
                    CaiToast.showShortMessage("验证码已发送");
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        CaiBarUtils.fitStatusBar(binding.ivBack);
        binding.ivBack.setOnClickListener(this::onBackClick);
        //同意或不同意的协议
        SpanUtils.setRichTextWithScaleAndActions(binding.tvAgreement, UserUtils.getAgreementText(), true, (type, url, appRoute) -> {
            if ("h5".equals(type)) {
                ICaiH5Component component = Cai.getComponentByClass(ICaiH5Component.class);
                if(null != component){
                    component.loadUrl(url);
                }
            }
        });
        // The agreement starts unaccepted, so login() refuses until the user taps it. Each tap
        // toggles it and recomputes the button state with the same rule as textWatcher.
        binding.ivAgree.setSelected(false);
        binding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
                binding.btnLogin.setEnabled(!CaiEmptyUtils.isEmpty(binding.etPhone.getText()) && !CaiEmptyUtils.isEmpty(binding.etCode.getText()));
            }
        });

        //手机号
        binding.etPhone.addTextChangedListener(textWatcher);
        binding.etPhone.setOnFocusChangeListener(this::onPhoneFocusChanged);

        //密码
        binding.etCode.addTextChangedListener(textWatcher);
        binding.etCode.setOnFocusChangeListener(this::onCodeFocusChanged);

        binding.tvGetCode.setOnClickListener(this::onSendCodeClick);
        binding.btnLogin.setOnClickListener(this::onLoginClick);


        Util.showKeyboard(this, binding.etPhone);

    }

    @Override
    public void login() {
        // Checks run in this order: agreement, phone, code. The first failure shows its message
        // and stops. The code is only required to be non-blank and is not format-checked.
        if(!binding.ivAgree.isSelected()){
            CaiToast.showShortResource(R.string.agree_tips);
            return;
        }
        Editable editable = binding.etPhone.getText();
        if (null == editable || editable.toString().trim().isEmpty()) {
            CaiToast.showShortMessage(UIUtils.getString(R.string.login_user_hint));
            return;
        }

        Editable pwdEdit = binding.etCode.getText();
        if (null == pwdEdit || pwdEdit.toString().trim().isEmpty()) {
            CaiToast.showShortMessage(UIUtils.getString(R.string.login_pwd_hint));
            return;
        }

        String phone = editable.toString().trim();
        String pwd = pwdEdit.toString().trim();
        YCLoadingDialog dialog = new YCLoadingDialog(this);
        dialog.show();
        ILoginComponent component = (ILoginComponent) Cai.getComponentByName("_Login");
        // Sends the trimmed phone and code together with mUnionId.
        component.loginWithOauth(phone, pwd, mUnionId, new ILoginCallBackListener() {
            @Override
            public void onFailure(CaiException exception) {
                if (null != presenter && presenter.isViewAttached()) {
                    dialog.dismissLoading();
                    // Shows the component's exception message directly to the user.
                    CaiToast.showShortMessage(exception.getMessage());
                }
            }

            @Override
            public void onSuccess(LoginBean bean) {
                if (null != presenter && presenter.isViewAttached()) {
                    // The user is recorded as logged in before the store pull, and the pull then
                    // decides the next screen.
                    UserManager.getInstance().login(bean);
                    dialog.dismissLoading();
                    // onStoreOpen does nothing, so in that case the user stays on this screen with
                    // the dialog already closed.
                    StoreManager.getInstance().smartPullStoreList(new OnStoreStatusListener() {
                        @Override
                        public void onStoreOpen() {

                        }

                        @Override
                        public void onStoreBusy() {
                            // Each branch navigates and finishes only if this activity is not
                            // finishing or destroyed, because the listener can fire after the user
                            // has left.
                            if (!isFinishing() && !isDestroyed()) {
                                ARouter.getInstance().build("/login/store/create").navigation(BindPhoneLoginActivity.this);
                                finish();
                            }
                        }

                        @Override
                        public void onStoreOffline() {
                            if (!isFinishing() && !isDestroyed()) {
                                ARouter.getInstance().build("/login/store/select").withString("fromType", "1").navigation(BindPhoneLoginActivity.this);
                                finish();
                            }
                        }

                        @Override
                        public void onStoreClose() {
                            if (!isFinishing() && !isDestroyed()) {
                                startActivity(new Intent(BindPhoneLoginActivity.this, MainActivity.class));
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so its ticks stop touching the binding after the activity is
        // destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }
}
