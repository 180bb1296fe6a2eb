/*
 * Wraps a nullable list of DynamicMarketingBean blocks in one object.
 */
package com.bravinex.cyhshop.ui.main.bean

data class DynamicMarketingParentBean(var activityList: List<DynamicMarketingBean>?)
