/*
 * Glide loads the image into a holder view, showing placeHolder while loading and error if loading
 * fails.
 */
package com.bravinex.cyhshop.utils.ktExt

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.view.View
import android.widget.ImageView

/**
 * 加载网络图片
 *
 * @param viewId         控件id
 * @param url            图片路径
 * @param error          加载失败时的默认图
 * @param placeHolder    加载时默认图
 */
fun BaseViewHolder.setNetImage(
    @IdRes viewId: Int, url: String?,
    @DrawableRes error: Int, @DrawableRes placeHolder: Int
): BaseViewHolder {
    Glide.with(itemView.context)
        .load(url)
        .placeholder(placeHolder)
        .error(error)
        .into(getView<View>(viewId) as ImageView)
    // Returning the holder lets setter calls be chained.
    return this
}
