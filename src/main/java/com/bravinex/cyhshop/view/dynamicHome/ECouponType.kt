/*
 * Pairs each coupon entry kind, with content or empty, with an integer item type.
 */
package com.bravinex.cyhshop.view.dynamicHome

enum class ECouponType(val itemType: Int) {
    NOT_EMPTY_TYPE(0),
    EMPTY_TYPE(1)
}
