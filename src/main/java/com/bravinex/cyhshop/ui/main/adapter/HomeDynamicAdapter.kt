/*
 * Builds the dynamic home page as a multi-type list whose view types are EModuleType moduleType
 * codes. onCreateDefViewHolder constructs each area view in code, passing lifecycleOwner, and
 * convert routes on the holder's view type to a bind helper. Each helper checks that readData()
 * has the bean type its view expects, applies the item's props margins (porcelain only when it has
 * tiles) and hands the data to the view; on a mismatch it clears the view with nulls. The
 * second-floor listener must be set before marketing holders are created, while placeHolder is
 * read on each king-kong bind.
 */
package com.bravinex.cyhshop.ui.main.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.ui.main.bean.DynamicAdvertGoodsParentBean
import com.bravinex.cyhshop.ui.main.bean.DynamicBannerParentBean
import com.bravinex.cyhshop.ui.main.bean.DynamicCategoryList
import com.bravinex.cyhshop.ui.main.bean.DynamicMarketingParentBean
import com.bravinex.cyhshop.ui.main.bean.HomeDynamicBean
import com.bravinex.cyhshop.ui.main.porcelain.last.DynamicPorcelainParentData
import com.bravinex.cyhshop.ui.main.porcelain.last.PorcelainAreaNew
import com.bravinex.cyhshop.utils.dpToPx
import com.bravinex.cyhshop.view.dynamicHome.AdvertGoodsAreaView
import com.bravinex.cyhshop.view.dynamicHome.BannerArea
import com.bravinex.cyhshop.view.dynamicHome.KingKongAreaView
import com.bravinex.cyhshop.view.dynamicHome.MarketAreaView
import com.bravinex.cyhshop.view.dynamicHome.SecondAreaView

