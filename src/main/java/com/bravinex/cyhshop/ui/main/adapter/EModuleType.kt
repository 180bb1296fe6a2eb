package com.bravinex.cyhshop.ui.main.adapter

/**
 * Each moduleType doubles as the view type in HomeDynamicAdapter.
 */
enum class EModuleType(val moduleType: Int) {
    KING_KONG_TYPE(10000), //金刚位
    FULL_BANNER_TYPE(20000), //全屏轮播图
    MARKETING_TYPE(30000), //营销位
    PORCELAIN_TYPE(40000), //瓷器位
    SINGLE_BANNER_TYPE(50000), //单张图
    ADVERT_GOODS_TYPE(60000), //广告商品位
    HEADER_ACTION_TYPE(70000), //头部动效
    HEADER_SEARCH_TYPE(80000), //头部搜索位
}
