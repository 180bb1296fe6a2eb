/*
 * Wraps the item_main_home_advert layout, whose root is a CaiExposureLinearLayout, and exposes its
 * image view and its RecyclerView as final fields. Both inflate overloads inflate the layout and
 * hand it to bind. bind resolves the two children by id in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one not found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

public final class ItemMainHomeAdvertBinding implements ViewBinding {
  @NonNull
  private final CaiExposureLinearLayout rootView;

  @NonNull
  public final ImageView ivAdvert;

  @NonNull
  public final RecyclerView recyAdvertProduct;

  private ItemMainHomeAdvertBinding(@NonNull CaiExposureLinearLayout rootView,
      @NonNull ImageView ivAdvert, @NonNull RecyclerView recyAdvertProduct) {
    this.rootView = rootView;
    this.ivAdvert = ivAdvert;
    this.recyAdvertProduct = recyAdvertProduct;
  }

  @Override
  @NonNull
  public CaiExposureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeAdvertBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    // The code below this labeled block runs only after a break, and it turns id into a readable
    // resource name for the exception.
    missingId: {
      id = R.id.iv_advert;
      ImageView ivAdvert = rootView.findViewById(id);
      if (ivAdvert == null) {
        break missingId;
      }

      id = R.id.recy_advert_product;
      RecyclerView recyAdvertProduct = rootView.findViewById(id);
      if (recyAdvertProduct == null) {
        break missingId;
      }

      return new ItemMainHomeAdvertBinding((CaiExposureLinearLayout) rootView, ivAdvert,
          recyAdvertProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
