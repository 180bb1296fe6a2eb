/*
 * Binds a mixed list of indexed beans into a city picker with two row kinds, chosen by each item's
 * type. A header row shows a title and its own four-column grid of history cities. A plain row
 * shows one city name. Taps inside a header's grid go to the single registered select listener as
 * a group index (the row's position minus added header views) and the tapped grid position.
 */
package com.bravinex.cyhshop.ui.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.bravinex.cyhshop.ui.user.bean.CityHeaderBean;
import com.bravinex.cyhshop.view.GridDivider;
import com.bravinex.cyhshop.view.IndexBar.bean.BaseIndexPinyinBean;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SelectCityAdapter extends BaseMultiItemQuickAdapter<BaseIndexPinyinBean, BaseViewHolder> {

    /**
     * The only receiver of selection callbacks. It is null until setOnSelectClickListener is
     * called, and while it is null, taps in the history grid do nothing.
     */
    private OnSelectClickListener selectListener;

    /**
     * Source-only constants that tie an item's getItemType value to a layout. An item whose type
     * matches neither falls to the default branch in convert and binds nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CityType {
        int TYPE_HEADER = 1;
        int TYPE_CHILD = 3;
    }

    public SelectCityAdapter(@Nullable List<BaseIndexPinyinBean> data) {
        super(data);
        // These registrations must exist before binding, because the base adapter picks each row's
        // layout from the item's type.
        this.addItemType(CityType.TYPE_HEADER, R.layout.item_select_history_city);
        this.addItemType(CityType.TYPE_CHILD, R.layout.item_child_city);
    }

    private void onChildClick(BaseViewHolder holder, BaseQuickAdapter adapter, View view, int position) {
        if (selectListener != null) {
            // Example: a header at layout position 2 with one header view added gives group 1, and
            // tapping the fifth grid cell gives child 4.
            selectListener.onSelect(holder.getLayoutPosition() - getHeaderLayoutCount(), position);
        }
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseIndexPinyinBean item) {
        switch (item.getItemType()) {
            case CityType.TYPE_HEADER:
                // The cast assumes only CityHeaderBean instances report TYPE_HEADER; any other
                // bean with that type throws ClassCastException here.
                CityHeaderBean cityHeaderBean = (CityHeaderBean) item;
                holder.setText(R.id.tv_child_title, cityHeaderBean.getName());

                RecyclerView rclHistoryList = holder.findView(R.id.rcl_history);
                // findView returns null when the layout has no such view, and then the whole grid
                // setup is skipped.
                if (rclHistoryList != null) {
                    rclHistoryList.setLayoutManager(new GridLayoutManager(getContext(), 4));
                    rclHistoryList.setItemViewCacheSize(20);
                    //设置固定高度
                    rclHistoryList.setHasFixedSize(true);

                    //关闭嵌套滚动
                    rclHistoryList.setNestedScrollingEnabled(false);
                    // The row view is recycled and convert runs on every rebind, so this check
                    // keeps dividers from stacking up on the same grid.
                    if (rclHistoryList.getItemDecorationCount() == 0) {
                        rclHistoryList.addItemDecoration(new GridDivider(CaiDensityUtils.dp2px(16.0F), CaiDensityUtils.dp2px(16.0F)));
                    }
                    // A new grid adapter is built on every bind from the header's history list,
                    // replacing the previous one.
                    BaseQuickAdapter adapter = new SearchCityGridAdapter(cityHeaderBean.getHistoryList());
                    // The lambda captures this holder, so the group index is read from its layout
                    // position at tap time, not at bind time.
                    adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onChildClick(holder, baseQuickAdapter, view, position));
                    rclHistoryList.setAdapter(adapter);
                }
                break;
            case CityType.TYPE_CHILD:
                // The same cast assumption applies: only CityBean may report TYPE_CHILD.
                CityBean cityBean = (CityBean) item;
                holder.setText(R.id.tv_child_city, cityBean.getCityName());
                break;
            default:
                break;
        }
    }

    public void setOnSelectClickListener(OnSelectClickListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectClickListener {
        void onSelect(int groupPosition, int childPosition);
    }


}
