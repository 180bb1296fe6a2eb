/*
 * Runs carrier one-key login. When the environment and network allow, it configures the verify
 * helper's auth page, requests a login token with a 5000 ms timeout, and passes the token to the
 * login component. Otherwise, and after token failures other than a back press, it hands off to
 * VerifyCodeLoginActivity. Token results arrive through the listener set on CaiOneKeyLoginUtil and
 * auth-page clicks through the helper's UI click listener; both are set before the token request
 * and cleared in onDestroy. A successful login is stored in UserManager, then routes by binding
 * need and store status before quitting the auth page and finishing.
 */
package com.bravinex.cyhshop.ui.login.index

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bravinex.cyhshop.CConsoleLog
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.YCAppContext
import com.bravinex.cyhshop.channel.OnStoreStatusListener
import com.bravinex.cyhshop.channel.StoreManager
import com.bravinex.cyhshop.channel.UserManager
import com.bravinex.cyhshop.common.config.ConfigHelper
import com.bravinex.cyhshop.databinding.LoginEmptyBinding
import com.bravinex.cyhshop.dialog.OneKeyAuthDialog
import com.bravinex.cyhshop.hook.ActivityHook
import com.bravinex.cyhshop.ui.main.MainActivity
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.cyhshop.utils.log.EventIdConstant
import com.bravinex.mobile.caibusinesskit.api.login.ILoginCallBackListener
import com.bravinex.mobile.caibusinesskit.api.login.ILoginComponent
import com.bravinex.mobile.caibusinesskit.api.login.bean.LoginBean
import com.bravinex.mobile.caibusinesskit.login.one_key.CaiOneKeyLoginUtil
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.CaiLog
import com.bravinex.mobile.caicommonkit.core.arm.CaiArm
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity
import com.mobile.auth.gatewayauth.LoginAuthActivity
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAbstractPnsViewDelegate
import com.umeng.umverify.view.UMAuthRegisterXmlConfig
import com.umeng.umverify.view.UMAuthUIConfig

class LoginActivity : CaiVActivity<LoginEmptyBinding?, LoginPresentImpl?>(), LoginContract.View {


    /**
     * Stays null until initOneKeyLogin takes the helper from CaiOneKeyLoginUtil, so every use goes
     * through a safe call and becomes a no-op before that point or on the fallback path.
     */
    private var verifyHelper: UMVerifyHelper? = null
    //用于记录用户协议选项是否选中
    private var privacyChecked = false

    //授权页是否已唤起
    private var authPageShown = false

    /**
     * 登录监听
     */
    private val loginCallback: ILoginCallBackListener = object : ILoginCallBackListener {
        // The error message is always toasted; only the business code LOGIN_NUMBER_MORE_THAN_LIMIT
        // also opens the verification-code page, with no second toast because the message was
        // already shown.
        override fun onFailure(e: CaiException) {
            CaiToast.showShortMessage(e.message)
            if (e.isBiz && e.netRespCode == "LOGIN_NUMBER_MORE_THAN_LIMIT") {
                // 跳转登录页
                fallbackToOtherLogin(true, false)
            }
        }

        override fun onSuccess(loginBean: LoginBean) {
            // Login completes asynchronously, so the result is dropped if the presenter is gone or
            // detached; the user is not stored and nothing is launched.
            val currentPresenter = presenter ?: return
            if (!currentPresenter.isViewAttached()) {
                return
            }
            UserManager.instance.login(loginBean)
            // 是否需要绑定
            if (loginBean.isNeedBind) {
                // The account must first be bound to a phone: the bind launcher receives the
                // unionId, and this activity and the auth page close without pulling stores.
                CaiArm.fromContext(this@LoginActivity).bindPhoneLoginLauncher
                    .withWxToken(loginBean.unionId)
                    .start()
                verifyHelper?.quitLoginPage()
                finish()
            } else {
                //拉取门店列表
                StoreManager.getInstance().smartPullStoreList(object : OnStoreStatusListener {
                    // This outcome launches nothing and leaves the auth page and this activity
                    // open.
                    override fun onStoreOpen() {}
                    override fun onStoreClose() {
                        // The store pull is asynchronous; this guard, repeated in each branch
                        // below, keeps a finished or destroyed activity from starting screens.
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        // Each store branch does the same three things: navigate, quit the one-key
                        // auth page, then finish. This branch opens MainActivity.
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        //退出一键登录授权页
                        verifyHelper?.quitLoginPage()
                        finish()
                    }

                    override fun onStoreBusy() {
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        // Goes to the store-creation route through ARouter.
                        ARouter.getInstance()
                            .build("/login/store/create")
                            .navigation(this@LoginActivity)
                        //退出一键登录授权页
                        verifyHelper?.quitLoginPage()
                        finish()
                    }

                    override fun onStoreOffline() {
                        if (isFinishing || isDestroyed) {
                            return
                        }
                        // Goes to the store-selection route, passing fromType "1" so that screen
                        // can tell where it was opened from.
                        ARouter.getInstance()
                            .build("/login/store/select")
                            .withString("fromType", "1")
                            .navigation(this@LoginActivity)
                        //退出一键登录授权页
                        verifyHelper?.quitLoginPage()
                        finish()
                    }
                })
            }
        }
    }

