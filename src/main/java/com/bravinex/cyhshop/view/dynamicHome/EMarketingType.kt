/*
 * Pairs each marketing section kind with its style string, spike or coupon.
 */
package com.bravinex.cyhshop.view.dynamicHome

enum class EMarketingType(val style: String) {
    SECOND_TYPE("spike"),
    COUPON_TYPE("coupon")
}
