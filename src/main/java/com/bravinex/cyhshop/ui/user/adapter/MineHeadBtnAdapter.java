package com.bravinex.cyhshop.ui.user.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.MineHeadBtn;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Buttons in the Mine header (order counters and the like): the title with its value above it.
 * An empty value hides the number.
 */
public class MineHeadBtnAdapter extends BaseQuickAdapter<MineHeadBtn, BaseViewHolder> {

    public MineHeadBtnAdapter(@Nullable List<MineHeadBtn> data) {
        super(R.layout.item_user_mine_button, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineHeadBtn item) {
        holder.setText(R.id.tv_text, item.getBlockTitle());
        holder.setText(R.id.tv_num, item.getBlockValue());
        holder.setGone(R.id.tv_num, TextUtils.isEmpty(item.getBlockValue()));
        holder.setGone(R.id.iv_right, TextUtils.isEmpty(item.getAppRoute()));
    }
}
