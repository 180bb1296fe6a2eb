/*
 * Shows the privacy dialog on a screen of its own; SimpleActivity opens it from its cart and mine
 * tabs. Accepting writes the same "agreeAgreement" flag and CaiPrivacyHelper state as the splash
 * dialog, then opens MainActivity. Declining only finishes this activity.
 */
package com.bravinex.cyhshop.ui.simple

import android.content.Intent
import android.os.Bundle
import com.bravinex.baselib.utils.SharedPreferencesHelper
import com.bravinex.cyhshop.databinding.AcApplyConcealBinding
import com.bravinex.cyhshop.dialog.SimpleApplyConcealDialog
import com.bravinex.cyhshop.ui.main.MainActivity
import com.bravinex.cyhshop.ui.main.splash.SplashContract
import com.bravinex.cyhshop.ui.main.splash.SplashPresentImpl
import com.bravinex.mobile.caicommonkit.core.helper.CaiPrivacyHelper
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity

class ApplyConcealActivity : CaiVActivity<AcApplyConcealBinding, SplashPresentImpl>(),SplashContract.View {
    override fun initViews() {
        // 显示隐私协议，同意后进入主界面
        showConcealDialog {
            startActivity(Intent(this@ApplyConcealActivity, MainActivity::class.java))
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    private fun showConcealDialog(onAgreed: () -> Unit) {
        val dialog = SimpleApplyConcealDialog(this)
        // Neither the back key nor a tap outside can close the dialog, so the user has to pick one
        // of its two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setCallBack(object : SimpleApplyConcealDialog.OnCallBack {
            override fun onDecline() {
                this@ApplyConcealActivity.finish()
            }

            override fun onConfirm() {
                // The flag is set before onAgreed runs, so on the next launch SplashActivity goes
                // straight to MainActivity.
                SharedPreferencesHelper.getInstance().putBoolean("agreeAgreement", true)
                CaiPrivacyHelper.agreePrivacy()
                onAgreed()
            }
        })
        dialog.show()
    }

    override fun createPresenter(): SplashPresentImpl {
        return SplashPresentImpl()
    }

    override fun createBinding(): AcApplyConcealBinding {
        return AcApplyConcealBinding.inflate(layoutInflater)
    }

}
