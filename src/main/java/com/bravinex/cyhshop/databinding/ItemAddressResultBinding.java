/*
 * Binds a row with three text views in a constraint-layout root. The inflate methods create the
 * views and pass the root to bind, which finds each child by ID, builds the object, or throws
 * naming the first ID it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemAddressResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView tvAddressInfo;

  @NonNull
  public final BoldTextView tvBuilding;

  @NonNull
  public final TextView tvDistance;

  private ItemAddressResultBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvAddressInfo, @NonNull BoldTextView tvBuilding,
      @NonNull TextView tvDistance) {
    this.root = root;
    this.tvAddressInfo = tvAddressInfo;
    this.tvBuilding = tvBuilding;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have nothing to resolve against, so the
    // caller must supply layout parameters when it adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the label lets any failed lookup jump straight to the shared
    // error path below with id still set.
    missingId: {
      id = R.id.tv_address_info;
      TextView tvAddressInfo = rootView.findViewById(id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_building;
      BoldTextView tvBuilding = rootView.findViewById(id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // when all three children were found.
      return new ItemAddressResultBinding((ConstraintLayout) rootView, tvAddressInfo, tvBuilding,
          tvDistance);
    }
    // getResourceName turns the int ID into a "package:id/name" string, so the message names the
    // view, e.g. ending in id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
