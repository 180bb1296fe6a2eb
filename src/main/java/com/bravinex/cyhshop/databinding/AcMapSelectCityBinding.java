/*
 * Binds the ac_map_select_city layout, whose root is a ConstraintLayout, to typed fields: five
 * views plus a nested binding for an included header. inflate creates the tree and delegates to
 * bind. bind checks each id in order and throws a NullPointerException naming the first absent
 * one; otherwise it hands everything to the private constructor.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.IndexBar.widget.IndexBar;

public final class AcMapSelectCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frCity;

  @NonNull
  public final IndexBar indexBar;

  /**
   * Binding for the included header, built from the view with id layout_head rather than held as a
   * raw view.
   */
  @NonNull
  public final LayoutSearchCityHeadBinding layoutHead;

  @NonNull
  public final RecyclerView rclCity;

  @NonNull
  public final RecyclerView rclSearchCity;

  @NonNull
  public final TextView tvSidebarHint;

  private AcMapSelectCityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frCity,
      @NonNull IndexBar indexBar, @NonNull LayoutSearchCityHeadBinding layoutHead,
      @NonNull RecyclerView rclCity, @NonNull RecyclerView rclSearchCity,
      @NonNull TextView tvSidebarHint) {
    this.rootView = rootView;
    this.frCity = frCity;
    this.indexBar = indexBar;
    this.layoutHead = layoutHead;
    this.rclCity = rclCity;
    this.rclSearchCity = rclSearchCity;
    this.tvSidebarHint = tvSidebarHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMapSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMapSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true the view is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_map_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMapSelectCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fr_city;
      FrameLayout frCity = (FrameLayout) rootView.findViewById(id);
      if (frCity == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = (IndexBar) rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // Looked up as a plain View because it is the root of an included layout whose own views are
      // bound in the next step.
      View layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }
      // The nested bind runs before rcl_city and the ids after it are checked, so any exception it
      // raises propagates first.
      LayoutSearchCityHeadBinding binding_layoutHead = LayoutSearchCityHeadBinding.bind(layoutHead);

      id = R.id.rcl_city;
      RecyclerView rclCity = (RecyclerView) rootView.findViewById(id);
      if (rclCity == null) {
        break missingId;
      }

      id = R.id.rcl_search_city;
      RecyclerView rclSearchCity = (RecyclerView) rootView.findViewById(id);
      if (rclSearchCity == null) {
        break missingId;
      }

      id = R.id.tv_sidebar_hint;
      TextView tvSidebarHint = (TextView) rootView.findViewById(id);
      if (tvSidebarHint == null) {
        break missingId;
      }

      return new AcMapSelectCityBinding((ConstraintLayout) rootView, frCity, indexBar,
          binding_layoutHead, rclCity, rclSearchCity, tvSidebarHint);
    }
    // Reached only by a break, when id holds the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
