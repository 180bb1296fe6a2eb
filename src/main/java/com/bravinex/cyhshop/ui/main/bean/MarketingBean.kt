/*
 * Holds the data for one marketing card: image and route, price fields for the unclaimed state,
 * coupon name and status for the claimed state, and coupon fields for when goods are empty.
 * Through MultiItemEntity, a multi-type list adapter reads itemType to pick the card's layout.
 */
package com.bravinex.cyhshop.ui.main.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravinex.cyhshop.common.bean.RichTextBean
import com.bravinex.cyhshop.utils.log.BaseBuried
import com.bravinex.cyhshop.view.dynamicHome.ECouponType

/**
 * 营销卡片
 */
data class MarketingBean(
    var imageUrl: String?,
    var router: String?,
    //  -------------- 未被领取 ---------------
    //普通价格
    var price: RichTextBean?,
    //市场价格
    var oldPrice: String?,
    //节省多少
    var saveMoney: String?,

    //  -------------- 已领取 ----------------
    //优惠券Name
    var couponName: String?,
    //是否领取
    var receiveStatus: Int?,

    //商品是否为空
    var goodsIsEmpty: Boolean = false,
    //优惠券价格
    var emptyCouponPrice: String?,
    //优惠券描述
    var emptyCouponCategory: String?,
    //优惠券条件
    var emptyCouponLimit: String?

) : BaseBuried(), MultiItemEntity {

    /**
     * Computed on every read, not stored, so changing goodsIsEmpty later switches the layout. True
     * gives EMPTY_TYPE's value and false gives NOT_EMPTY_TYPE's.
     */
    override val itemType: Int
        get() = if (goodsIsEmpty) {
            ECouponType.EMPTY_TYPE.itemType
        } else {
            ECouponType.NOT_EMPTY_TYPE.itemType
        }


}
