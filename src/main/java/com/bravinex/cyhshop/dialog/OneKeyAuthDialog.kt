/*
 * Centered dialog that asks the user to accept the one-key login agreements before continuing.
 * initViews builds one clickable paragraph: the vendor's agreement opens AuthWebVeiwActivity with
 * the vendor name, URL and uiId, and the two platform agreements open their configured URLs
 * through the H5 component. Tapping agree notifies the registered OnCallBack, if any, then
 * dismisses, while the close icon only dismisses. setCallBack has to run before the agree tap for
 * the confirmation to be delivered.
 */
package com.bravinex.cyhshop.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bravinex.cyhshop.common.config.ConfigHelper
import com.bravinex.cyhshop.databinding.DialogOneKeyAuthBinding
import com.bravinex.cyhshop.utils.SystemParamUtil
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog
import com.mobile.auth.gatewayauth.activity.AuthWebVeiwActivity
import java.util.HashMap

/*
 * @Description: 一键登录协议展示Diaog
 */
class OneKeyAuthDialog(
    context: Context,
    private val vendorName: String?,
    private val vendorUrl: String?,
    private val uiId: Int
) : CaiVDialog<DialogOneKeyAuthBinding>(context) {
    /**
     * Null until setCallBack is called; the agree handler uses a safe call, so with no callback
     * agree just dismisses.
     */
    private var callBack: OnCallBack? = null
    override fun getAnimation(): Anim {
        return Anim.FROM_CENTER_IOS
    }

    /**
     * Passes the window's content view as parent without attaching to it, so the root's layout
     * params apply; the !! throws if the dialog has no window.
     */
    override fun createBinding(): DialogOneKeyAuthBinding {
        return DialogOneKeyAuthBinding.inflate(
            layoutInflater,
            window!!.decorView.findViewById(android.R.id.content),
            false
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // A null vendorName is appended as empty text; every link uses colour #0064C8.
        CaiSpanUtils.with(binding.content)
            .append("我已阅读并同意")
            .append(vendorName ?: "")
            .setClickSpan(CaiColorUtils.parseColor("#0064C8"), false, View.OnClickListener {
                val intent = Intent(context, AuthWebVeiwActivity::class.java)
                intent.putExtra("name", vendorName)
                intent.putExtra("url", vendorUrl)
                intent.putExtra("ui_manager_id", uiId)
                CaiActivityUtils.startIntent(context, intent)
            })
            .append("、")
            .append("《示例商城平台服务协议》")
            .setClickSpan(CaiColorUtils.parseColor("#0064C8"), false, View.OnClickListener {
                // Adds _nativeContainer="0" to the service agreement URL via SystemParamUtil
                // before loading it.
                val hashMap = HashMap<String, Any?>()
                hashMap["_nativeContainer"] = "0"
                val url = SystemParamUtil.appendParams(ConfigHelper.getServiceProtocolUrl(), hashMap)
                // If the H5 component lookup returns null, the click does nothing.
                Cai.getComponentByName<ICaiH5Component>(Cai.interfaceNames[ICaiH5Component::class.java])?.let {
                    it.loadUrl(url)
                }

            })
            .append("和")
            .append("《示例商城隐私保护协议》")
            .setClickSpan(CaiColorUtils.parseColor("#0064C8"), false, View.OnClickListener {
                val hashMap = HashMap<String, Any?>()
                hashMap["_nativeContainer"] = "0"
                val url = SystemParamUtil.appendParams(ConfigHelper.getPrivateProtocolUrl(), hashMap)
                Cai.getComponentByName<ICaiH5Component>(Cai.interfaceNames[ICaiH5Component::class.java])?.let {
                    it.loadUrl(url)
                }
            })
            .append("，接受后可开始使用我们的服务")
            .create()

        // The callback runs before dismiss, so it fires while the dialog is still showing.
        binding.tvAgree.setOnClickListener {
            callBack?.onConfirm()
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Replaces any earlier callback; only the last one set is notified.
     */
    fun setCallBack(callBack: OnCallBack) {
        this.callBack = callBack
    }


    interface OnCallBack {
        fun onConfirm()
    }


}
