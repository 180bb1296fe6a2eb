/*
 * Holds one third-party account entry mapped by fastjson; every field is nullable, and
 * ThirdAccountAdapter treats a null isBind as unbound.
 */
package com.bravinex.cyhshop.ui.user.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class ThirdAccountBean(
    @JSONField(name = "isBind")
    var isBind: Boolean?,
    @JSONField(name = "name")
    var name: String?,
    @JSONField(name = "nickName")
    var nickName: String?,
    @JSONField(name = "type")
    var type: String?
)
