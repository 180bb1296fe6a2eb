/*
 * Holds a nullable list of hot search words, each with an spm value.
 */
package com.bravinex.cyhshop.ui.goods.bean

class SearchHotWordsResp {

    var list: List<Words>? = null

    class Words{
        var spm: String? = null
        var words: String? = null
    }

}
