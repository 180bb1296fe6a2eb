/*
 * Renders one shop group's valid SKUs under a header with an optional label, the group title and a
 * coupon row. Row taps, quantity and selection controls, and the swipe-delete action are forwarded
 * to an IRecommendListener together with the group id. An exposure helper logs rows as they
 * appear. setData must run first, because it builds the adapter that refreshSku, notifyDataChanged
 * and setSkuChecked rely on.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.bean.response.GroupShopBean;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.listener.ActionClickListener;
import com.bravinex.cyhshop.databinding.ShopCardValidGoodsBinding;
import com.bravinex.cyhshop.ui.buy.adapter.ShoppingCartAdapterV2;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class ShopValidCardView extends FrameLayout {

    private final List<SkuBean> skuList = new ArrayList<>();
    private ShoppingCartAdapterV2 adapter;
    private ShopCardValidGoodsBinding binding;
    private GroupShopBean group;
    private LifecycleOwner lifecycleOwner;
    private IRecommendListener listener;

    private CaiRecyclerViewExposureHelper<SkuBean> exposureHelper;

    /**
     * lifecycleOwner is stored after construction but before setData builds the adapter and the
     * exposure helper, which both read it.
     */
    public ShopValidCardView(LifecycleOwner lifecycle, @NonNull Context context) {
        this(context, null);
        this.lifecycleOwner = lifecycle;
    }

    public ShopValidCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopValidCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ShopCardValidGoodsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Runs once; the adapter is bound to skuList itself, so every callback position indexes
     * skuList directly.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ShoppingCartAdapterV2(skuList, 1, lifecycleOwner);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                //禁止RecyclerView滑动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.carRecyclerView.setLayoutManager(linearLayoutManager);
            // The creator and click-listener fields are set by their field initializers before any
            // constructor body runs, so they are not null here.
            binding.carRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
            binding.carRecyclerView.setOnItemMenuClickListener(menuClickListener);
            binding.carRecyclerView.setAdapter(adapter);
            binding.carRecyclerView.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.dp2px(12f)));
            //初始化曝光帮助类
            exposureHelper = new CaiRecyclerViewExposureHelper<>(binding.carRecyclerView, 1, new IExposureStateChangeListener<SkuBean>() {
                @Override
                public void onExposureStateChanged(SkuBean data, int pos, @Nullable Object extra) {
                    ChsLogClickUtil.logItemExposure("shopCartGoods", "", pos, "", "", "", data.getSkuId());
                }
            }, lifecycleOwner);

            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (listener != null) {
                        listener.onSkuRowClick(skuList.get(position).getSkuId(), skuList.get(position).getSpm());
                    }
                }
            });
            adapter.setOnItemCtrlListener(new ShoppingCartAdapterV2.OnItemCtrlListener() {
                @Override
                public void onItemMinusClick(View v, int pos) {
                    if (listener != null) {
                        // The group id comes from the most recent setData, which assigns group
                        // before any rows exist to click.
                        listener.onSkuMinusClick(skuList.get(pos), group.getGroupId(), pos);
                    }
                }

                @Override
                public void onItemSelectClick(View v, int pos, boolean isChecked) {
                    if (listener != null) {
                        listener.onSkuChecked(group.getGroupId(), skuList.get(pos).getSkuId(), isChecked);
                    }
                }

                @Override
                public void onItemCountClick(View v, int pos) {
                    if (listener != null) {
                        listener.onSkuCountClick(skuList.get(pos), group.getGroupId(), pos);
                    }
                }

                @Override
                public void onItemAddClick(View v, int pos) {
                    if (listener != null) {
                        listener.onSkuPlusClick(v, skuList.get(pos), group.getGroupId(), pos);
                    }
                }
            });
        }

    }

    /**
     * Bound method references to this view's swipe menu builder and swipe menu click handler.
     */
    SwipeMenuCreator swipeMenuCreator = this::createSwipeMenu;
    OnItemMenuClickListener menuClickListener = this::onMenuItemClick;

    /**
     * Every row gets one right-side delete item, px_140 wide and as tall as the row.
     */
    private void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        int width = getResources().getDimensionPixelSize(R.dimen.px_140);
        SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
        deleteItem.setBackgroundColorResource(R.color.color_ff3436);
        deleteItem.setText("删除");
        deleteItem.setTextColorResource(R.color.white);
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setWidth(width);
        rightMenu.addMenuItem(deleteItem);
    }

    private void onMenuItemClick(SwipeMenuBridge menuBridge, int position) {
        // Closes the swiped menu before reporting, so the row is not left open while the listener
        // runs.
        menuBridge.closeMenu();
        String skuId = skuList.get(position).getSkuId();
        if (listener != null) {
            // A tap on the swipe item is reported through onSkuSwipeDelete, with that row's group,
            // sku id, position and spm.
            listener.onSkuSwipeDelete(group.getGroupId(), skuId, position, skuList.get(position).getSpm());
        }

    }

    /**
     * 刷新数据
     */
    public void refreshSku(String skuId) {
        // Refreshes only the first row whose SKU id matches; if none matches, nothing happens.
        // skuId must not be null.
        for (int i = 0; i < skuList.size(); i++) {
            if (skuId.equals(skuList.get(i).getSkuId())) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public void notifyDataChanged(String skuId) {
        // Rebinds every row; the skuId argument is not read.
        adapter.notifyDataSetChanged();
    }

    /**
     * Updates the bean in place and then notifies the first matching row with payload 0 instead of
     * doing a full rebind. An unknown id changes nothing.
     */
    public void setSkuChecked(String skuId, boolean isChecked) {
        int position = -1;
        for (int i = 0; i < skuList.size(); i++) {
            if (skuId.equals(skuList.get(i).getSkuId())) {
                skuList.get(i).setChecked(isChecked);
                position = i;
                break;
            }
        }
        if (position!=-1) {
            adapter.notifyItemChanged(position, 0);
        }
    }

    public void setData(@NonNull GroupShopBean groupShopBean) {
        initAdapter();
        this.group = groupShopBean;
        BaseLabel baseLabel = groupShopBean.getGroupLabel();
        // The label view is shown only when the group has a label.
        binding.labelHeadText.setVisibility((baseLabel == null ? View.GONE : View.VISIBLE));
        // Clears any background left from an earlier label before the new one is applied.
        binding.labelHeadText.setBackground(null);
        if (baseLabel != null) {
            SpanUtils.applyLabelToView(baseLabel, binding.labelHeadText);
        }
        binding.headText.setText(groupShopBean.getGroupTitle());
        binding.extraRow.setData(groupShopBean.getStoreUseCouponDesc(), 0, new ActionClickListener() {
            @Override
            public void onAction(String type, String value) {
                // Only "route" actions are handled: the event is logged with the route, then
                // ARouter navigates to it. Other types are ignored.
                if ("route".equals(type)) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("router", value);
                    ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.shoppingCartCouponCollectOrdersEvent, params);
                    ARouter.getInstance().build(value).navigation();
                }
            }
        });
        skuList.clear();
        // getSkuList must not return null; addAll would fail on it.
        skuList.addAll(groupShopBean.getSkuList());
        adapter.notifyDataSetChanged();
    }


    public void setShopValidCardViewClick(IRecommendListener listener) {
        this.listener = listener;
    }

}
