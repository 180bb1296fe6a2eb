/*
 * Holds typed references to the four child views of the item_location_head layout under a
 * ConstraintLayout root. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up each child by
 * id and builds the instance through the private constructor. A missing child stops binding with a
 * NullPointerException naming that id, so a built instance has every field non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemLocationHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final BoldTextView tvContainerTitle;

  @NonNull
  public final BoldTextView tvCurrentCity;

  @NonNull
  public final BoldTextView tvRefreshLocation;

  private ItemLocationHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLocation, @NonNull BoldTextView tvContainerTitle,
      @NonNull BoldTextView tvCurrentCity, @NonNull BoldTextView tvRefreshLocation) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvContainerTitle = tvContainerTitle;
    this.tvCurrentCity = tvCurrentCity;
    this.tvRefreshLocation = tvRefreshLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent to build layout
    // params for the root, while the attach decision is left to the next step.
    View root = inflater.inflate(R.layout.item_location_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHeadBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    // Lookups run in field order, so if several children are absent, only the first absent id
    // reaches the error message.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tv_container_title;
      BoldTextView tvContainerTitle = rootView.findViewById(id);
      if (tvContainerTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      BoldTextView tvCurrentCity = rootView.findViewById(id);
      if (tvCurrentCity == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      BoldTextView tvRefreshLocation = rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLocationHeadBinding((ConstraintLayout) rootView, ivLocation, tvContainerTitle,
          tvCurrentCity, tvRefreshLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
