/*
 * Holds app-wide string constants used as a tag and as a Flutter refresh message key.
 */
package com.bravinex.cyhshop.constant

class AppConstants {
    companion object{
        const val MAIN_SHOP_CART_TAG = "_main_shop_cart_tag"
        const val NATIVE_TO_FLUTTER_REFRESH_SHOP_MANAGER = "native_to_flutter_refresh_shop_manager" //刷新Flutter 门店管理主页数据
    }
}
