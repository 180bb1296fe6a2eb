/*
 * Wraps one inflated item_poi layout so callers reach its four child views through typed fields
 * instead of repeated lookups. A binding comes either from inflate, which builds the layout from
 * the resource and then delegates to bind, or from bind directly on a view tree that already
 * exists. bind resolves each required id in a fixed order and throws on the first one it cannot
 * find, so a constructed instance holds only non-null references.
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

public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView currentPosition;

  private ItemPoiBinding(@NonNull LinearLayout root, @NonNull TextView address,
      @NonNull LinearLayout linearLayout, @NonNull TextView name,
      @NonNull TextView currentPosition) {
    this.root = root;
    this.address = address;
    this.linearLayout = linearLayout;
    this.name = name;
    this.currentPosition = currentPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies the ViewBinding contract, and is the only way to reach the root, since the root
    // field itself is private.
    return root;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, while
    // the parent still supplies layout params; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.locationpois_address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.locationpois_linearlayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.locationpois_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView currentPosition = rootView.findViewById(id);
      if (currentPosition == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ItemPoiBinding((LinearLayout) rootView, address, linearLayout, name,
          currentPosition);
    }
    // Turns the numeric id left by the failed step into its resource name, so a layout lacking
    // locationpois_name breaks out at the third lookup and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
