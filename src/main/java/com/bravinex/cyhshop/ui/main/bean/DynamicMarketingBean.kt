/*
 * Holds one marketing block: nullable texts, spickEndTime kept as a string, and MarketingBean
 * items.
 */
package com.bravinex.cyhshop.ui.main.bean

data class DynamicMarketingBean(var title: String?, var activitySubTitle: String?, var spickEndTime: String?,var style: String?, var activityData: List<MarketingBean>?,var router:String?)
