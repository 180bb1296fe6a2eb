/*
 * Binds a list of CityBean entries to item_user_city_search rows and writes each city's name into
 * the cityName view. BaseQuickAdapter manages the list itself.
 */
package com.bravinex.cyhshop.ui.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Search results on the city page: one row with the city name per match.
 */
public class CitySearchAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {

    public CitySearchAdapter(@Nullable List<CityBean> data) {
        super(R.layout.item_user_city_search, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityBean item) {
        // Only the name is shown; no other CityBean field reaches the row.
        holder.setText(R.id.cityName, item.getCityName());
    }
}