    /**
     * 点击一键登录按钮
     */
    private fun startOneKeyLogin() {

        //上报
        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.wechatLoginEvent)

        //判断是否勾选
        if (!privacyChecked) {
            CaiToast.showShortResource(R.string.agree_tips)
            return
        }

        val loginComponent = Cai.getComponentByName("_Login") as ILoginComponent?
        loginComponent?.autoLogin(loginCallback)
    }


    /**
     * The timeout is in milliseconds. The result comes back through the listener registered in
     * initOneKeyLogin, not as a return value.
     */
    private fun requestLoginToken(timeout: Int) {
        verifyHelper?.getLoginToken(this, timeout)
    }

    /**
     * Hides the SDK loading first, so even if no ILoginComponent is registered for the interface
     * name, the spinner does not stay. The carrier token and the helper's verify id are sent
     * together, and the result goes to loginCallback.
     */
    private fun loginWithToken(token: String) {
        verifyHelper?.hideLoginLoading()
        // 一键登录
        val loginComponent = Cai.getComponentByName(
            Cai.interfaceNames[ILoginComponent::class.java]
        ) as ILoginComponent?
        loginComponent?.loginWithPassword(token, verifyHelper?.getVerifyId(this), loginCallback)
    }

    /**
     * A toast appears only when both flags are true; errorCode is appended directly to it, so the
     * default adds nothing and a null code shows as "null". The verification-code page always
     * opens, and showOtherLogin is forwarded to it.
     */
    private fun fallbackToOtherLogin(showOtherLogin: Boolean, showToast: Boolean, errorCode: String? = "") {
        if (showOtherLogin && showToast) {
            CaiToast.showShortMessage("一键登录失败，请用其他方式登录$errorCode")
        }
        // 跳转验证码登录页
        VerifyCodeLoginActivity.start(this, showOtherLogin)
    }

    private fun initUIConfig() {
        // Every auth-page click event arrives here with a code and an optional JSON payload. A
        // null, empty or unparsable payload becomes an empty object, so
        // getBooleanValue("isChecked") reads false.
        verifyHelper?.setUIClickListener(UMAuthUIControlClickListener { code: String?, context: Context?, jsonObj: String? ->
            val jsonObject: JSONObject = try {
                (if (CaiEmptyUtils.isNotEmpty(jsonObj)) JSON.parseObject(jsonObj) else null)
                    ?: JSONObject()
            } catch (e: Exception) {
                e.printStackTrace()
                JSONObject()
            }
            // Codes with no branch are ignored. Only 700000 closes the page; 700001 and 700004 are
            // just logged.
            when (code) {
                "700000" -> {
                    CaiLog.error(TAG, "点击了授权页默认返回按钮")
                    verifyHelper?.quitLoginPage()
                    finish()
                }

                "700001" -> CaiLog.error(
                    TAG,
                    "点击了授权页默认切换其他登录方式"
                )

                "700002" -> if (!jsonObject.getBooleanValue("isChecked")) {
                    // Returns nothing if the auth activity is not recorded, and no dialog is shown
                    // then. This branch runs when the event reports the checkbox unticked.
                    val activity = YCAppContext.getInstance().authActivityContext

                    if (activity != null) {
                        var first: String? = null
                        var second: String? = null
                        val operatorType = verifyHelper?.currentCarrierName
                        // The carrier name is compared with the enum constant names. An unmatched
                        // carrier leaves both the title and url null, and the dialog is still
                        // shown.
                        if (CarrierName.CMCC.name == operatorType) {
                            first = "《中国移动认证服务条款》"
                            second = "https://wap.cmpassport.com/resources/html/contract.html"
                        } else if (CarrierName.CTCC.name == operatorType) {
                            first = "《天翼账号认证服务条款》"
                            second =
                                "https://e.189.cn/sdk/agreement/detail.do?isWap=true&hidetop=true&appKey=YOUR_APP_KEY"
                        } else if (CarrierName.CUCC.name == operatorType) {
                            first = "《联通统一认证服务条款》"
                            second =
                                "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true"
                        }

                        // The cast throws if the recorded context is not the SDK's
                        // LoginAuthActivity, which OneKeyAuthCallBack also requires.
                        val authType: Int = (activity as LoginAuthActivity).uiManagerID

                        val dialog = OneKeyAuthDialog(activity, first, second, authType)

                        // On confirm, the callback ticks the protocol box and clicks the SDK login
                        // button, so accepting the terms continues the login in one step.
                        dialog.setCallBack(OneKeyAuthCallBack(activity))

                        dialog.show()
                    }
                }

                "700003" -> privacyChecked =
                    jsonObject.getBooleanValue("isChecked")

                "700004" -> CaiLog.error(
                    TAG, "点击协议，name: " +
                            jsonObject.getString("name") + ", url: " +
                            jsonObject.getString("url")
                )
            }
        })

        // 添加自定义View
        // 自定义授权页面UI样式
        verifyHelper?.removeAuthRegisterXmlConfig()
        // Previous XML and view registrations are cleared first, so only the layout added below is
        // registered with the helper.
        verifyHelper?.removeAuthRegisterViewConfig()
        verifyHelper?.addAuthRegisterXmlConfig(
            UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.ac_one_login, object : UMAbstractPnsViewDelegate() {
                    // The back icon quits the auth page and finishes this activity. The settings
                    // view gets the shared listener that opens the settings route.
                    override fun onViewCreated(view: View) {
                        // 可以添加自定义View，并处理View点击事件
                        findViewById(R.id.iv_back).setOnClickListener {
                            verifyHelper?.quitLoginPage()
                            finish()
                        }
                        findViewById(R.id.tv_setting)
                            .setOnClickListener(SettingClickListener.instance)
                    }
                }).build()
        )

        // The auth page starts with the privacy checkbox unticked.
        applyAuthUIConfig(false)
    }

    //初始化一键登录
    private fun initOneKeyLogin() {
        // 初始化
        verifyHelper = CaiOneKeyLoginUtil.getInstance().getVerifyHelper()

        //一键登录 设置监听器
        CaiOneKeyLoginUtil.getInstance()
            .setTokenResultListener(object : CaiOneKeyLoginUtil.OnTokenResultListener {
                // Loading is hidden on every failure. The message is parsed as a UMTokenRet; if
                // parsing throws, the exception text is used as the code in the fallback toast.
                override fun onTokenFailed(message: String) {
                    CaiLog.error(TAG, "获取tokens失败：$message")
                    CConsoleLog.debugWithTag(TAG, "onTokenFailed $message")
                    verifyHelper?.hideLoginLoading()

                    try {
                        val tokenRet = UMTokenRet.fromJson(message)
                        // A back press on the auth page only finishes; no fallback page opens.
                        if ("700000" == tokenRet?.getCode()) {
                            // 用户点击授权页返回

                            finish()
                        } else {
                            // This code clears authPageShown before the check below and finishes.
                            // Every non-700000 failure then falls through to the fallback with a
                            // toast.
                            if ("600002" == tokenRet?.getCode()) {
                                authPageShown = false
                                finish()
                            }

                            // If the auth page never appeared, there is nothing to keep this
                            // activity open for.
                            if (!authPageShown && !isFinishing) {
                                // 请求token是出现错误 && 授权页还没显示
                                finish()
                            }

                            fallbackToOtherLogin(true, true, tokenRet?.getCode())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        fallbackToOtherLogin(true, true, e.message)
                    }
                }


                // A success callback can carry two codes: 600001 marks the page as shown (as the
                // log says), and 600000 carries the token that starts the real login.
                override fun onTokenSuccess(message: String) {
                    CConsoleLog.debugWithTag(TAG, "onTokenSuccess $message")
                    try {
                        val tokenRet = UMTokenRet.fromJson(message)
                        if ("600001" == tokenRet.getCode()) {
                            authPageShown = true
                            CaiLog.info(TAG, "唤起授权页成功：$message")
                        }
                        if ("600000" == tokenRet.getCode()) {
                            CaiLog.info(TAG, "获取token成功：$message")
                            loginWithToken(tokenRet.getToken())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        // The UI config and click listener are set before the token request, so the page that
        // request raises uses them.
        initUIConfig()
        requestLoginToken(5000)
    }

    /**
     * 应用授权页UI
     *
     * @param isChecked 协议复选框是否勾选
     */
    private fun applyAuthUIConfig(isChecked: Boolean) {
        // API 26 alone gets SCREEN_ORIENTATION_BEHIND; all other levels use sensor portrait.
        val screenOrientation =
            if ((Build.VERSION.SDK_INT == 26)) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val closeImageDrawable = ContextCompat.getDrawable(this, R.drawable.ic_close_black)
        // Replaces the helper's whole auth-page configuration. isChecked goes to setPrivacyState,
        // and the two app protocol urls come from ConfigHelper.
        verifyHelper?.setAuthUIConfig(
            UMAuthUIConfig.Builder().setAppPrivacyOne(
                "《禾田隐私保护协议》",
                ConfigHelper.getPrivateProtocolUrl()
            )  //用户协议一名称

                .setAppPrivacyTwo(
                    "《禾田平台服务协议》",
                    ConfigHelper.getServiceProtocolUrl()
                )   //用户协议二名称

                .setPrivacyEnd("，接受后可开始使用我们的服务")
                .setAppPrivacyColor(
                    CaiColorUtils.parseColor("#999999"),
                    CaiColorUtils.parseColor("#0064C8")
                )   //隐私政策文字颜色

                .setNavHidden(true)  //是否隐藏导航栏

                .setStatusBarHidden(false)

                .setNavReturnHidden(true)

                .setNavReturnImgPath("ic_close_black")  //导航返回按钮图片

                .setStatusBarColor(CaiColorUtils.getColor(R.color.white))
                .setLogoHidden(false)  //logo是否隐藏
                .setSloganHidden(false)
                .setSwitchAccHidden(true)  //切换账号是否隐藏
                .setPrivacyState(isChecked)  //隐私政策复选框状态
                .setCheckboxHidden(false) //隐私政策复选框隐藏
                .setCheckBoxWidth(16)
                .setCheckBoxHeight(16)  //复选框大小
                .setCheckedImgPath("icon_radio_selected_14") //复选框图片
                .setPrivacyOffsetY(330) //设置授权页协议的Y偏移
                .setProtocolGravity(Gravity.START)
                .setLightColor(true)
                .setWebViewStatusBarColor(0)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(28)  //手机号大小
                .setNumberColor(Color.BLACK)  //手机号颜色

                .setNumFieldOffsetY(180)
                .setVendorPrivacyPrefix("《") //隐私条款前缀
                .setVendorPrivacySuffix("》") //隐私条款后缀
                .setPageBackgroundPath("page_background_color")
                .setLogoHeight(66) //logo高度
                .setLogoWidth(134) //logo宽度
                .setLogoScaleType(ImageView.ScaleType.MATRIX)
                .setLogoImgPath("ic_cai_logo") //logo图片
                .setScreenOrientation(screenOrientation)
                .setLogBtnText("一键登录")  //登录按钮文字
                .setLogBtnHeight(44) //登录按钮高度
                .setLogBtnMarginLeftAndRight(16) //登录按钮左右边距
                .setLogBtnTextSizeDp(16)  //登录按钮文字大小
                .setLogBtnBackgroundPath("one_key_btn_bg") //登录按钮图片
                .setSloganText(" ")  //标语文字
                .setSloganOffsetY(100)  //标语Y轴偏移
                .setWebNavColor(CaiColorUtils.parseColor("#FFFFFF"))
                .setWebNavTextColor(CaiColorUtils.parseColor("#333333"))
                .setWebNavTextSizeDp(18)
                .setWebNavReturnImgDrawable(closeImageDrawable)
                .setLogBtnToastHidden(true)
                .create()
        )
    }

    /**
     * Decides the path: initOneKeyLogin when the environment is available and the network is
     * connected; otherwise the code-login page opens with no toast and this activity finishes.
     */
    override fun initViews() {
        val isOnKeyLoginEnable: Boolean = CaiOneKeyLoginUtil.getInstance().isEnvAvailable()
        //检查环境是否支持以及获取sim卡可用状态
        if (isOnKeyLoginEnable && CaiNetworkUtils.isConnected()) {
            initOneKeyLogin()
        } else {
            fallbackToOtherLogin(true, false)
            finish()
        }
    }

    /**
     * checkEnv runs here; initViews then reads isEnvAvailable from the same CaiOneKeyLoginUtil
     * instance.
     */
    override fun initData(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        CaiOneKeyLoginUtil.getInstance().checkEnv()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook is applied before super.onCreate, so it is in place before the base class
        // builds the view.
        ActivityHook.hook(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The util and helper are reached through getInstance and can hold these anonymous listeners,
     * which capture this activity. Clearing them before super.onDestroy stops later callbacks from
     * reaching a destroyed activity.
     */
    override fun onDestroy() {
        // SDK使用完毕，记得释放回调
        CaiOneKeyLoginUtil.getInstance().setTokenResultListener(null)
        verifyHelper?.setUIClickListener(null)
        verifyHelper?.removeAuthRegisterXmlConfig()
        verifyHelper?.removeAuthRegisterViewConfig()
        super.onDestroy()
    }

    override fun createPresenter(): LoginPresentImpl? {
        return LoginPresentImpl()
    }

    override fun createBinding(): LoginEmptyBinding? {
        return LoginEmptyBinding.inflate(layoutInflater)
    }

    /**
     * Only the constant names are compared against currentCarrierName. The constructor value is
     * not stored as a property.
     */
    enum class CarrierName(value: String) {
        /**
         * 移动运营商
         */
        CMCC("CMCC"),  /**
         * 电信运营商
         */
        CTCC("CTCC"),  /**
         * 联通运营商
         */
        CUCC("CUCC")
    }


    companion object {
        /**
         * Timestamps live in the companion, so the debounce windows span all callers, not single
         * instances. Both start at 0, so the first call always passes.
         */
        var lastStartMillis: Long = 0
        var lastSelfStartMillis: Long = 0
        val TAG: String = LoginActivity::class.java.simpleName

        @JvmStatic
        fun start(context: Context?) {
            // Example: a start at 10,000 ms sets the mark. A call at 13,000 ms gives 3000 < 5000
            // and returns; a call at 15,000 ms gives 5000, which is not below the limit, so it
            // launches. CLEAR_TOP reuses an existing LoginActivity in the task.
            if ((System.currentTimeMillis() - lastSelfStartMillis) < (5 * 1000)) {// 5秒内不重复启动
                return
            }
            CaiLog.debug(TAG, "startSelf", "AAAAA", System.currentTimeMillis() - lastSelfStartMillis)
            lastSelfStartMillis = System.currentTimeMillis()
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            CaiActivityUtils.startIntent(context, intent)
        }

        @JvmStatic
        fun startDebounced(context: Context?) {
            // Same pattern as start but with a 1000 ms window and its own timestamp, so the two
            // methods do not block each other.
            if ((System.currentTimeMillis() - lastStartMillis) < 1000) {
                return
            }
            lastStartMillis = System.currentTimeMillis()
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            CaiActivityUtils.startIntent(context, intent)
        }
    }

}
