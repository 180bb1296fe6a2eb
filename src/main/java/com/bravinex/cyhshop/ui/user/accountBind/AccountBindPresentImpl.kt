/*
 * Turns the screen's requests into network calls and platform authorization, and reports the
 * results through the View. Each network request shows a loading indicator first and hides it on
 * both success and error, and errors first go through the base callback's showError. Bind and
 * unbind set the type and bind state on the returned bean themselves, because the view matches
 * rows by type and copies isBind from that bean. authorize only talks to the social SDK; binding
 * happens later, when the view passes the code to bindThirdPlatform.
 */
package com.bravinex.cyhshop.ui.user.accountBind

import com.fentevik.caibusinesskit_login.PlatformType
import com.fentevik.caibusinesskit_login.SocialApi
import com.fentevik.caibusinesskit_login.api.IAuthListener
import com.bravinex.cyhshop.net.`UserApi$Call`
import com.bravinex.cyhshop.ui.user.bean.ThirdAccount
import com.bravinex.cyhshop.ui.user.bean.ThirdAccountBean
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback

class AccountBindPresentImpl : AccountBindContract.IPresent() {
    override fun bindThirdPlatform(type: String, thirdPartyCode: String) {
        getView().showLoading(null)
        // The request body carries the account type and the platform's auth code.
        `UserApi$Call`.bindThirdAccount(mapOf("type" to type, "thirdPartyCode" to thirdPartyCode),
            object : CaiNetSmartCallback<CaiRespV2.BizData<ThirdAccountBean>>(this) {
                override fun showError(exception: CaiException) {
                    // super runs first so the base callback's error handling still happens, and
                    // the loading indicator is hidden afterwards.
                    super.showError(exception)
                    getView().hideLoading()
                }

                override fun onSuccess3(data: CaiRespV2.BizData<ThirdAccountBean>) {
                    getView().hideLoading()
                    // Overwrites the type and forces isBind to true whatever the response carried,
                    // so binding "wechat" marks the "wechat" row as bound.
                    data.data.type = type
                    data.data.isBind = true
                    getView().onBindSuccess(data.data)
                }

            })
    }

    override fun authorize(platformType: PlatformType) {
        // Every callback reports the platformType passed to authorize, not the platform_type the
        // SDK hands back.
        SocialApi.getInstance().authorize(platformType, object : IAuthListener {
            override fun onSuccess(
                platform_type: PlatformType?,
                map: MutableMap<String, String>?
            ) {
                // A null map, an empty map or a map without "code" all fail with a fixed message;
                // only a present code is forwarded.
                if (map.isNullOrEmpty() || map["code"] == null) {
                    getView().onAuthFailed(platformType, "未获取到code")
                } else {
                    getView().onAuthCodeReceived(platformType, map["code"]!!)
                }
            }

            override fun onError(platform_type: PlatformType?, err_msg: String?) {
                getView().onAuthFailed(platformType, err_msg)
            }

            override fun onCancel(platform_type: PlatformType?) {
                // A user cancel goes through the same failure callback, so the view shows it as a
                // toast.
                getView().onAuthFailed(platformType, "用户取消")
            }

        })
    }

    override fun loadAccounts() {

        getView().showLoading(null)
        `UserApi$Call`.listThirdAccounts(object :
            CaiNetSmartCallback<CaiRespV2.BizData<ThirdAccount>>(this) {
            override fun showError(exception: CaiException) {
                super.showError(exception)
                getView().hideLoading()
            }

            override fun onSuccess3(data: CaiRespV2.BizData<ThirdAccount>) {
                getView().hideLoading()
                // The list is passed through as-is; the view treats null as empty.
                getView().showAccountList(data.data.list)
            }

        })
    }

    override fun unbindAccount(type: String) {
        getView().showLoading(null)
        `UserApi$Call`.unbindThirdAccount(mapOf("type" to type),
            object : CaiNetSmartCallback<CaiRespV2.BizData<ThirdAccountBean>>(this) {
                override fun showError(exception: CaiException) {
                    super.showError(exception)
                    getView().hideLoading()
                }

                override fun onSuccess3(data: CaiRespV2.BizData<ThirdAccountBean>) {
                    getView().hideLoading()
                    // Same as for bind, but isBind is forced to false so the row shows as unbound.
                    data.data.type = type
                    data.data.isBind = false
                    getView().onUnbindSuccess(data.data)
                }

            })
    }
}
