/*
 * Gives typed access to the item_shop_recom_header layout, a RelativeLayout root with one required
 * TextView. The inflate methods build the tree and pass its root to bind, which looks up that
 * child and either returns the holder with both fields fixed or throws naming the absent id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemShopRecomHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Resolved in bind from R.id.tv_like anywhere under the root; never null once the holder
     * exists.
     */
    @NonNull
    public final TextView likeText;

    private ItemShopRecomHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView likeText) {
        this.rootView = rootView;
        this.likeText = likeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShopRecomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopRecomHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root for bind; the parent only
        // supplies layout parameters, and attaching happens by hand, so a true flag needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_shop_recom_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopRecomHeaderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id;
        missingId: {
            id = R.id.tv_like;
            TextView likeText = rootView.findViewById(id);
            if (likeText == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails this cast with
            // ClassCastException after the lookup succeeds.
            return new ItemShopRecomHeaderBinding((RelativeLayout) rootView, likeText);
        }
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
