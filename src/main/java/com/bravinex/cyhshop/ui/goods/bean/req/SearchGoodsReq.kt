/*
 * Mutable goods-search request; asc defaults to true and every other field starts null.
 */
package com.bravinex.cyhshop.ui.goods.bean.req

class SearchGoodsReq {

    var asc = true
    var catIds:List<String>? = null
    var fromRequestId: String? = null
    var next : Int? = null
    var preSpm : String? = null
    var sortWay : String? = null
    var spm : String? = null
    var word : String? = null
    var wordFrom: String? = null
}