class HomeDynamicAdapter(
    data: MutableList<HomeDynamicBean.DynamicItem>?,
    var lifecycleOwner: LifecycleOwner? = null
) : BaseMultiItemQuickAdapter<HomeDynamicBean.DynamicItem, BaseViewHolder>(data) {

    /**
     * Captured only when a marketing view is created, so changing it afterwards does not reach
     * existing holders.
     */
    private var secondAreaListener: SecondAreaView.OnSecondAreaListener? = null //二楼监听（有二楼 二楼事件从这里添加）

    /**
     * Read on every king-kong bind; a mismatched data type passes false instead.
     */
    private var placeHolder = false //金刚位占位（自定义金刚位要设置 true）

    fun setSecondAreaListener(listener: SecondAreaView.OnSecondAreaListener?) {
        secondAreaListener = listener
    }

    fun setPlaceHolder(isPlaceHolder: Boolean) {
        placeHolder = isPlaceHolder
    }

    /**
     * Both banner types share BannerArea. The header action and header search codes, and any
     * unknown code, get an empty plain View that convert never binds.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            EModuleType.KING_KONG_TYPE.moduleType -> {
                createBaseViewHolder(KingKongAreaView(context, lifecycleOwner = lifecycleOwner))
            }

            EModuleType.FULL_BANNER_TYPE.moduleType -> {
                createBaseViewHolder(BannerArea(context, lifecycleOwner = lifecycleOwner))
            }

            EModuleType.SINGLE_BANNER_TYPE.moduleType -> {
                createBaseViewHolder(BannerArea(context, lifecycleOwner = lifecycleOwner))
            }

            EModuleType.ADVERT_GOODS_TYPE.moduleType -> {
                createBaseViewHolder(AdvertGoodsAreaView(context, lifecycleOwner = lifecycleOwner))
            }

            EModuleType.MARKETING_TYPE.moduleType -> {
                createBaseViewHolder(MarketAreaView(context, lifecycleOwner = lifecycleOwner).apply {
                    setOnSecondAreaListener(secondAreaListener)
                })
            }

            EModuleType.PORCELAIN_TYPE.moduleType -> {
                // The porcelain view is the only module area built without lifecycleOwner.
                createBaseViewHolder(PorcelainAreaNew(context))
            }

            else -> {
                createBaseViewHolder(View(context))
            }
        }
    }

    /**
     * The view type here matches the one chosen in onCreateDefViewHolder, so each cast in the
     * helpers holds for its branch.
     */
    override fun convert(holder: BaseViewHolder, item: HomeDynamicBean.DynamicItem) {
        // 视图绑定数据
        when (holder.itemViewType) {
            EModuleType.KING_KONG_TYPE.moduleType -> {
                bindKingKong(holder, item)
            }

            EModuleType.FULL_BANNER_TYPE.moduleType -> {
                bindBanner(holder, item)
            }

            EModuleType.SINGLE_BANNER_TYPE.moduleType -> {
                bindBanner(holder, item)
            }

            EModuleType.ADVERT_GOODS_TYPE.moduleType -> {
                bindAdvertGoods(holder, item)
            }

            EModuleType.MARKETING_TYPE.moduleType -> {
                bindMarketing(holder, item)
            }

            EModuleType.PORCELAIN_TYPE.moduleType -> {
                bindPorcelain(holder, item)
            }
        }
    }

    private fun bindPorcelain(holder: BaseViewHolder, item: HomeDynamicBean.DynamicItem) {
        val porcelainView = holder.itemView as PorcelainAreaNew
        // readData() is checked by type rather than by view type, so a wrong payload shows an
        // empty area instead of failing a cast.
        if (item.readData() is DynamicPorcelainParentData) {
            val data: DynamicPorcelainParentData = item.readData() as DynamicPorcelainParentData
            // An empty or null tile list leaves the margins untouched, though the data is still
            // handed to the view.
            if (!data.tilesList.isNullOrEmpty()) {
                applyMargins(holder, item.props)
            }
            porcelainView.setData(data)
        } else {
            porcelainView.setData(null)
        }
    }

    private fun bindMarketing(holder: BaseViewHolder, item: HomeDynamicBean.DynamicItem) {
        val marketView = holder.itemView as MarketAreaView
        if (item.readData() is DynamicMarketingParentBean) {
            val data: DynamicMarketingParentBean = item.readData() as DynamicMarketingParentBean
            applyMargins(holder, item.props)
            marketView.setData(data, item.props)
        } else {
            marketView.setData(null, null)
        }
    }

    private fun bindAdvertGoods(holder: BaseViewHolder, item: HomeDynamicBean.DynamicItem) {
        val advertGoodsView = holder.itemView as AdvertGoodsAreaView
        if (item.readData() is DynamicAdvertGoodsParentBean) {
            val data: DynamicAdvertGoodsParentBean = item.readData() as DynamicAdvertGoodsParentBean
            applyMargins(holder, item.props)
            advertGoodsView.setData(data, item.props)
        } else {
            advertGoodsView.setData(null, null)
        }
    }

    private fun bindBanner(holder: BaseViewHolder, item: HomeDynamicBean.DynamicItem) {
        val bannerView = holder.itemView as BannerArea
        if (item.readData() is DynamicBannerParentBean) {
            val data: DynamicBannerParentBean = item.readData() as DynamicBannerParentBean
            applyMargins(holder, item.props)
            // BannerArea takes props first, the reverse of the other views' setData order.
            bannerView.setData(item.props, data)
        } else {
            bannerView.setData(null, null)
        }
    }

    private fun bindKingKong(holder: BaseViewHolder, item: HomeDynamicBean.DynamicItem) {
        val kingKongView = holder.itemView as KingKongAreaView
        if (item.readData() is DynamicCategoryList) {
            val data: DynamicCategoryList = item.readData() as DynamicCategoryList
            // Unlike the other areas, data is set before margins are applied.
            kingKongView.setData(data, item.props, placeHolder)
            applyMargins(holder, item.props)
        } else {
            // Clears the area and drops the placeholder flag when the data is not a category list.
            kingKongView.setData(null, null, false)
        }
    }

    /**
     * Converts each props side with dpToPx; a null props or side becomes 0, e.g. only leftMargin 8
     * gives setMargins(8.dpToPx(), 0.dpToPx(), 0.dpToPx(), 0.dpToPx()).
     */
    private fun applyMargins(holder: BaseViewHolder, props: HomeDynamicBean.PropsBean?) {
        val originWidth = ViewGroup.LayoutParams.MATCH_PARENT
        val originHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // Params set by RecyclerView are RecyclerView.LayoutParams, a MarginLayoutParams subclass,
        // so the cast holds for them.
        if (holder.itemView.layoutParams != null) {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (props?.leftMargin ?: 0).dpToPx(), (props?.topMargin ?: 0).dpToPx(),
                (props?.rightMargin ?: 0).dpToPx(), (props?.bottomMargin ?: 0).dpToPx()
            )
        } else {
            // Before the view has any params, a full-width, wrap-height MarginLayoutParams is
            // created so the margins have somewhere to go.
            holder.itemView.layoutParams = ViewGroup.MarginLayoutParams(originWidth, originHeight)
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                (props?.leftMargin ?: 0).dpToPx(), (props?.topMargin ?: 0).dpToPx(),
                (props?.rightMargin ?: 0).dpToPx(), (props?.bottomMargin ?: 0).dpToPx()
            )
        }
    }
}
