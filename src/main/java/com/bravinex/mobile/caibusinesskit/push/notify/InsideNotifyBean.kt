/*
 * Holds the display data for one in-app notification card; the big image and route are optional.
 */
package com.bravinex.mobile.caibusinesskit.push.notify

data class InsideNotifyBean(
    val logo: Int,
    val title: String,
    val time: String,
    val content: String,
    val bigImage: String? = null,
    val routeUrl: String? = null,
)
