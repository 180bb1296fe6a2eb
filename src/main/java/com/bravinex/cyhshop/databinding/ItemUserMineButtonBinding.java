/*
 * Binds the item_user_mine_button layout, a LinearLayout root holding a right-hand icon, a
 * RelativeLayout wrapper, a number TextView and a BoldTextView label. Both inflate overloads
 * funnel into bind, which resolves the four children in a fixed order. It stops at the first one
 * that is absent. Callers then read the public final fields directly and reach the root through
 * getRoot.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemUserMineButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final RelativeLayout rlLayout;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final BoldTextView tvText;

    private ItemUserMineButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull RelativeLayout rlLayout, @NonNull TextView tvNum,
            @NonNull BoldTextView tvText) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.rlLayout = rlLayout;
        this.tvNum = tvNum;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserMineButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserMineButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflater from returning parent; the root is added by hand next,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_user_mine_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserMineButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run iv_right, rl_layout, tv_num, then tv_text. If both tv_num and tv_text
            // are missing, only tv_num is reported, because the break happens before id moves on.
            id = R.id.iv_right;
            ImageView ivRight = rootView.findViewById(id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.rl_layout;
            RelativeLayout rlLayout = rootView.findViewById(id);
            if (rlLayout == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_text;
            // findViewById is generic, so assigning its result to BoldTextView casts it, and that
            // cast throws ClassCastException if the view with this ID is a plain TextView.
            BoldTextView tvText = rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            // Reached only after all four lookups return non-null, so every field of the instance
            // is set.
            return new ItemUserMineButtonBinding((LinearLayout) rootView, ivRight, rlLayout, tvNum,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
