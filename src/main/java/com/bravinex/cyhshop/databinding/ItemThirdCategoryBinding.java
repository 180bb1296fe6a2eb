/*
 * Inflates the item_third_category layout, or wraps one already inflated, and keeps direct
 * references to its category-name TextView and background view under a FrameLayout root. Both
 * inflate overloads end in bind, which looks up each child by ID and builds an instance only when
 * every required child is found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemThirdCategoryBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvNameCategory;

    @NonNull
    public final View viewBg;

    private ItemThirdCategoryBinding(@NonNull FrameLayout rootView, @NonNull TextView tvNameCategory,
            @NonNull View viewBg) {
        this.rootView = rootView;
        this.tvNameCategory = tvNameCategory;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params that suit it, while false keeps the
        // view detached so the call returns the layout's own root rather than the parent.
        // Attaching is done by hand just below, and with attachToParent true a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_third_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemThirdCategoryBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up, so after a break it names the first missing
        // child. For example, if tv_name_category is found but view_bg is not, the message names
        // view_bg.
        int id;
        missingId: {
            id = R.id.tv_name_category;
            TextView tvNameCategory = rootView.findViewById(id);
            if (tvNameCategory == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            return new ItemThirdCategoryBinding((FrameLayout) rootView, tvNameCategory, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
