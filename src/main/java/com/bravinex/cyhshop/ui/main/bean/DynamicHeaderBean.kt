/*
 * Pairs a nullable title with a nullable list of DynamicHeaderActionBean entries.
 */
package com.bravinex.cyhshop.ui.main.bean

data class DynamicHeaderBean(var title: String?, var operationData: List<DynamicHeaderActionBean>?)
