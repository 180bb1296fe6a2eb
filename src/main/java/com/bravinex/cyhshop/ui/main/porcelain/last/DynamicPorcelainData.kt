/*
 * Holds one tile's activity ID, image link and in-app route. It extends BaseBuried, and its
 * toString prints only these three fields.
 */
package com.bravinex.cyhshop.ui.main.porcelain.last

import com.bravinex.cyhshop.utils.log.BaseBuried

data class DynamicPorcelainData(
    val activityID: String?,
    //tile链接
    val url: String?,
    //tile站内路由地址
    val router: String?,
) : BaseBuried() {
    override fun toString(): String {
        return "DynamicPorcelainData(activityID=$activityID, url=$url, router=$router)"
    }
}
