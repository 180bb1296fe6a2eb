package com.bravinex.cyhshop.ui.user.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Grid cells of the history-city header. item_child_history_city is a single TextView, so the
 * item view itself shows the city name.
 */
public class SearchCityGridAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public SearchCityGridAdapter(@Nullable List<CityBean> data) {
        super(R.layout.item_child_history_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        ((TextView) holder.itemView).setText(item.getCityName());
    }
}
