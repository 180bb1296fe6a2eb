/*
 * Exposes a CaiUILinearLayout-rooted card layout: a title TextView, two RecyclerViews and two
 * plain views, as typed final fields. The inflate overloads build the tree and hand it to bind.
 * bind finds five children by ID in a fixed order and only then creates the object, so every
 * instance has all five fields set.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

public final class GoodsCardView2Binding implements ViewBinding {
    @NonNull
    private final CaiUILinearLayout rootView;

    @NonNull
    public final RecyclerView rcyOrderGoods;

    @NonNull
    public final View shopBottomLine;

    /**
     * A second RecyclerView, separate from rcyOrderGoods; each needs its own adapter and layout
     * manager to show items.
     */
    @NonNull
    public final RecyclerView shopRowBottom;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final View viewHeadLine;

    /**
     * Private so instances only come from bind, after each of the five lookups has returned
     * non-null.
     */
    private GoodsCardView2Binding(@NonNull CaiUILinearLayout rootView,
            @NonNull RecyclerView rcyOrderGoods, @NonNull View shopBottomLine,
            @NonNull RecyclerView shopRowBottom, @NonNull TextView tvCardTitle,
            @NonNull View viewHeadLine) {
        this.rootView = rootView;
        this.rcyOrderGoods = rcyOrderGoods;
        this.shopBottomLine = shopBottomLine;
        this.shopRowBottom = shopRowBottom;
        this.tvCardTitle = tvCardTitle;
        this.viewHeadLine = viewHeadLine;
    }

    @Override
    @NonNull
    public CaiUILinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoodsCardView2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; parent is also used during inflation
     * so the root gets LayoutParams of parent's type.
     */
    @NonNull
    public static GoodsCardView2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that root is the card itself and can be cast in bind; with
        // true the inflater would return parent.
        View root = inflater.inflate(R.layout.goods_card_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CaiUILinearLayout; the cast in the return runs only after all five
     * lookups succeed, so a wrong root type appears as ClassCastException rather than as a
     * missing-view message.
     */
    @NonNull
    public static GoodsCardView2Binding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // id tracks the lookup in progress; for example, if rcy_order_goods and shop_bottom_line
        // are found but shop_row_bottom is not, the break leaves id at shop_row_bottom and the
        // message names it.
        missingId: {
            id = R.id.rcy_order_goods;
            RecyclerView rcyOrderGoods = rootView.findViewById(id);
            if (rcyOrderGoods == null) {
                break missingId;
            }

            id = R.id.shop_bottom_line;
            View shopBottomLine = rootView.findViewById(id);
            if (shopBottomLine == null) {
                break missingId;
            }

            id = R.id.shop_row_bottom;
            RecyclerView shopRowBottom = rootView.findViewById(id);
            if (shopRowBottom == null) {
                break missingId;
            }

            id = R.id.tv_card_title;
            TextView tvCardTitle = rootView.findViewById(id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.view_head_line;
            View viewHeadLine = rootView.findViewById(id);
            if (viewHeadLine == null) {
                break missingId;
            }

            return new GoodsCardView2Binding((CaiUILinearLayout) rootView, rcyOrderGoods,
                    shopBottomLine, shopRowBottom, tvCardTitle, viewHeadLine);
        }
        // getResourceName gives the package:type/name form used in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
