/*
 * Holds the signed-in user's id as observable state and runs login and logout across the login,
 * APM and log components. The id is seeded from the login component's session when the singleton
 * is first built. login() sets the id and tags the APM and log profiles. logout() clears the id
 * along with those profiles, the session and the store selection. As a bridge handler it serves a
 * Flutter logout request: it shows a loading dialog and asks the login component to log out. On
 * either result it runs the local logout, opens the login screen and posts an event.
 */
package com.bravinex.cyhshop.channel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravinex.baselib.bean.event.EventBean
import com.bravinex.baselib.bean.event.EventConstant
import com.bravinex.cyhshop.ui.login.index.LoginActivity
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent
import com.bravinex.mobile.caibusinesskit.api.login.ILogoutCallbackListener
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.apm.IApmComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.CaiApp
import com.bravinex.mobile.caicommonkit.core.CaiStackManager
import com.bravinex.mobile.caicommonkit.ui.dialog.CaiUILoadingDialog
import org.greenrobot.eventbus.EventBus

class UserManager : NativeApiHandler {
    /**
     * Seeded from the login component's saved uid. If the component or the uid is absent, the
     * LiveData starts with no value, so isLoggedIn() returns false.
     */
    private val userId = run {
        val loginComponent =
            Cai.getComponentByName(Cai.interfaceNames[ILoginComponent::class.java]) as ILoginComponent?
        loginComponent?.loginBean?.uid?.let {
            MutableLiveData<String>(it)
        } ?: MutableLiveData()
    }

    override fun handle(
        nativeApi: String,
        data: MutableMap<String, Any?>,
        context: FlutterBridgeContext,
    ) {
        // A dialog is only shown when an activity is in the foreground; otherwise the later
        // dismiss call does nothing.
        var loadingDialog: CaiUILoadingDialog? = null
        val topActivity = CaiStackManager.getInstance().currentActivity
        if (topActivity != null) {
            loadingDialog =
                CaiUILoadingDialog.showDefault(topActivity)
        }
        val loginComponent =
            Cai.getComponentByName(Cai.interfaceNames[ILoginComponent::class.java]) as ILoginComponent?
        val onLogout = {
            loadingDialog?.dismiss()
            logout()
            LoginActivity.start(CaiApp.getInstance())
            EventBus.getDefault().post(EventBean(EventConstant.EVENT_8007))
        }
        // Success and failure run the same teardown, so the local session is cleared whenever the
        // remote call reports back. If no login component is found, nothing after the dialog runs.
        loginComponent?.logout(object : ILogoutCallbackListener {
            override fun onSuccess() {
                onLogout.invoke()
            }

            override fun onFailure(e: CaiException) {
                onLogout.invoke()
            }
        })

    }

    fun getUserId() = userId.value

    fun getUserIdLiveData(): LiveData<String> {
        return userId
    }

    fun login(info: LoginBean) {
        // setValue must be called on the main thread, as LiveData requires.
        userId.setValue(info.uid)
        val apmComponent =
            Cai.getComponentByName(Cai.interfaceNames[IApmComponent::class.java]) as IApmComponent?
        apmComponent?.logMessage(info.uid)
        val logComponent =
            Cai.getComponentByName(Cai.interfaceNames[ILogComponent::class.java]) as ILogComponent?
        logComponent?.profileSignIn(info.uid)
    }


    fun logout() {
        // Returns early when no id is set, so repeated calls do not sign off the components or
        // reset the store twice.
        if (!isLoggedIn()) {
            return
        }
        userId.setValue(null)
        val apmComponent =
            Cai.getComponentByName(Cai.interfaceNames[IApmComponent::class.java]) as IApmComponent?
        apmComponent?.logMessage("")
        val logComponent =
            Cai.getComponentByName(Cai.interfaceNames[ILogComponent::class.java]) as ILogComponent?
        logComponent?.profileSignOff()
        val loginComponent =
            Cai.getComponentByName(Cai.interfaceNames[ILoginComponent::class.java]) as ILoginComponent?
        loginComponent?.clearSession()
        // Store selection belongs to the user, so it is reset together with the session.
        StoreManager.getInstance().reset()
    }

    companion object {
        @JvmStatic
        val instance: UserManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserManager() }

        @JvmStatic
        fun isLoggedIn(): Boolean {
            // An empty id counts as logged out, the same as null.
            return !instance.getUserId().isNullOrEmpty()
        }

        const val LOGOUT = "logout"
    }


}
