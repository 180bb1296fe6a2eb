/*
 * Holds app configuration as mutable fields in nested holders: the top level carries app name,
 * product id and key plus optional UmBean and EmasBean groups, and UmBean nests optional ShareBean
 * and PushBean groups. Every field defaults to null or false, so a default-constructed instance is
 * empty and readers must null-check each level.
 */
package com.bravinex.mobile.caicommonkit.core.common

import androidx.annotation.Keep

@Keep
class ConfigInfo(
    var appName: String? = null,
    var appProductId: String? = null,
    var appKey: String? = null,
    var um: UmBean? = null,
    var emas: EmasBean? = null
) {

    @Keep
    class UmBean(
        var appKey: String? = null,
        var appSecret: String? = null,
        var share: ShareBean? = null,
        var push: PushBean? = null
    ) {
        @Keep
        class ShareBean(
            var wxAppId: String? = null,
            var wxAppSecret: String? = null,
            var qqAppID: String? = null,
            var qqAppKey: String? = null,
            var ddAppID: String? = null,
            var aLiPayAppID: String? = null
        )

        @Keep
        class PushBean(
            var miId: String? = null,
            var miKey: String? = null,
            var oppoKey: String? = null,
            var oppoSecret: String? = null,
            var isVivo: Boolean = false,
            var isHuawei: Boolean = false
        )
    }

    @Keep
    class EmasBean(
        var appKey: String? = null,
        var appSecret: String? = null,
        var hotfixIdSecret: String? = null,
        var hotfixRsaSecret: String? = null
    )
}
