/*
 * Pairs a nullable title with a nullable list of HotWord suggestions.
 */
package com.bravinex.cyhshop.ui.main.bean

data class DynamicHeaderSearchBean(var title: String?,var hotwords:List<HotWord>?)
