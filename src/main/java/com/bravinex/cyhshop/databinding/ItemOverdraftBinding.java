/*
 * Wraps the overdraft row layout in a binding that exposes its arrow image and five text views as
 * typed final fields. inflate creates the layout and hands the root to bind. bind looks up every
 * child and passes them to the private constructor, so a successfully built binding never holds a
 * null view.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemOverdraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceAlias;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTime;

  private ItemOverdraftBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrowRight,
      @NonNull TextView orderNum, @NonNull TextView orderPrice, @NonNull TextView orderPriceAlias,
      @NonNull TextView orderStatus, @NonNull TextView orderTime) {
    this.root = root;
    this.arrowRight = arrowRight;
    this.orderNum = orderNum;
    this.orderPrice = orderPrice;
    this.orderPriceAlias = orderPriceAlias;
    this.orderStatus = orderStatus;
    this.orderTime = orderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOverdraftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the row keeps no parent-derived layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverdraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the explicit addView,
    // which throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_overdraft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverdraftBinding bind(@NonNull View rootView) {
    // Before each search, id is updated to the ID being looked up, so after a break it identifies
    // the view that failed.
    int id;
    // The checks run in a fixed order and stop at the first missing view. If
    // tv_overdraft_order_price is absent, the exception names it, and the three lookups after it
    // never run.
    missingId: {
      id = R.id.iv_overdraft_arrow_right;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_order_price_alias;
      TextView orderPriceAlias = rootView.findViewById(id);
      if (orderPriceAlias == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_order_time;
      TextView orderTime = rootView.findViewById(id);
      if (orderTime == null) {
        break missingId;
      }

      // All six children were found, so construction proceeds. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new ItemOverdraftBinding((ConstraintLayout) rootView, arrowRight, orderNum, orderPrice,
          orderPriceAlias, orderStatus, orderTime);
    }
    // The message carries the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
