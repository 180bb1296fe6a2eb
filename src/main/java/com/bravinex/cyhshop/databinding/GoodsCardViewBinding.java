/*
 * Exposes six children of a CaiUILinearLayout-rooted card layout as typed final fields: a
 * LinearLayout, a RecyclerView, a ShrinkExpandIndicatorView, a TextView and two plain views.
 * inflate builds the tree and bind looks up the six children by ID. bind returns a fully filled
 * object, or throws with the first missing ID's name. The object keeps no state beyond these
 * references.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

public final class GoodsCardViewBinding implements ViewBinding {
    @NonNull
    private final CaiUILinearLayout rootView;

    @NonNull
    public final LinearLayout llExpand;

    @NonNull
    public final RecyclerView rcyOrderGoods;

    /**
     * Bound from the se_view ID, which does not match the field name; search the layout for
     * se_view to find it.
     */
    @NonNull
    public final ShrinkExpandIndicatorView shrinkExpandIndicator;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final View viewBgLine;

    @NonNull
    public final View viewHeadLine;

    /**
     * Private so instances only come from bind, after all six lookups have returned non-null.
     */
    private GoodsCardViewBinding(@NonNull CaiUILinearLayout rootView,
            @NonNull LinearLayout llExpand, @NonNull RecyclerView rcyOrderGoods,
            @NonNull ShrinkExpandIndicatorView shrinkExpandIndicator,
            @NonNull TextView tvCardTitle, @NonNull View viewBgLine, @NonNull View viewHeadLine) {
        this.rootView = rootView;
        this.llExpand = llExpand;
        this.rcyOrderGoods = rcyOrderGoods;
        this.shrinkExpandIndicator = shrinkExpandIndicator;
        this.tvCardTitle = tvCardTitle;
        this.viewBgLine = viewBgLine;
        this.viewHeadLine = viewHeadLine;
    }

    @Override
    @NonNull
    public CaiUILinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout attributes are not applied as LayoutParams until a
     * container adds it.
     */
    @NonNull
    public static GoodsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static GoodsCardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the card root rather than parent, which bind
        // needs for its cast.
        View root = inflater.inflate(R.layout.goods_card_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CaiUILinearLayout, or the cast in the return throws ClassCastException
     * after all lookups succeed.
     */
    @NonNull
    public static GoodsCardViewBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves id at the failing lookup; for example, if ll_expand is found but
        // rcy_order_goods is not, the message names rcy_order_goods and the remaining four IDs are
        // never checked.
        missingId: {
            id = R.id.ll_expand;
            LinearLayout llExpand = rootView.findViewById(id);
            if (llExpand == null) {
                break missingId;
            }

            id = R.id.rcy_order_goods;
            RecyclerView rcyOrderGoods = rootView.findViewById(id);
            if (rcyOrderGoods == null) {
                break missingId;
            }

            id = R.id.se_view;
            // findViewById's generic result is cast at this assignment, so a view under se_view
            // that is not a ShrinkExpandIndicatorView throws ClassCastException here instead of
            // breaking out.
            ShrinkExpandIndicatorView shrinkExpandIndicator = rootView.findViewById(id);
            if (shrinkExpandIndicator == null) {
                break missingId;
            }

            id = R.id.tv_card_title;
            TextView tvCardTitle = rootView.findViewById(id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.view_bg_line;
            View viewBgLine = rootView.findViewById(id);
            if (viewBgLine == null) {
                break missingId;
            }

            id = R.id.view_head_line;
            View viewHeadLine = rootView.findViewById(id);
            if (viewHeadLine == null) {
                break missingId;
            }

            return new GoodsCardViewBinding((CaiUILinearLayout) rootView, llExpand, rcyOrderGoods,
                    shrinkExpandIndicator, tvCardTitle, viewBgLine, viewHeadLine);
        }
        // Converts the failing ID to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
