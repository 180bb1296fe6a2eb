/*
 * Binds nearby places to item_map_location_poi rows showing the name and address. The view_select
 * marker is visible only on the row whose data index equals selectedPosition, and each change of
 * selection rebinds every row so the old marker clears.
 */
package com.bravinex.cyhshop.ui.user.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Nearby places under the map: name and address, with a marker on the selected row. -1 selects
 * nothing.
 */
public class MapPoiAdapter extends BaseQuickAdapter<NearbyPoiBean.PoiInfosBean, BaseViewHolder> {

    private int selectedPosition = -1;

    public MapPoiAdapter(@Nullable List<NearbyPoiBean.PoiInfosBean> data) {
        super(R.layout.item_map_location_poi, data);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, NearbyPoiBean.PoiInfosBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_address, item.getAddress());
        // The holder position includes header views, so the header count is subtracted first; with
        // one header, adapter position 3 is data index 2.
        boolean selected = holder.getBindingAdapterPosition() - getHeaderLayoutCount() == selectedPosition;
        holder.setVisible(R.id.view_select, selected);
    }
}
