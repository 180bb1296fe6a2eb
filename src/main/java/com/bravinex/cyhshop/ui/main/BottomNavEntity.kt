/*
 * Describes one bottom navigation item: its normal and selected icons, given either as drawable
 * resources or as URLs, its label and two text colours, an optional tag and a mutable count.
 */
package com.bravinex.cyhshop.ui.main

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

class BottomNavEntity(
    @param:DrawableRes val imgRes: Int? = null,
    @param:DrawableRes val imgSelectedRes: Int? = null,
    val imgUrl: String? = null,
    val imgSelectedUrl: String? = null,
    val text: String,
    @param:ColorInt val textColor: Int,
    @param:ColorInt val textSelectedColor: Int,
    val tag: String? = null,
    var num: Int = 0
) {

    /**
     * Builds items from resource icons only, leaving both URLs null and starting num at 0.
     */
    constructor(
        @DrawableRes imgRes: Int? = null,
        @DrawableRes imgSelectedRes: Int? = null,
        text: String,
        @ColorInt textColor: Int,
        @ColorInt textSelectedColor: Int,
        tag: String? = null
    ) : this(imgRes, imgSelectedRes, null, null, text, textColor, textSelectedColor, tag, 0)
}
