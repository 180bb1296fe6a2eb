/*
 * Binds each KingKongEntry to one column of the category strip, with a top slot and a bottom slot.
 * The column width comes from the screen width, the shared spacing and any side margins. The
 * placeholder flag picks the label background. convert reads both values at bind time, so callers
 * set them before submitting a list, as KingKongAreaView.setData does. Tapping a slot opens its
 * route through ARouter when one exists and logs the click.
 */
package com.bravinex.cyhshop.view.dynamicHome

import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bravinex.cyhshop.R
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout
import com.bravinex.mobile.caicommonkit.ui.brvah.setNetImage

/**
 * 金刚区 Adapter
 */
class KingKongAdapter : BaseQuickAdapter<KingKongEntry, BaseViewHolder>(R.layout.item_king_kong) {

    // 屏幕宽度减去 4 个间距后均分为 5 列
    private var itemWidth: Int = (CaiScreenUtils.getScreenWidth() - KingKongAreaView.itemSpacing * 4) / KingKongAreaView.COLUMN_COUNT
    /**
     * Read during convert; when true, slot labels get the grey placeholder background instead of a
     * transparent one.
     */
    private var placeHolder = false
    private var marginStart: Int = 0
    private var marginEnd: Int = 0

    /**
     * Recomputes the width so five columns, four gaps and both margins fit the screen. For
     * example, a 1080px screen with 60px spacing and 36px margins gives (1080 - 240 - 72) / 5 =
     * 153, because integer division drops the .6.
     */
    fun updateMargins(marginStart: Int, marginEnd: Int) {
        this.marginStart = marginStart
        this.marginEnd = marginEnd
        itemWidth = (CaiScreenUtils.getScreenWidth() - KingKongAreaView.itemSpacing * 4 - marginStart - marginEnd) / KingKongAreaView.COLUMN_COUNT
    }

    fun setPlaceHolder(placeHolder: Boolean) {
        this.placeHolder = placeHolder
    }

    override fun convert(holder: BaseViewHolder, item: KingKongEntry) {
        (holder.itemView as CaiExposureLinearLayout).exposureBindData = item
        // The width is set on every bind so recycled views pick up the current itemWidth,
        // including after updateMargins.
        holder.itemView.layoutParams.width = itemWidth
        with(holder) {
            val backgroundColor = if (placeHolder) {
                CaiColorUtils.getColor(R.color.color_e8e8e8)
            } else {
                CaiColorUtils.getColor(R.color.transparent)
            }
            item.top?.let {
                setText(R.id.tv_classify_one, it.name)
                    .setBackgroundColor(R.id.tv_classify_one, backgroundColor)
                    .setTextColor(R.id.tv_classify_one, CaiColorUtils.parseColorOrDefault(it.textColor, CaiColorUtils.getColor(R.color.color_333)))
                    .setNetImage(R.id.iv_classify_one, it.icon, R.drawable.svg_circle)
            }
            item.bottom?.let {
                setText(R.id.tv_classify_two, it.name)
                    .setBackgroundColor(R.id.tv_classify_two, backgroundColor)
                    .setTextColor(R.id.tv_classify_two, CaiColorUtils.parseColorOrDefault(it.textColor, CaiColorUtils.getColor(R.color.color_333)))
                    .setNetImage(R.id.iv_classify_two, it.icon, R.drawable.svg_circle)
            }

            // A missing half is hidden, not cleared, so a recycled view keeps its old text behind
            // the gone slot.
            setGone(R.id.ll_item_one, item.top == null)
            setGone(R.id.ll_item_two, item.bottom == null)

            getView<LinearLayout>(R.id.ll_item_one).setOnClickListener(View.OnClickListener { v: View? ->
                item.top?.let {
                    it.router?.let { route ->
                        ARouter.getInstance()
                            .build(route)
                            .navigation()
                    }
                }
                // The click is logged for a present slot whether or not it had a route.
                item.top?.let { ChsLogClickUtil.logClick(it) }
            })
            getView<LinearLayout>(R.id.ll_item_two).setOnClickListener(View.OnClickListener { v: View? ->
                item.bottom?.let {
                    it.router?.let { route ->
                        ARouter.getInstance()
                            .build(route)
                            .navigation()
                    }
                }
                item.bottom?.let { ChsLogClickUtil.logClick(it) }
            })
        }
    }
}
