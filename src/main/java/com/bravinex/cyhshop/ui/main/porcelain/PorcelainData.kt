/*
 * Holds one porcelain tile's id, image URL and route. fromHomeBanner maps each banner of a
 * HomeBannerBean to one tile, keeping banner order.
 */
package com.bravinex.cyhshop.ui.main.porcelain

import com.bravinex.cyhshop.ui.main.bean.HomeBannerBean

data class PorcelainData(
    val id: String?,
    val img: String?,
    val route: String?
) {
    companion object {
        @JvmStatic
        fun fromHomeBanner(bean: HomeBannerBean): List<PorcelainData> {
            // 10 is only the starting capacity; more banners simply grow the list.
            val res = ArrayList<PorcelainData>(10)

            bean.banners.forEach {
                res.add(
                    PorcelainData(
                        id = it.bannerId,
                        img = it.photo,
                        route = it.appRoute
                    )
                )
            }

            return res
        }
    }

    override fun toString(): String {
        return "PorcelainData(id=$id, img=$img, route=$route)"
    }
}
