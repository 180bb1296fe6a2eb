/*
 * Binds the order goods row, a LinearLayout root holding an order image, a RelativeLayout, two
 * LinearLayout containers and six texts. The texts cover description, number, original price,
 * return copies, return tip and specifications. inflate loads the layout and passes the root to
 * bind, which resolves ten children by ID in field order. It stops at the first absent one and
 * throws NullPointerException with its resource name. Every field is final and set once in the
 * private constructor, so callers only get a binding whose views all exist.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * 订单商品
 */
public final class ItemOrderGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llReturnCopies;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final LinearLayout llSharpTip;

  @NonNull
  public final TextView tvDesp;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrgprice;

  @NonNull
  public final TextView tvReturnCopies;

  @NonNull
  public final TextView tvReturnTip;

  @NonNull
  public final TextView tvSpecifications;

  private ItemOrderGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrder,
                                @NonNull LinearLayout llReturnCopies, @NonNull RelativeLayout llRight,
                                @NonNull LinearLayout llSharpTip, @NonNull TextView tvDesp,
                                @NonNull TextView tvNum, @NonNull TextView tvOrgprice,
                                @NonNull TextView tvReturnCopies, @NonNull TextView tvReturnTip,
                                @NonNull TextView tvSpecifications) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.llReturnCopies = llReturnCopies;
    this.llRight = llRight;
    this.llSharpTip = llSharpTip;
    this.tvDesp = tvDesp;
    this.tvNum = tvNum;
    this.tvOrgprice = tvOrgprice;
    this.tvReturnCopies = tvReturnCopies;
    this.tvReturnTip = tvReturnTip;
    this.tvSpecifications = tvSpecifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unresolved until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout attributes here; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_order;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_return_copies;
      LinearLayout llReturnCopies = rootView.findViewById(id);
      if (llReturnCopies == null) {
        break missingId;
      }

      id = R.id.ll_right;
      // The view with ID ll_right must be a RelativeLayout; any other type makes this assignment
      // throw ClassCastException instead of reaching the missing-view error.
      RelativeLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_sharp_tip;
      // ll_sharp_tip and ll_return_copies are containers, typed LinearLayout, so their child texts
      // are bound separately by their own IDs.
      LinearLayout llSharpTip = rootView.findViewById(id);
      if (llSharpTip == null) {
        break missingId;
      }

      id = R.id.tv_desp;
      TextView tvDesp = rootView.findViewById(id);
      if (tvDesp == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_orgprice;
      TextView tvOrgprice = rootView.findViewById(id);
      if (tvOrgprice == null) {
        break missingId;
      }

      id = R.id.tv_return_copies;
      TextView tvReturnCopies = rootView.findViewById(id);
      if (tvReturnCopies == null) {
        break missingId;
      }

      id = R.id.tv_return_tip;
      TextView tvReturnTip = rootView.findViewById(id);
      if (tvReturnTip == null) {
        break missingId;
      }

      id = R.id.tv_specifications;
      TextView tvSpecifications = rootView.findViewById(id);
      if (tvSpecifications == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // ten lookups pass.
      return new ItemOrderGoodsBinding((LinearLayout) rootView, ivOrder, llReturnCopies, llRight,
              llSharpTip, tvDesp, tvNum, tvOrgprice, tvReturnCopies, tvReturnTip, tvSpecifications);
    }
    // id keeps the ID whose lookup failed, so the message names only the first absent view, even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
