/*
 * Decides where the user goes at launch. A repeated launch from the launcher is closed. A user who
 * already accepted the agreement goes on to MainActivity, one who declined it before goes to
 * SimpleActivity, and a first-time user sees the agreement dialog. Acceptance is stored under
 * "agreeAgreement" in SharedPreferencesHelper and a decline under "first_visited_splash" in
 * CaiSPUtil, so the next launch takes the matching branch without asking again. The way to the
 * main screen always runs through onProceedToMain, which first refreshes all config when the
 * "_Config" component is registered.
 */
package com.bravinex.cyhshop.ui.main.splash

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.bravinex.baselib.utils.SharedPreferencesHelper
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.databinding.AcMainSplashBinding
import com.bravinex.cyhshop.dialog.ApplyConcealDialog
import com.bravinex.cyhshop.ui.main.MainActivity
import com.bravinex.cyhshop.ui.main.bean.AgreementBean
import com.bravinex.cyhshop.ui.simple.SimpleActivity
import com.bravinex.cyhshop.utils.UserUtils
import com.bravinex.mobile.caibusinesskit.api.config.IConfigComponent
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity

class SplashActivity : CaiVActivity<AcMainSplashBinding, SplashPresentImpl>(), SplashContract.View {
    companion object {
        private val requiredPermissions = arrayOf(Manifest.permission.READ_PHONE_STATE)
    }

    override fun initViews() {
        // When the task already has activities below this one and the intent is a launcher MAIN
        // intent, the app was opened from the home icon while it was still running. Finishing with
        // no animation keeps the running task instead of starting the flow again.
        if (!this.isTaskRoot && this.intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            if (Intent.ACTION_MAIN == this.intent.action) {
                this.finish()
                this.overridePendingTransition(0, 0)
                return
            }
        }
        checkAgreementThen { onProceedToMain() }
    }

    private fun checkAgreementThen(onAgreed: () -> Unit) {
        // The agreement was already accepted, so the dialog is skipped and the continuation runs
        // at once.
        if (SharedPreferencesHelper.getInstance().getBoolean("agreeAgreement", false)) {
            onAgreed()
        } else {
            val firstVisited: Boolean = CaiSPUtil.getDefault().getBoolean("first_visited_splash", false)
            // Only the dialog's cancel branch writes this flag, so true means the agreement was
            // declined earlier.
            if (firstVisited) {
                // 曾拒绝过协议，进入简易模式
                startActivity(Intent(this, SimpleActivity::class.java))
                finish()
            } else {
                presenter.loadAgreement(object : SplashContract.Callback<AgreementBean?> {
                    override fun onResult(bean: AgreementBean?) {
                        // If the presenter returns null, the agreement falls back to
                        // UserUtils.getAgreement(). If that is also null, showAgreementDialog goes
                        // on without showing any dialog.
                        showAgreementDialog(bean ?: UserUtils.getAgreement(), onAgreed)
                    }
                })
            }
        }
    }

    private fun showAgreementDialog(agreementBean: AgreementBean?, onAgreed: () -> Unit) {
        // 未获取到协议时直接继续
        if (agreementBean == null) {
            onAgreed()
            return
        }
        val dialog = ApplyConcealDialog(this, agreementBean)
        dialog.setOnDialogClickListener(object : ApplyConcealDialog.OnDialogClickListener {
            override fun onCancel() {
                dialog.dismiss()
                // Saving the decline sends the next launch straight to SimpleActivity without
                // showing the dialog again.
                CaiSPUtil.getDefault().putBoolean("first_visited_splash", true)
                startActivity(Intent(this@SplashActivity, SimpleActivity::class.java))
                finish()
            }

            override fun onConfirm(isChecked: Boolean, alertMsg: String) {
                // If the acceptance box is unticked, the dialog stays open and only alertMsg is
                // shown.
                if (!isChecked) {
                    CaiToast.showShortMessage(alertMsg)
                    return
                }
                // The flag is stored before onAgreed runs, so later launches take the fast path in
                // checkAgreementThen.
                SharedPreferencesHelper.getInstance().putBoolean("agreeAgreement", true)
                CaiPrivacyHelper.agreePrivacy()
                dialog.dismiss()
                onAgreed()
            }
        })
        dialog.show()
    }

    /**
     * Opens MainActivity and finishes this screen. When a config component exists, the switch
     * waits until refreshAllConfig reports back.
     */
    private fun onProceedToMain() {
        // 获取配置组件
        val component = Cai.getComponentByName("_Config") as IConfigComponent?
        if (component == null) {
            // 直接进入主界面
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        // The current login state is passed along. The success flag is only logged, and
        // MainActivity opens whether the refresh succeeded or not.
        component.refreshAllConfig(UserManager.isLoggedIn(), object : IConfigComponent.IAllConfig {
            override fun onResult(success: Boolean) {
                CaiLog.debug("刷新配置$success")
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                finish()
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun createPresenter(): SplashPresentImpl {
        return SplashPresentImpl()
    }

    override fun createBinding(): AcMainSplashBinding {
        return AcMainSplashBinding.inflate(layoutInflater)
    }

}
