package com.bravinex.cyhshop.ui.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Address search results on the map page: place name and address. The results carry no distance,
 * so that text stays hidden.
 */
public class SearchAddressAdapter extends BaseQuickAdapter<NearbyPoiBean.PoiInfosBean, BaseViewHolder> {

    public SearchAddressAdapter(@Nullable List<NearbyPoiBean.PoiInfosBean> data) {
        super(R.layout.item_address_result, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NearbyPoiBean.PoiInfosBean item) {
        holder.setText(R.id.tv_building, item.getName());
        holder.setText(R.id.tv_address_info, item.getAddress());
        holder.setGone(R.id.tv_distance, true);
    }
}
