/*
 * Holds nullable color strings for a tab indicator and its normal and selected title and subtitle,
 * parcelable through @Parcelize.
 */
package com.bravinex.cyhshop.ui.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabStyle(val indicatorColor: String?,
                    val subTitleNormalColor: String?,
                    val subTitleSelectedColor: String?,
                    val titleNormalColor: String?,
                    val titleSelectedColor: String?) : Parcelable
