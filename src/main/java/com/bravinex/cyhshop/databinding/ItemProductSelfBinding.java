/*
 * Binds the item_product_self layout, a LinearLayout root holding one RecyclerView. inflate builds
 * the tree and hands it to bind, which requires the recy__product_list view and throws with its
 * name if it is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemProductSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * The binding only stores this reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView productList;

  private ItemProductSelfBinding(@NonNull LinearLayout root, @NonNull RecyclerView productList) {
    this.root = root;
    this.productList = productList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attach is false; parent, if given, only
    // supplies layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is used exactly as the layout declares it, double underscore included; a layout
      // lacking it makes bind throw with this name.
      id = R.id.recy__product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout for the cast.
      return new ItemProductSelfBinding((LinearLayout) rootView, productList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
