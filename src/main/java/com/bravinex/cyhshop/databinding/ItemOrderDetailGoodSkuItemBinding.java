/*
 * Binds one SKU row of the order detail, a LinearLayout root with a label text and a detail text.
 * inflate loads the layout and passes the root to bind. bind finds the detail text first and then
 * the label. If either is absent it throws NullPointerException naming the first one it failed on;
 * otherwise getRoot returns the root typed as a LinearLayout.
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

/**
 * 订单详情，商品规格
 */
public final class ItemOrderDetailGoodSkuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSkuDetail;

  @NonNull
  public final TextView tvSkuLabel;

  private ItemOrderDetailGoodSkuItemBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvSkuDetail, @NonNull TextView tvSkuLabel) {
    this.rootView = rootView;
    this.tvSkuDetail = tvSkuDetail;
    this.tvSkuLabel = tvSkuLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailGoodSkuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout params are resolved only once a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailGoodSkuItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve layout attributes; attachToParent true with a null parent
    // makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_order_detail_good_sku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailGoodSkuItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_sku_detail;
      TextView tvSkuDetail = rootView.findViewById(id);
      if (tvSkuDetail == null) {
        break missingId;
      }

      id = R.id.tv_sku_label;
      TextView tvSkuLabel = rootView.findViewById(id);
      if (tvSkuLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException after both lookups
      // succeed.
      return new ItemOrderDetailGoodSkuItemBinding((LinearLayout) rootView, tvSkuDetail, tvSkuLabel);
    }
    // If both views are absent, id is tv_sku_detail, since the first failure breaks out before the
    // label is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
