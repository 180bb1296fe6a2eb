/*
 * Shows a shop's invalid SKUs as a list that is cut to the first three rows when there are more
 * than three, with an expand row that switches between those three and the full list. setData must
 * run first: it builds the adapter once, copies the SKUs into skuList, and fills visibleList,
 * which is the list the adapter actually shows. Both the indicator's own status callbacks and the
 * expandLayout click rebuild visibleList from skuList. The clear-all text reports every SKU id and
 * a comma-joined spm string to the registered listener.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.databinding.ShopCardInvalidGoodsBinding;
import com.bravinex.cyhshop.ui.buy.adapter.ShoppingCartAdapterV2;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ShopInValidCardView extends FrameLayout {

    /**
     * Cut-off for the collapsed list; with more than this many SKUs only the first three rows are
     * shown.
     */
    private final int collapsedCount = 3;
    private ShopCardInvalidGoodsBinding binding;
    private LifecycleOwner lifecycleOwner;
    /**
     * Backing list handed to the adapter, so adapter positions index this list rather than
     * skuList.
     */
    private final List<SkuBean> visibleList = new ArrayList<>();
    /**
     * Full copy of the last data given to setData; visibleList is always rebuilt from here.
     */
    private final List<SkuBean> skuList = new ArrayList<>();
    private ShoppingCartAdapterV2 adapter;
    private IShopInValidCardViewClickListener clickListener;

    /**
     * lifecycleOwner is assigned after the chained constructors finish, but it is only read when
     * setData first builds the adapter, so the adapter still receives it; the other constructors
     * leave it null.
     */
    public ShopInValidCardView(LifecycleOwner lifecycle, @NonNull Context context) {
        this(context, null);
        this.lifecycleOwner = lifecycle;
    }

    public ShopInValidCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopInValidCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the layout and attaches it to this FrameLayout, so the binding's root is a
        // child of this view.
        binding = ShopCardInvalidGoodsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Needs the adapter built by initAdapter, since it always ends with a notify. Example: five
     * SKUs leave three rows, show expandLayout and put the indicator in EXPAND; two SKUs show both
     * rows, hide expandLayout and set NORMAL.
     */
    private void updateVisibleItems() {
        visibleList.clear();
        if (skuList != null) {
            if (skuList.size() <= collapsedCount) {
                visibleList.addAll(skuList);
                binding.expandLayout.setVisibility(View.GONE);
                //不超过三个的情况不需要展开收起按钮
                binding.shrinkExpandIndicator.setStatus(ShrinkExpandIndicatorView.Status.NORMAL);
            } else {
                //大于三个的情况只显示前三个元素
                visibleList.addAll(skuList.subList(0, collapsedCount));
                // In EXPAND the indicator shows shrinkText, which initAdapter sets to "全部展开", so
                // the collapsed list invites the user to expand it.
                binding.shrinkExpandIndicator.setStatus(ShrinkExpandIndicatorView.Status.EXPAND);
                binding.expandLayout.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs once, guarded by the null check; later setData calls reuse the same adapter and
     * listeners.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ShoppingCartAdapterV2(visibleList, 2, lifecycleOwner);
            // The overridden layout manager never scrolls vertically, so drags inside this list
            // are not consumed by it.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                //禁止RecyclerView滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.loseCarRecyclerView.setLayoutManager(linearLayoutManager);
            binding.loseCarRecyclerView.setAdapter(adapter);
            // Row spacing is 20dp converted to pixels.
            binding.loseCarRecyclerView.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.dp2px(20f)));
            // Clear-all reports skuList, so it covers hidden rows too and not only the visible
            // ones.
            binding.clearAllText.setOnClickListener(this::onSubmitClick);

            binding.shrinkExpandIndicator.setNormalText("");
            binding.shrinkExpandIndicator.setExpandText("收起");
            binding.shrinkExpandIndicator.setShrinkText("全部展开");
            binding.shrinkExpandIndicator.setShowBg(false);
            // These callbacks fire only from a tap on the indicator itself; setStatus calls made
            // in this class do not trigger them.
            binding.shrinkExpandIndicator.setOnStatusChangeListener(new ShrinkExpandIndicatorView.OnStatusChangeListener() {
                @Override
                public void onExpand() {
                    updateVisibleItems();
                }

                // The indicator has just moved from EXPAND to SHRINK, which is the state that
                // shows the full list with the "收起" label.
                @Override
                public void onShrink() {
                    visibleList.clear();
                    visibleList.addAll(skuList);
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onNormal() {
                    ShrinkExpandIndicatorView.OnStatusChangeListener.super.onNormal();
                }
            });
            // Does the same switch as a tap on the indicator, but sets the status explicitly,
            // because setStatus does not call the status listener.
            binding.expandLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int status = binding.shrinkExpandIndicator.getStatus();
                    switch (status) {
                        case ShrinkExpandIndicatorView.Status.SHRINK:
                            // updateVisibleItems already sets EXPAND when there are more than
                            // three SKUs; the next line sets it again for the same effect.
                            updateVisibleItems();
                            binding.shrinkExpandIndicator.setStatus(ShrinkExpandIndicatorView.Status.EXPAND);
                            break;
                        case ShrinkExpandIndicatorView.Status.EXPAND:
                            visibleList.clear();
                            visibleList.addAll(skuList);
                            adapter.notifyDataSetChanged();
                            binding.shrinkExpandIndicator.setStatus(ShrinkExpandIndicatorView.Status.SHRINK);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Example: SKUs A (spm "x") and B (spm "y") give ids [A, B] and spm "x,y". An empty list gives
     * an empty id list and "". Nothing is sent when no listener is set.
     */
    private void onSubmitClick(View view) {
        if (clickListener != null) {
            List<String> ids = new ArrayList<>();
            StringBuilder spm = new StringBuilder();
            for (int i = 0; i < skuList.size(); i++) {
                ids.add(skuList.get(i).getSkuId());
                spm.append(skuList.get(i).getSpm());
                if (i != skuList.size() - 1) {
                    spm.append(",");
                }
            }
            clickListener.onInvalidItemsClick(ids, spm.toString());
        }
    }

    public void setData(@NonNull List<SkuBean> skuBeanList) {
        // The adapter must exist before the list is refreshed below.
        initAdapter();
        skuList.clear();
        visibleList.clear();
        skuList.addAll(skuBeanList);
        if (skuList.isEmpty()) {
            // An empty list hides the whole card and leaves the count text unchanged.
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            updateVisibleItems();
            // The count text is formatted with the total number of SKUs, not the visible count.
            binding.invalidCountText.setText(CaiStringUtils.getString(R.string.invalid_count_des, skuList.size()));
            adapter.notifyDataSetChanged();
        }
    }

    public void setInValidCardViewClickListener(IShopInValidCardViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the ids of all invalid SKUs and their comma-joined spm values when the clear-all
     * text is tapped.
     */
    public interface IShopInValidCardViewClickListener {
        /**
         * 失效商品点击的事件
         */
        void onInvalidItemsClick(List<String> skuIds, String spmMap);
    }

}
