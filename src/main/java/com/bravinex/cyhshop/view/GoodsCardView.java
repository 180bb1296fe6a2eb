/*
 * Shows a card of goods under a bold title, with a list that can fold to its first few rows.
 * setData rebuilds the title, stores every good in allGoods and fills visibleGoods, which is the
 * list given to the RecyclerView adapter. The expand row and the indicator's status callbacks
 * later switch visibleGoods between the first collapsedCount goods and all goods. Item and button
 * clicks are mapped back through visibleGoods and passed to the listener set by
 * setGoodsCardClickListener.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseLabel;
import com.bravinex.cyhshop.common.adapter.CardGoodsListAdapter;
import com.bravinex.cyhshop.common.bean.BaseSkuBean;
import com.bravinex.cyhshop.databinding.GoodsCardViewBinding;
import com.bravinex.cyhshop.ui.order.bean.GoodsSkuBean;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsCardView<T extends BaseSkuBean> extends CaiUIFrameLayout {

    private GoodsCardViewBinding binding;
    private final List<T> allGoods = new ArrayList<>();
    /**
     * Never reassigned; it is only cleared and refilled, and each refill is followed by
     * notifyDataSetChanged.
     */
    private final List<T> visibleGoods = new ArrayList<>();
    private int collapsedCount;
    private CardGoodsListAdapter adapter;
    private GoodsCardClickListener listener;

    public GoodsCardView(Context context) {
        this(context, null);
    }

    public GoodsCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = GoodsCardViewBinding.inflate(LayoutInflater.from(context), this, true);
        initListeners();
    }

    private void initListeners() {
        setupAdapter();

        // Tapping the expand row acts the same as tapping the indicator itself.
        binding.llExpand.setOnClickListener(v -> binding.shrinkExpandIndicator.onClick(v));

        binding.shrinkExpandIndicator.setOnStatusChangeListener(new ShrinkExpandIndicatorView.OnStatusChangeListener() {
            @Override
            public void onExpand() {
                // onExpand shows only the first collapsedCount goods and onShrink shows all of
                // them; subList needs collapsedCount to be between 0 and the number of goods.
                visibleGoods.clear();
                visibleGoods.addAll(allGoods.subList(0, collapsedCount));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onShrink() {
                visibleGoods.clear();
                visibleGoods.addAll(allGoods);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNormal() {
                ShrinkExpandIndicatorView.OnStatusChangeListener.super.onNormal();
            }
        });
    }

    private void setupAdapter() {
        adapter = new CardGoodsListAdapter<>(visibleGoods);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (listener != null) {
                    // position indexes visibleGoods, so it matches what is on screen in either
                    // folded state.
                    listener.onItemClick(view, visibleGoods.get(position));
                }
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.tv_btn) {
                    // The after-sale button assumes the item is a GoodsSkuBean, and the cast
                    // happens before the listener check, so another bean type throws even when no
                    // listener is set.
                    GoodsSkuBean item = (GoodsSkuBean) visibleGoods.get(position);
                    if (listener != null) {
                        listener.onAfterSaleClick(item.getAfterSaleRoute());
                    }
                } else if (view.getId() == R.id.tv_deposit) {
                    if (listener != null) {
                        listener.onDepositClick();
                    }
                }
            }
        });
        binding.rcyOrderGoods.setAdapter(adapter);
        binding.rcyOrderGoods.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setData(List<T> goods, String titleNum, BaseLabel label, int collapsedGoodsCount, boolean enable) {
        // An empty list hides the whole card and leaves the stored lists and the title unchanged.
        if (CaiEmptyUtils.isEmpty(goods)) {
            //隐藏商品列表
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            //显示标签和标题
            CharacterStyle characterStyle = SpanUtils.createLabelSpan(label, binding.tvCardTitle);
            CaiSpanUtils caiSpanUtils = CaiSpanUtils.with(binding.tvCardTitle);
            String title = "";
            // Without label text the title is just titleNum, with no leading space; with the label
            // "Gift" and titleNum "x3" it reads "Gift x3".
            if (label == null || TextUtils.isEmpty(label.getText())) {
                title = "";
            } else {
                title = label.getText();
            }
            caiSpanUtils.append(title).setSpans(characterStyle).append(TextUtils.isEmpty(title) ? "" : " ").append(titleNum).setBold().create();

            // Stored for the indicator callbacks, which fold back to this many rows.
            this.collapsedCount = collapsedGoodsCount;
            //清空历史数据
            visibleGoods.clear();
            allGoods.clear();
            allGoods.addAll(goods);
            //设置商品总数文本
            binding.shrinkExpandIndicator.setNormalText(UIUtils.getString(R.string.order_total_num_des, allGoods.size()));
            binding.shrinkExpandIndicator.setShrinkText(UIUtils.getString(R.string.order_total_num_des, allGoods.size()));
            binding.shrinkExpandIndicator.setShowBg(false);
            // With 5 goods and a collapsed count of 2, two rows show, the indicator starts in
            // EXPAND status, the expand row and line become visible and the bottom padding drops
            // to 0. With 2 goods or fewer, all goods show, those views are hidden and the bottom
            // padding is 7 dp.
            if (allGoods.size() > collapsedCount) {
                //更改根布局的padding值
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), 0);
                //如果大于折叠数量 如果需要展示的折叠元素大小
                visibleGoods.addAll(allGoods.subList(0, collapsedCount));
                binding.shrinkExpandIndicator.setStatus(ShrinkExpandIndicatorView.Status.EXPAND);
                binding.viewBgLine.setVisibility(VISIBLE);
                binding.llExpand.setVisibility(VISIBLE);
            } else {
                //更改根布局的padding值
                setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), CaiDensityUtils.dp2px(7f));
                //否则直接展示所有元素
                visibleGoods.addAll(allGoods);
                binding.llExpand.setVisibility(GONE);
                binding.viewBgLine.setVisibility(GONE);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public interface GoodsCardClickListener {
        void onItemClick(View view, BaseSkuBean bean);

        void onAfterSaleClick(String router);

        /**
         * Default no-op, so implementers need only the item and after-sale callbacks.
         */
        default void onDepositClick() {}

    }

    public void setGoodsCardClickListener(GoodsCardClickListener goodsCardClickListener) {
        this.listener = goodsCardClickListener;
    }
}
