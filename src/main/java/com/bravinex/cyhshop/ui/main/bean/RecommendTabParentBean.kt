package com.bravinex.cyhshop.ui.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 推荐Tab父组件Model
 */
@Parcelize
data class RecommendTabParentBean(

    //ParentTabTitleStyle
    var style:TabStyle?,
    //小Tab
    var recommendCategoryList:List<RecommendTabBean>?

) : Parcelable
