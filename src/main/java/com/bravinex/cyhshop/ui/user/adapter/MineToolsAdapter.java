package com.bravinex.cyhshop.ui.user.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.EMineToolsRes;
import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Grid of the Mine tab's tools (the "mineTools" plugins): icon and title. A tool whose tag has a
 * bundled icon in EMineToolsRes shows that one, others load the plugin's icon url.
 */
public class MineToolsAdapter extends BaseQuickAdapter<CaiPluginBean.Plugin, BaseViewHolder> {

    public MineToolsAdapter(@Nullable List<CaiPluginBean.Plugin> data) {
        super(R.layout.item_mine_tools_button, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CaiPluginBean.Plugin item) {
        holder.setText(R.id.tv, item.getTitle());
        ImageView icon = holder.getView(R.id.iv);
        int resId = EMineToolsRes.getResId(item.getTag());
        if (resId != 0) {
            icon.setImageResource(resId);
        } else {
            Glide.with(icon).load(item.getIcon()).into(icon);
        }
    }
}
