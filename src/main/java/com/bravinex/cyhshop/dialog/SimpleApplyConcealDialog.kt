/*
 * Confirmation dialog that offers the platform service and privacy agreements, each opened as a
 * URL through the H5 component when tapped. The two buttons report the user's choice through
 * OnCallBack: tvRewatch calls onConfirm and tvExit calls onDecline, and both then dismiss the
 * dialog. With no callback set, either button only dismisses.
 */
package com.bravinex.cyhshop.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.bravinex.cyhshop.common.config.ConfigHelper
import com.bravinex.cyhshop.databinding.DialogSimpleApplyConcealBinding
import com.bravinex.cyhshop.utils.SystemParamUtil
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog
import java.util.HashMap

/*
 * @Description:  协议确认Diaog
 */
class SimpleApplyConcealDialog(context: Context) : CaiVDialog<DialogSimpleApplyConcealBinding>(context) {
    /**
     * Optional listener; both button handlers use safe calls, so it may stay null.
     */
    private var callBack: OnCallBack? = null

    /**
     * Inflated with the content view as parent but not attached; throws if the dialog has no
     * window.
     */
    override fun createBinding(): DialogSimpleApplyConcealBinding {
        return DialogSimpleApplyConcealBinding.inflate(
            layoutInflater,
            window!!.decorView.findViewById(android.R.id.content),
            false
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        CaiSpanUtils.with(binding.tvContent)
            .append("同意")
            .append("《示例商城平台服务协议》")
            .setClickSpan(CaiColorUtils.parseColor("#0064C8"), false, View.OnClickListener {
                // Both agreement links add _nativeContainer="0" to their configured URL before
                // loading it.
                val hashMap = HashMap<String, Any?>()
                hashMap["_nativeContainer"] = "0"
                val url = SystemParamUtil.appendParams(ConfigHelper.getServiceProtocolUrl(), hashMap)
                // Nothing happens if the H5 component lookup returns null.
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
            .append("后，可正常使用登录、购买、客服、售后等服务")
            .create()

        // Each button notifies the callback first, then dismisses.
        binding.tvRewatch.setOnClickListener {
            callBack?.onConfirm()
            dismiss()
        }

        binding.tvExit.setOnClickListener {
            callBack?.onDecline()
            dismiss()
        }
    }



    /**
     * Overwrites any earlier callback.
     */
    fun setCallBack(callBack: OnCallBack) {
        this.callBack = callBack
    }


    interface OnCallBack {
        fun onDecline()
        fun onConfirm()
    }
}
