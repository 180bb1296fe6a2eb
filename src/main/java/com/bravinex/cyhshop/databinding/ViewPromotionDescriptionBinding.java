/*
 * Binds the view_promotion_description layout, a FrameLayout root with a list and a close text.
 * inflate either leaves the new root unattached or adds it to the given parent, and in both cases
 * passes the root to bind. bind looks up the list and the close view in that order. It casts the
 * root to FrameLayout only when building the object, so a wrong root type is reported after both
 * lookups have succeeded.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caibusinesskit.upgrade.view.BoldTextView;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewPromotionDescriptionBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns that type without a cast at the call site.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvPromotionDesc;

    @NonNull
    public final BoldTextView tvPromotionDescClose;

    private ViewPromotionDescriptionBinding(@NonNull FrameLayout rootView,
        @NonNull RecyclerView rvPromotionDesc, @NonNull BoldTextView tvPromotionDescClose) {
      this.rootView = rootView;
      this.rvPromotionDesc = rvPromotionDesc;
      this.tvPromotionDescClose = tvPromotionDescClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
      // Same as the three-argument form with no parent and no attaching.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so parent only supplies layout params; the root is attached below
      // if requested.
      View root = inflater.inflate(R.layout.view_promotion_description, parent, false);
      if (attachToParent) {
        // Throws a NullPointerException if attachToParent is true but parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewPromotionDescriptionBinding bind(@NonNull View rootView) {
      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        // Checked before the close view; when both are missing, only rv_promotion_desc is
        // reported.
        id = R.id.rv_promotion_desc;
        RecyclerView rvPromotionDesc = rootView.findViewById(id);
        if (rvPromotionDesc == null) {
          break missingId;
        }

        id = R.id.tv_promotion_desc_close;
        BoldTextView tvPromotionDescClose = rootView.findViewById(id);
        if (tvPromotionDescClose == null) {
          break missingId;
        }

        // The root cast happens here, after both lookups, so a non-FrameLayout root throws a
        // ClassCastException only once the children are found.
        return new ViewPromotionDescriptionBinding((FrameLayout) rootView, rvPromotionDesc,
            tvPromotionDescClose);
      }
      // Builds the error text from the full resource name of the first missing ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
