/*
 * Privacy settings screen that shows whether app push messages are on and lets the user switch
 * them. initViews asks the server for the current push status and marks the toggle icon selected
 * when the status is 1. initData builds the description text with a tappable algorithm link, bolds
 * the title, and wires three rows: permission management, the system notification settings page,
 * and the push toggle. The toggle sends the opposite of its current state and flips the icon only
 * after the server accepts. Each network callback returns early once the activity is finishing or
 * destroyed, so it never touches views of a closed screen.
 */
package com.bravinex.cyhshop.ui.user.setting

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.common.config.ConfigHelper
import com.bravinex.cyhshop.databinding.AcPrivateManagerBinding
import com.bravinex.cyhshop.dialog.MallCommonDialog
import com.bravinex.cyhshop.net.`UserApi$Call` as Call
import com.bravinex.cyhshop.ui.main.splash.SplashPresentImpl
import com.bravinex.cyhshop.ui.user.bean.PushStatus
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2
import com.bravinex.mobile.caicommonkit.core.CaiApp
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan
import com.hjq.permissions.XXPermissions

@Route(path = "/user/privateManager", name = "隐私管理")
class PrivateManagerActivity :
    CaiVActivity<AcPrivateManagerBinding, SplashPresentImpl>(){

    override fun createPresenter(): SplashPresentImpl {
        return SplashPresentImpl()
    }

    override fun createBinding(): AcPrivateManagerBinding {
        return AcPrivateManagerBinding.inflate(layoutInflater)
    }

    // 弹窗
    private var commonDialog: MallCommonDialog? = null

    override fun initViews() {
        binding.llAppMsgManager.visibility = View.VISIBLE

        binding.tvAppMsgDes.visibility = View.VISIBLE

        Call.getPushStatus(object :
            CaiNetCallback<CaiRespV2.BizData<PushStatus>> {
            override fun onFailure(e: CaiException) {
                // The screen may have closed while the request ran; stopping here keeps the toast
                // from showing over a finished activity.
                if (this@PrivateManagerActivity.isFinishing || this@PrivateManagerActivity.isDestroyed) {
                    return
                }
                CaiToast.showShortMessage(e.message)
            }

            override fun onSuccess(data: CaiRespV2.BizData<PushStatus>) {
                if (this@PrivateManagerActivity.isFinishing || this@PrivateManagerActivity.isDestroyed) {
                    return
                }
                // Only a status of exactly 1 counts as on; any other value leaves the toggle
                // unselected.
                binding.ivAppMsgSelect.isSelected = data.data.pushStatus == 1
            }

        })
    }

    override fun initData(savedInstanceState: Bundle?) {

        val content = "关闭后将无法收到个性化内容推荐，建议开启以看到更多感兴趣的内容《内容推荐算法说明》"
        var spannableString = SpannableString(content)
        val boldStr = "《内容推荐算法说明》"
        // boldStr ends content, so the span runs from its index to the end of the string and
        // covers just the link text.
        val indexStart = content.indexOf(boldStr, 0)
        spannableString.setSpan(object : ClickableSpan() {

            override fun onClick(widget: View) {
                ARouter.getInstance()
                    .build(ConfigHelper.getAlgorithmRecommendationUrl())
                    .navigation(this@PrivateManagerActivity)
            }

            // Drops the default underline and draws the link in the link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = resources.getColor(R.color.color_0064C8)
            }
        }, indexStart, indexStart + boldStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvAppMsgDes.text = spannableString
        // Without LinkMovementMethod the ClickableSpan gets no taps and the link does nothing.
        binding.tvAppMsgDes.movementMethod = LinkMovementMethod.getInstance()

        // Sets the title text, drawn bold with FakeBoldSpan and in the 333 colour.
        CaiSpanUtils.with(binding.title.textViewCenter)
            .append(CaiApp.getInstance().getString(R.string.app_private_manager))
            .setSpans(FakeBoldSpan())
            .setForegroundColor(CaiColorUtils.getColor(R.color.color_333))
            .create()

        binding.tvPermissionManager.setOnClickListener {
            ARouter.getInstance().build("/user/permissionManager").navigation()
        }

        binding.tvSystemMsgManager.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the system permission page for this app, keyed by the notification
                // permission name.
                XXPermissions.startPermissionActivity(
                    this@PrivateManagerActivity,
                    "android.permission.NOTIFICATION_SERVICE"
                )
            }

        })

        binding.llAppMsgManager.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The request asks for the reverse of what the icon shows now: selected sends 0 to
                // turn pushes off, unselected sends 1.
                val pushStatus = if (binding.ivAppMsgSelect.isSelected) {
                    0
                } else {
                    1
                }
                val reqParams = mapOf("status" to pushStatus)
                // The loading view stays up until a callback hides it; if the activity is closing,
                // the callbacks return before hiding it.
                showLoading(null)
                Call.switchPush(reqParams, object :
                    CaiNetCallback<CaiRespV2.BizData<Any>> {
                    // On failure the icon is left as it was, so it still matches the last known
                    // server state.
                    override fun onFailure(e: CaiException) {
                        if (this@PrivateManagerActivity.isFinishing || this@PrivateManagerActivity.isDestroyed) {
                            return
                        }
                        hideLoading()
                        CaiToast.showShortMessage(e.message)
                    }

                    override fun onSuccess(data: CaiRespV2.BizData<Any>) {
                        if (this@PrivateManagerActivity.isFinishing || this@PrivateManagerActivity.isDestroyed) {
                            return
                        }
                        hideLoading()
                        // The local flip happens only here, after the server confirms the change.
                        binding.ivAppMsgSelect.isSelected = !binding.ivAppMsgSelect.isSelected()
                    }

                })
            }

        })

    }

    companion object {
        private const val personalRcdSettingKey = "is_open_personal_rcd_setting"
    }


}
