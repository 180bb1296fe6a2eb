/*
 * Defines the contract between the account-binding screen and its presenter, with one presenter
 * method for each user action and View callbacks for the results. authorize reports only through
 * onAuthCodeReceived or onAuthFailed. The received code must then be passed to bindThirdPlatform,
 * which answers with onBindSuccess. loadAccounts answers with showAccountList, and unbindAccount
 * answers with onUnbindSuccess.
 */
package com.bravinex.cyhshop.ui.user.accountBind

import com.fentevik.caibusinesskit_login.PlatformType
import com.bravinex.cyhshop.ui.user.bean.ThirdAccountBean
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract

interface AccountBindContract {
    interface View : IContract.IView {
        fun onAuthCodeReceived(platformType: PlatformType, thirdPartyCode: String)
        fun onAuthFailed(platformType: PlatformType, msg: String?)
        fun showAccountList(list: List<ThirdAccountBean>?)
        fun onUnbindSuccess(thirdAccountBean: ThirdAccountBean)
        fun onBindSuccess(thirdAccountBean: ThirdAccountBean)
    }

    abstract class IPresent : AbsPresenter<View>() {
        /**
         * 微信绑定
         */
        abstract fun bindThirdPlatform(type: String, thirdPartyCode: String)

        /**
         * 授权code
         */
        abstract fun authorize(platformType: PlatformType)

        /**
         * 获取绑定列表
         */
        abstract fun loadAccounts()

        /**
         * 解绑
         */
        abstract fun unbindAccount(type: String)

    }
}
