/*
 * Holds a nullable list of top-level categories, each with a check flag that the selection dialog
 * toggles in place.
 */
package com.bravinex.cyhshop.ui.goods.bean

class SearchCategoryListResp {

    var categoryList: List<Category>? = null

    class Category {
        var firstCatId: String? = null
        var firstCatName: String? = null
        var check: Boolean = false
        var spm: String? = null
    }

}
