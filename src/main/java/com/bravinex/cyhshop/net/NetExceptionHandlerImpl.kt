/*
 * Classifies network failures and reacts to business response codes. isLoginError and
 * isNetworkError only inspect an exception; processException is the common path for both interface
 * entry points and acts only on business exceptions with a non-empty code. Its reactions run in a
 * coroutine on the main dispatcher: -1, -2 and -12 log out unless the phone-binding login screen
 * is showing, 202 to 204 log out, 201 opens store creation, 205 and 301 to 303 open store
 * selection, and -18 and -19 are left alone.
 */
package com.bravinex.cyhshop.net

import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.bravinex.baselib.bean.event.EventBean
import com.bravinex.baselib.bean.event.EventConstant
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity
import com.bravinex.cyhshop.ui.login.bindPhone.BindPhoneLoginActivity
import com.bravinex.cyhshop.ui.login.index.LoginActivity
import com.bravinex.cyhshop.ui.market.classify.MarketClassifyActivity
import com.bravinex.mobile.caibusinesskit.api.push.IPushComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.ICaiNetErrorHandler
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.CaiApp
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.net_api.CaiNetEngineID
import com.bravinex.mobile.caicommonkit.net_api.CaiNetProtocol

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class NetExceptionHandlerImpl : ICaiNetErrorHandler, INetExceptionHandler {

    companion object {
        /** 未登录 */
        @JvmStatic
        fun isLoginError(e: Throwable?): Boolean {
            if (e !is CaiException) return false
            val netRespCode = e.netRespCode
            if (netRespCode.isNullOrEmpty()) return false
            // Any code with this prefix counts, e.g. "TOKEN_A" returns true; -18 and -19 also
            // count here even though processException does nothing for them.
            if (netRespCode.startsWith(TOKEN_PREFIX)) return true
            when (netRespCode) {
                "-1", "-2", "-12", "-18", "-19" -> {
                    return true
                }
            }
            return false
        }

        private const val TOKEN_PREFIX = "TOKEN_"

        /** 网络异常：HTTP 层的失败，或不是 CaiException 的异常（连接、超时等） */
        @JvmStatic
        fun isNetworkError(e: Throwable?): Boolean {
            if (e == null) return false
            // null gives false; any non-CaiException, such as an I/O error, gives true; a
            // CaiException gives true only when isHttp is set.
            return e !is CaiException || e.isHttp
        }

        /** 处理已知异常 */
        @JvmStatic
        fun processException(e: CaiException) {
            // HTTP-layer and other non-business exceptions end here with no reaction.
            if (!e.isBiz) return
            val netRespCode = e.netRespCode
            if (netRespCode.isNullOrEmpty()) return
            GlobalScope.launch(Dispatchers.Main) {
                // Codes not listed below fall through silently.
                when (e.netRespCode) {
                    "-1", "-2", "-12" -> {
                        val currentActivity = CaiStackManager.getInstance().currentActivity
                        // Already on the phone-binding login screen, so no logout or navigation
                        // happens.
                        if (currentActivity is BindPhoneLoginActivity) {
                            return@launch
                        }
                        var isMarket = false
                        // On these goods and market screens logout(false) runs: the session is
                        // cleared and login opens, but EVENT_8007 is not posted.
                        when (currentActivity) {
                            is GoodsDetailActivity -> isMarket = true
                            is MarketClassifyActivity -> isMarket = true
                            is SearchGoodsActivity -> isMarket = true
                        }
                        logout(!isMarket)
                    }
                    "-18", "-19" -> {
                        // 不处理
                    }
                    "202", "203", "204" -> logout()
                    "201" ->
                        ARouter.getInstance().build("/login/store/create")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
                    "205",
                    "301",
                    "302",
                    "303" ->
                        ARouter.getInstance().build("/login/store/select")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
                }
            }
        }

        /**
         * Order: push unbind started, session cleared, login screen started, then EventBean(EventConstant.EVENT_8007) only
         * when clearStack is true.
         */
        private fun logout(clearStack: Boolean = true) {
            // If no push component is registered the lookup yields null and unbinding is skipped,
            // while logout continues.
            val pushComponent =
                Cai.getComponentByName(Cai.interfaceNames[IPushComponent::class.java]) as IPushComponent?
            pushComponent?.unbindDeviceIgnoringResult()
            UserManager.instance.logout()
            // Started from the application instance rather than the current activity.
            LoginActivity.start(CaiApp.instance)
            if (clearStack) {
                EventBus.getDefault().post(EventBean(EventConstant.EVENT_8007))
            }
        }
    }

    override fun handleException(e: CaiException) {
        // Delegates so both entry points share the same code handling.
        processException(e)
    }

    override fun onRequestError(
        protocol: CaiNetProtocol, engineID: CaiNetEngineID, url: String, json: String?, e: CaiException
    ) {
        // Only the exception is used; protocol, engine, url and json are ignored.
        processException(e)
    }
}
