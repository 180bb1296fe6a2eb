/*
 * ViewHolder with chainable helpers. Each helper returns this, so calls such as
 * holder.loadImage(...).setViewSelected(...) can be joined together. Images load through Glide
 * using the item view's context.
 */
package com.bravinex.mobile.caicommonkit.ui.brvah;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 描述: RecyclerView.ViewHolder的再封装
 */
public class CaiViewHolder extends BaseViewHolder {
    public CaiViewHolder(@NotNull View view) {
        super(view);
    }


    public Context getContext() {
        return itemView.getContext();
    }


    /**
     * 加载普通图片
     */
    public CaiViewHolder loadImage(@IdRes int id, String path) {
        // The view found by id is cast to ImageView, so an id pointing at any other view type
        // throws ClassCastException.
        Glide.with(itemView.getContext()).load(path).into((ImageView) getView(id));
        return this;
    }

    /**
     * 加载图片，失败时显示指定图片
     */
    public CaiViewHolder loadImageWithError(@IdRes int id, String path, @DrawableRes int res) {
        // res is shown only when loading path fails.
        Glide.with(itemView.getContext()).load(path).error(res).into((ImageView) getView(id));
        return this;
    }


    /**
     * 设置View是否被选中
     */
    public CaiViewHolder setViewSelected(@IdRes int resId, boolean selected) {
        getView(resId).setSelected(selected);
        return this;
    }


}
