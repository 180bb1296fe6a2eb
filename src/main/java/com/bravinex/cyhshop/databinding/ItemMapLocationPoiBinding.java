/*
 * Binds the item_map_location_poi layout, a ConstraintLayout root with an address text, a bold
 * name text and a plain View held as viewSelect. Callers inflate the layout or pass an inflated
 * view to bind. bind resolves the three children by id in declaration order and builds the holder,
 * or throws a NullPointerException naming the first id it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemMapLocationPoiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final BoldTextView tvName;

  /**
   * Typed as a plain View, so any view class with the view_select id satisfies the lookup.
   */
  @NonNull
  public final View viewSelect;

  private ItemMapLocationPoiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvAddress, @NonNull BoldTextView tvName,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapLocationPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapLocationPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_location_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapLocationPoiBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_select;
      // Because the target type is View, this assignment never fails because of the view's class,
      // and only a missing id can stop binding here.
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, not the NullPointerException used
      // for missing children.
      return new ItemMapLocationPoiBinding((ConstraintLayout) rootView, tvAddress, tvName,
          viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
