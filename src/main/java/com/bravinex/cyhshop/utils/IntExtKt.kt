/*
 * Int helpers: dp-to-pixel conversion and a null-or-zero check.
 */
package com.bravinex.cyhshop.utils

import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils

fun Int.dpToPx() :Int{
    return CaiDensityUtils.dp2px(this)
}

fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}
