/*
 * Holds one header action as nullable strings plus num, which defaults to 0, and extends
 * BaseBuried.
 */
package com.bravinex.cyhshop.ui.main.bean

import com.bravinex.cyhshop.utils.log.BaseBuried

data class DynamicHeaderActionBean(var icon: String?, var router: String?, var event: String?, var buttonTag: String?, var num: Int?=0):BaseBuried()
