/*
 * View extensions for visibility, unconstrained measuring and layout params; the size and margin
 * setters write the edited params back so that the view requests a new layout.
 */
package com.bravinex.mobile.caicommonkit.core.kotlin_ext

import android.view.View
import android.view.ViewGroup

/**######################################视图控制###########################################*/
fun View.setGone() {
    visibility = View.GONE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts; the visibility of parent views is not checked.
 */
fun View.isVisible(): Boolean {

    return this.visibility == View.VISIBLE
}

fun View.measureHeight(): Int {
    // UNSPECIFIED in both directions lets the view report its natural size, and this overwrites
    // its measured dimensions until the next layout pass.
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(spec, spec)
    return this.measuredHeight
}

fun View.measureWidth(): Int {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    this.measure(spec, spec)
    return this.measuredWidth
}


fun View.setHeight(height: Int) {
    // Requires layout params to exist already, as they do once the view has a parent.
    val layoutParams = this.layoutParams
    layoutParams.height = height
    this.layoutParams = layoutParams
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {

    // Returns silently when the params carry no margins, as with plain ViewGroup.LayoutParams.
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    layoutParams.leftMargin = left
    layoutParams.topMargin = top
    layoutParams.rightMargin = right
    layoutParams.bottomMargin = bottom
    this.layoutParams = layoutParams
}

fun View.setWidth(width: Int) {
    val layoutParams = this.layoutParams
    layoutParams.width = width
    this.layoutParams = layoutParams
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setVisibleOrGone(flag: Boolean) {
    // GONE frees the view's layout space, whereas INVISIBLE in the next helper keeps it.
    visibility = if (flag) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setVisibleOrInvisible(flag: Boolean) {
    visibility = if (flag) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}
/**######################################视图控制###########################################*/
