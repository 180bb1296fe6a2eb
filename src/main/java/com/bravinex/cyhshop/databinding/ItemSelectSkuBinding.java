/*
 * Binds the SKU-selection item: inflate builds item_select_sku, and bind looks up a LinearLayout
 * and three TextViews under a FrameLayout root. bind checks the ids in order and raises a
 * NullPointerException naming the first one missing. The private constructor only stores
 * references, so a returned binding always has all four views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemSelectSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout specificationLayout;

  @NonNull
  public final TextView goodsSkuLabel;

  @NonNull
  public final TextView priceSpecification;

  @NonNull
  public final TextView specification;

  private ItemSelectSkuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout specificationLayout, @NonNull TextView goodsSkuLabel,
      @NonNull TextView priceSpecification, @NonNull TextView specification) {
    this.rootView = rootView;
    this.specificationLayout = specificationLayout;
    this.goodsSkuLabel = goodsSkuLabel;
    this.priceSpecification = priceSpecification;
    this.specification = specification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView happens below, and only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSkuBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Checks run from ll_specification to tv_specification and stop at the first null. If
    // tv_goods_sku_label and tv_specification are both absent, the message names
    // tv_goods_sku_label.
    missingId: {
      // ll_specification is exposed as specificationLayout; the other fields likewise drop the tv_
      // prefix and the underscores of their ids.
      id = R.id.ll_specification;
      LinearLayout specificationLayout = rootView.findViewById(id);
      if (specificationLayout == null) {
        break missingId;
      }

      id = R.id.tv_goods_sku_label;
      TextView goodsSkuLabel = rootView.findViewById(id);
      if (goodsSkuLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_specification;
      TextView priceSpecification = rootView.findViewById(id);
      if (priceSpecification == null) {
        break missingId;
      }

      id = R.id.tv_specification;
      TextView specification = rootView.findViewById(id);
      if (specification == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, after every id was
      // found.
      return new ItemSelectSkuBinding((FrameLayout) rootView, specificationLayout, goodsSkuLabel,
          priceSpecification, specification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
