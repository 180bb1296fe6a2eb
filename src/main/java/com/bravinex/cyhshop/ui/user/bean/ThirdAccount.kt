/*
 * Wraps the nullable "list" array of third-party account entries that fastjson parses.
 */
package com.bravinex.cyhshop.ui.user.bean

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
data class ThirdAccount(
    @JSONField(name = "list")
    val list: MutableList<ThirdAccountBean>?
)
