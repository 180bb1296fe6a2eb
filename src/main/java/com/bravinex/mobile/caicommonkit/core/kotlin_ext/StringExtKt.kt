/*
 * Looks up string resources from an Activity or a Fragment. The Lazy variants call the id lambda
 * once, just before the lookup. Fragment lookups need an attached fragment.
 */
package com.bravinex.mobile.caicommonkit.core.kotlin_ext

import android.app.Activity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Activity.getActivityString(@StringRes value: Int): String {
    return resources.getString(value)
}

fun Activity.getActivityStringLazy(@StringRes value: () -> Int): String {
    return resources.getString(value())

}

fun Fragment.getFragmentString(@StringRes value: Int): String {
    return resources.getString(value)
}

fun Fragment.getFragmentStringLazy(@StringRes value: () -> Int): String {
    return resources.getString(value())
}
