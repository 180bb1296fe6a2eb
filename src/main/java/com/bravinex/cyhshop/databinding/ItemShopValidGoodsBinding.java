/*
 * Gives typed access to the item_shop_valid_goods layout, whose root is itself a
 * SwipeRecyclerView, so the single exposed view is the root. bind has no child lookups and so no
 * missing-view path; it only checks the root for null and casts it.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.Objects;

public final class ItemShopValidGoodsBinding implements ViewBinding {
    @NonNull
    private final SwipeRecyclerView rootView;

    /**
     * Same object as rootView, produced by the one cast in bind.
     */
    @NonNull
    public final SwipeRecyclerView goodsList;

    private ItemShopValidGoodsBinding(@NonNull SwipeRecyclerView rootView,
            @NonNull SwipeRecyclerView goodsList) {
        this.rootView = rootView;
        this.goodsList = goodsList;
    }

    @Override
    @NonNull
    public SwipeRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopValidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopValidGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the SwipeRecyclerView itself; attaching by hand then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_shop_valid_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopValidGoodsBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView, before any
        // cast.
        Objects.requireNonNull(rootView, "rootView");

        // A root of any other type fails with ClassCastException.
        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) rootView;

        return new ItemShopValidGoodsBinding((SwipeRecyclerView) rootView, swipeRecyclerView);
    }
}
