/*
 * Binds the payment-method row, a RelativeLayout root with a logo, a bold name text, a subtitle
 * text, a selection image, a deduction image and a name container. inflate loads the layout and
 * passes its root to bind. bind resolves six child views by ID in a fixed order and stops at the
 * first absent one, throwing NullPointerException with that view's resource name. rootLayout is
 * not looked up: it is the root itself, so rootLayout and getRoot() return the same object.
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
import com.bravinex.cyhshop.view.BoldTextView;

/**
 * 支付方式
 */
public final class ItemModeOfPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPayDeduct;

  @NonNull
  public final ImageView ivPaySelect;

  @NonNull
  public final ImageView ivPaymentLogo;

  @NonNull
  public final LinearLayout llPaymentName;

  /**
   * Same object as rootView; bind sets it by casting the root, not through a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final BoldTextView tvPaymentName;

  @NonNull
  public final TextView tvPaymentSub;

  private ItemModeOfPaymentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPayDeduct,
                                   @NonNull ImageView ivPaySelect, @NonNull ImageView ivPaymentLogo,
                                   @NonNull LinearLayout llPaymentName,
                                   @NonNull RelativeLayout rootLayout,
                                   @NonNull BoldTextView tvPaymentName, @NonNull TextView tvPaymentSub) {
    this.rootView = rootView;
    this.ivPayDeduct = ivPayDeduct;
    this.ivPaySelect = ivPaySelect;
    this.ivPaymentLogo = ivPaymentLogo;
    this.llPaymentName = llPaymentName;
    this.rootLayout = rootLayout;
    this.tvPaymentName = tvPaymentName;
    this.tvPaymentSub = tvPaymentSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params stay unresolved until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModeOfPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout attributes; attachToParent true adds
    // the root explicitly, and with a null parent that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_mode_of_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModeOfPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_pay_deduct;
      ImageView ivPayDeduct = rootView.findViewById(id);
      if (ivPayDeduct == null) {
        break missingId;
      }

      id = R.id.iv_pay_select;
      ImageView ivPaySelect = rootView.findViewById(id);
      if (ivPaySelect == null) {
        break missingId;
      }

      id = R.id.iv_payment_logo;
      ImageView ivPaymentLogo = rootView.findViewById(id);
      if (ivPaymentLogo == null) {
        break missingId;
      }

      id = R.id.ll_payment_name;
      LinearLayout llPaymentName = rootView.findViewById(id);
      if (llPaymentName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or ClassCastException is thrown here, before the last
      // two lookups run.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_payment_name;
      // The view with this ID must be a BoldTextView; a plain TextView fails the assignment with
      // ClassCastException rather than reaching the missing-view error.
      BoldTextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_sub;
      TextView tvPaymentSub = rootView.findViewById(id);
      if (tvPaymentSub == null) {
        break missingId;
      }

      return new ItemModeOfPaymentBinding((RelativeLayout) rootView, ivPayDeduct, ivPaySelect,
              ivPaymentLogo, llPaymentName, rootLayout, tvPaymentName, tvPaymentSub);
    }
    // id holds the ID whose lookup just failed, for example iv_payment_logo if the first two
    // images were found, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
