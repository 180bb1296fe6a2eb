/*
 * Holds one integer pushStatus; @Keep keeps the class from being shrunk.
 */
package com.bravinex.cyhshop.ui.user.bean

import androidx.annotation.Keep

@Keep
data class PushStatus(
    var pushStatus: Int
)
