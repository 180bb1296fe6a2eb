/*
 * Wraps the include_order_price layout, a ConstraintLayout root holding two TextViews. bind first
 * casts the root, then looks up tv_order_amount_price and tv_order_difference_price in that order,
 * building the binding only when both exist. Both inflate overloads delegate to bind, so a missing
 * child always becomes a NullPointerException naming its resource.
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

public final class IncludeOrderPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under a public name, because bind casts the root once and
   * passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView orderAmountPrice;

  @NonNull
  public final TextView orderDifferencePrice;

  private IncludeOrderPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView orderAmountPrice,
      @NonNull TextView orderDifferencePrice) {
    this.rootView = rootView;
    this.layout = layout;
    this.orderAmountPrice = orderAmountPrice;
    this.orderDifferencePrice = orderDifferencePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params on the root without
    // adding it; the addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.include_order_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before any child is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_order_amount_price;
      TextView orderAmountPrice = rootView.findViewById(id);
      if (orderAmountPrice == null) {
        break missingId;
      }

      // Reached only once tv_order_amount_price was found; if both children are absent, the
      // message names tv_order_amount_price alone.
      id = R.id.tv_order_difference_price;
      TextView orderDifferencePrice = rootView.findViewById(id);
      if (orderDifferencePrice == null) {
        break missingId;
      }

      return new IncludeOrderPriceBinding((ConstraintLayout) rootView, layout, orderAmountPrice,
          orderDifferencePrice);
    }
    // The resource name comes from the root's Resources, so it resolves within the package that
    // defines the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
