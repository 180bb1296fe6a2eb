/*
 * Binds the item_poi_search layout, exposing its two text views as fields beside the LinearLayout
 * root. inflate builds the layout and hands the result to bind, which fetches the address view and
 * then the name view, stopping at the first one that is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemPoiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView name;

  private ItemPoiSearchBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull TextView name) {
    this.root = root;
    this.address = address;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the returned root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so that the
    // returned view is the item root itself, which bind then needs.
    View root = inflater.inflate(R.layout.item_poi_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If mpoiAddressT is found but mpoiNameT is not, id still holds mpoiNameT when the block
    // exits, so the error message names that view.
    missingId: {
      id = R.id.mpoiAddressT;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.mpoiNameT;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new ItemPoiSearchBinding((LinearLayout) rootView, address, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
