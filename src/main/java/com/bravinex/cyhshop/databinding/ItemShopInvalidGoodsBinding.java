/*
 * Gives typed access to the item_shop_invalid_goods layout: its LinearLayout root, five required
 * descendants and a second reference to the root. The inflate methods build the tree and hand the
 * root to bind. bind resolves the descendants in a fixed order and then either builds the holder,
 * with every field set once in the constructor, or throws naming the first id it could not find.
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
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;

public final class ItemShopInvalidGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view under a second name; bind casts the root instead of looking it
     * up, so this field can never be reported missing.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final LinearLayout seLayout;

    /**
     * Resolved from R.id.rv_lose_car; bind does not attach an adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView loseCarList;

    @NonNull
    public final ShrinkExpandIndicatorView shrinkExpandView;

    @NonNull
    public final BoldTextView clearLoseCarText;

    @NonNull
    public final TextView loseCarCountText;

    private ItemShopInvalidGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootContainer, @NonNull LinearLayout seLayout,
            @NonNull RecyclerView loseCarList, @NonNull ShrinkExpandIndicatorView shrinkExpandView,
            @NonNull BoldTextView clearLoseCarText, @NonNull TextView loseCarCountText) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.seLayout = seLayout;
        this.loseCarList = loseCarList;
        this.shrinkExpandView = shrinkExpandView;
        this.clearLoseCarText = clearLoseCarText;
        this.loseCarCountText = loseCarCountText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root itself; when attachToParent is true
        // it is added by hand, so the parent must then be non-null.
        View root = inflater.inflate(R.layout.item_shop_invalid_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopInvalidGoodsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException before any id is checked.
            LinearLayout rootContainer = (LinearLayout) rootView;

            // The order of these checks decides the message: if ll_se and tv_lose_car_count are
            // both absent, only ll_se is named, because the first failed check leaves the block at
            // once.
            id = R.id.ll_se;
            LinearLayout seLayout = rootView.findViewById(id);
            if (seLayout == null) {
                break missingId;
            }

            id = R.id.rv_lose_car;
            RecyclerView loseCarList = rootView.findViewById(id);
            if (loseCarList == null) {
                break missingId;
            }

            id = R.id.se_view;
            // findViewById matches on the id only, so a view with this id but another class fails
            // the assignment with ClassCastException rather than returning null.
            ShrinkExpandIndicatorView shrinkExpandView = rootView.findViewById(id);
            if (shrinkExpandView == null) {
                break missingId;
            }

            id = R.id.tv_clear_lose_car;
            BoldTextView clearLoseCarText = rootView.findViewById(id);
            if (clearLoseCarText == null) {
                break missingId;
            }

            id = R.id.tv_lose_car_count;
            TextView loseCarCountText = rootView.findViewById(id);
            if (loseCarCountText == null) {
                break missingId;
            }

            return new ItemShopInvalidGoodsBinding((LinearLayout) rootView, rootContainer, seLayout,
                    loseCarList, shrinkExpandView, clearLoseCarText, loseCarCountText);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
