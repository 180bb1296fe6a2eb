/*
 * Serves two Flutter bridge calls for app upgrades: checkUpgradeApp asks the upgrade engine for a
 * check and returns the result as a map, and upgradeApp starts the grey-release upgrade flow. The
 * info from the latest successful check is kept in mUpgradeInfo, and upgradeApp depends on it. So
 * a check with isNeedUpgrade true must come first. Otherwise the user gets a toast instead. A
 * single lazily created instance is shared, so every caller sees the same stored info.
 */
package com.bravinex.mobile.flutter_container.handler

import android.os.Bundle
import com.bravinex.chs_container_plugin.R
import com.bravinex.mobile.caibusinesskit.upgrade.CaiAppUpgradeEngine
import com.bravinex.mobile.caibusinesskit.upgrade.api.ICheckRequestListener
import com.bravinex.mobile.caibusinesskit.upgrade.api.IGreyListener
import com.bravinex.mobile.caibusinesskit.upgrade.bean.AppUpgradeInfo
import com.bravinex.mobile.caibusinesskit.upgrade.config.CaiAppUpgradeConfigUI
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.FlutterBridgeContext
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.bridge.NativeApiHandler
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component
import com.bravinex.mobile.caicommonkit.core.Cai
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast

/**
 * 升级处理器
 * */
class UpgradeHandler private constructor() : NativeApiHandler {
    /**
     * Null until onCheckSuccess runs; each later successful check overwrites it, and a failed
     * check leaves the previous value in place.
     */
    private var mUpgradeInfo: AppUpgradeInfo? = null

    /**
     * 请求升级检查
     */
    private fun requestUpgradeCheck(context: FlutterBridgeContext): Unit {
        CaiAppUpgradeEngine.getInstance().checkForUpgrade(object : ICheckRequestListener {
            override fun onCheckSuccess(info: AppUpgradeInfo) {
                mUpgradeInfo = info
                // Keys follow the property names, except that isShouldOuterDown is sent as
                // "shouldOuterDown".
                val upgradeInfo = HashMap<String, Any>().apply {
                    put("appId", info.appId)
                    put("versionNew", info.versionNew)
                    put("version", info.version)
                    put("isBecomeSilent", info.isBecomeSilent)
                    put("groundPageUrl", info.groundPageUrl)
                    put("title", info.title)
                    put("updateDescription", info.updateDescription)
                    put("isForceUpdate", info.isForceUpdate)
                    put("middleUrl", info.middleUrl)
                    put("isNeedUpgrade", info.isNeedUpgrade)
                    put("downloadUrl", info.downloadUrl)
                    put("shouldOuterDown", info.isShouldOuterDown)
                    put("isReminder", info.isReminder)
                    put("isGrey", info.isGrey)
                    put("originalJson", info.originalJson)
                }
                // The reply is sent from the engine callback, not from handle itself.
                context.success(upgradeInfo)
            }

            override fun onCheckFailure(exception: CaiException) {
                // The error code is taken from the exception's netRespCode.
                context.error(exception.netRespCode, exception.message)
            }
        })
    }

    /**
     * 构建配置ui
     */
    private fun buildConfigUi(): CaiAppUpgradeConfigUI {
        // This config is passed to handleGreyUpgrade together with the stored info.
        return CaiAppUpgradeConfigUI.Builder().setSilentMode(true).build()
    }

    /**
     * 开始升级
     */
    private fun startUpgrade(context: FlutterBridgeContext): Unit {
        // Covers both a missing check result and a result that needs no upgrade, and both lead to
        // the toast branch.
        if (mUpgradeInfo != null && mUpgradeInfo!!.isNeedUpgrade) {
            CaiAppUpgradeEngine.getInstance().handleGreyUpgrade(object : IGreyListener {
                // Only the matched case is overridden, and the upgradeApp reply is sent from
                // inside this callback.
                override fun onGreyMatched(info: AppUpgradeInfo) {
                    val bundle = Bundle()
                    // 将中间页面所需参数传入
                    bundle.putString("caiGrayParams", info.originalJson)
                    /// 获取业务方H5服务
                    val caiH5Component =
                        Cai.getComponentByClass(
                            ICaiH5Component::class.java
                        )
                    if (null == caiH5Component) {
                        // "f_900" is the same code UploadCustomExceptionHandler uses when its
                        // component is not registered.
                        context.error("f_900", null)
                    } else {
                        caiH5Component.openPage(info.middleUrl, bundle)
                        // The Flutter side gets notImplemented after the page opens, the same
                        // reply as in the no-upgrade branch.
                        context.notImplemented()
                    }
                }

            }, buildConfigUi(), mUpgradeInfo!!)
        } else {
            CaiToast.showShortResource(R.string.no_app_version)
            context.notImplemented()
        }
    }

    override fun handle(
        nativeApi: String,
        data: MutableMap<String, Any>,
        context: FlutterBridgeContext
    ) {
        // Any other API name matches no branch, so no reply is sent.
        when (nativeApi) {
            checkUpgradeApiName -> {
                requestUpgradeCheck(context)
            }
            upgradeApiName -> {
                startUpgrade(context)
            }
        }
    }

    companion object {
        const val checkUpgradeApiName = "checkUpgradeApp"
        const val upgradeApiName = "upgradeApp"

        @JvmStatic
        val instance: UpgradeHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UpgradeHandler()
        }
    }
}
