/*
 * Compound view that inflates its layout and drives two RecyclerViews from lists it owns, one of
 * SKUs and one of summary rows. setData refills both lists in place from a group, and the
 * adapters, built once around those same list objects, show the new contents after
 * notifyDataSetChanged. The title gets a label span when the group has label text. Taps on a SKU
 * go to the listener set through setGoodsCardClickListener, if one is set.
 */
package com.bravinex.cyhshop.view;

import android.content.Context;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravinex.cyhshop.databinding.GoodsCardView2Binding;
import com.bravinex.cyhshop.ui.buy.adapter.BuyCommitGoodsAdapter;
import com.bravinex.cyhshop.ui.buy.adapter.SettleInfoAdapter;
import com.bravinex.cyhshop.ui.buy.bean.SettleInfo;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Checkout card of one goods group: labelled title, the group's SKUs and its summary rows. A tap
 * on a SKU goes to the click listener.
 */
public class GoodsCardView2 extends CaiUIFrameLayout {

    private final GoodsCardView2Binding binding;
    /**
     * The adapters hold these very list objects, so contents change only by clear and addAll,
     * never by swapping lists.
     */
    private final List<SettleInfo.ItemGroups.SkuList> skus = new ArrayList<>();
    private final List<SettleInfo.Rows> rows = new ArrayList<>();
    private final BuyCommitGoodsAdapter goodsAdapter = new BuyCommitGoodsAdapter(skus);
    private final SettleInfoAdapter rowsAdapter = new SettleInfoAdapter(rows);
    private GoodsCardClickListener listener;

    public GoodsCardView2(Context context) {
        this(context, null);
    }

    public GoodsCardView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoodsCardView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to root places the inflated layout inside this view.
        binding = GoodsCardView2Binding.inflate(LayoutInflater.from(context), this, true);
        binding.rcyOrderGoods.setLayoutManager(new LinearLayoutManager(context));
        binding.rcyOrderGoods.setAdapter(goodsAdapter);
        binding.shopRowBottom.setLayoutManager(new LinearLayoutManager(context));
        binding.shopRowBottom.setAdapter(rowsAdapter);
        // The listener field is read at tap time, so it can be set before or after setData.
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (listener != null) {
                // position indexes skus, the same list the adapter shows.
                listener.onGoodsCardClick(view, skus.get(position));
            }
        });
    }

    public void setData(SettleInfo.ItemGroups group) {
        // A null title is shown as empty text rather than the word null.
        String title = group.groupTitle == null ? "" : group.groupTitle;
        if (group.groupLabel != null && !TextUtils.isEmpty(group.groupLabel.getText())) {
            CharacterStyle labelSpan = SpanUtils.createLabelSpan(group.groupLabel, binding.tvCardTitle);
            // Appends the label, sets the label span, then adds a space and the title, e.g. label
            // X and title Y read as "X Y".
            CaiSpanUtils.with(binding.tvCardTitle).append(group.groupLabel.getText()).setSpans(labelSpan)
                    .append(" ").append(title).create();
        } else {
            binding.tvCardTitle.setText(title);
        }
        skus.clear();
        if (group.skuList != null) {
            skus.addAll(group.skuList);
        }
        goodsAdapter.notifyDataSetChanged();
        rows.clear();
        if (group.groupRows != null) {
            rows.addAll(group.groupRows);
        }
        // Null or empty rows hide both the row list and its divider line; any rows show them
        // again.
        boolean hasRows = CaiEmptyUtils.isNotEmpty(rows);
        binding.shopRowBottom.setVisibility(hasRows ? VISIBLE : GONE);
        binding.shopBottomLine.setVisibility(hasRows ? VISIBLE : GONE);
        rowsAdapter.notifyDataSetChanged();
    }

    public void setGoodsCardClickListener(GoodsCardClickListener listener) {
        this.listener = listener;
    }

    public interface GoodsCardClickListener {
        void onGoodsCardClick(View view, SettleInfo.ItemGroups.SkuList goods);
    }
}
