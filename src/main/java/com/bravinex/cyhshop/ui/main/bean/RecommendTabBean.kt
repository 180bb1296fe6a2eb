package com.bravinex.cyhshop.ui.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推荐Tab model
 */
@Parcelize
data class RecommendTabBean(

    //Title
    var title: String?,
    //副Title
    var subTitle: String?,

    var recommendId:Int?,
    //推荐Type
    var recommendType:Int?



) : Parcelable
