/*
 * Groups the tile list that PorcelainAreaNew shows with a route and an event string.
 */
package com.bravinex.cyhshop.ui.main.porcelain.last

data class DynamicPorcelainParentData(
    //tile数据
    var tilesList: List<DynamicPorcelainData>?,
    //路由
    var router: String?,
    //各种点
    var event: String?,
)
