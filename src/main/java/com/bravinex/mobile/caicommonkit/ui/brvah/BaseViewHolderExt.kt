/*
 * Chainable extensions on BaseViewHolder: each one finds a child view by id, sets its image,
 * selected state or tag, and returns the same holder so calls can be strung together. The image
 * setters pass the URL to Glide, bound to the item view's context.
 */
package com.bravinex.mobile.caicommonkit.ui.brvah

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

val BaseViewHolder.context: Context
    get() = itemView.context

/**
 * 加载网络图片
 */
fun BaseViewHolder.setNetImage(@IdRes viewId: Int, url: String?): BaseViewHolder {
    Glide.with(itemView.context).load(url).into(getView<ImageView>(viewId))
    return this
}

fun BaseViewHolder.setNetImage(
    @IdRes viewId: Int,
    url: String?,
    @DrawableRes error: Int
): BaseViewHolder {
    // If the request fails, Glide shows the given drawable resource in the ImageView.
    Glide.with(itemView.context).load(url).error(error).into(getView<ImageView>(viewId))
    return this
}

/** 设置view是否已选择  */
fun BaseViewHolder.setSelect(@IdRes viewId: Int, selected: Boolean): BaseViewHolder {
    getView<View>(viewId).isSelected = selected
    return this
}

/** 给view设置tag  */
fun BaseViewHolder.setTag(@IdRes viewId: Int, tag: String?): BaseViewHolder {
    getView<View>(viewId).tag = tag
    return this
}
