/*
 * Gives typed access to the item_shop_goods layout, whose FrameLayout root holds one required
 * GoodsCardView2. Both inflate methods build the view tree and pass its root to bind, and bind can
 * also take a root inflated elsewhere. bind either returns a holder whose fields are non-null and
 * never reassigned, or throws naming the missing child's id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.GoodsCardView2;

public final class ItemShopGoodsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Resolved in bind from R.id.goods_card_view, searched anywhere under the root.
     */
    @NonNull
    public final GoodsCardView2 goodsCardView;

    private ItemShopGoodsBinding(@NonNull FrameLayout rootView,
            @NonNull GoodsCardView2 goodsCardView) {
        this.rootView = rootView;
        this.goodsCardView = goodsCardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes have no container to resolve against
        // and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, which
        // bind needs; attaching is then done by hand, so attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_shop_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopGoodsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.goods_card_view;
            GoodsCardView2 goodsCardView = rootView.findViewById(id);
            if (goodsCardView == null) {
                break missingId;
            }

            // The root must really be a FrameLayout; any other root type fails this cast with
            // ClassCastException, not the missing-view error.
            return new ItemShopGoodsBinding((FrameLayout) rootView, goodsCardView);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
