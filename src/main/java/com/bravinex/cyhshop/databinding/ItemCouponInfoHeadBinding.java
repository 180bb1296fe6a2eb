package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * A view binding class for the layout {@code item_coupon_info_head.xml}.
 */
public final class ItemCouponInfoHeadBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child view with the ID {@code tv_content}.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The child view with the ID {@code tv_des}.
   */
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Private so that instances come only from bind, after both children were found.
   */
  private ItemCouponInfoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDes) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCouponInfoHeadBinding} from {@link R.layout#item_coupon_info_head}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemCouponInfoHeadBinding} instance.
   */
  @NonNull
  public static ItemCouponInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemCouponInfoHeadBinding} from {@link R.layout#item_coupon_info_head}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemCouponInfoHeadBinding} instance.
   */
  @NonNull
  public static ItemCouponInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; the
    // addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_coupon_info_head, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemCouponInfoHeadBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemCouponInfoHeadBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if one or more views required to configure the binding can
   *     not be matched. The error message will specify which view is missing. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_coupon_info_head}.
   */
  @NonNull
  public static ItemCouponInfoHeadBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id;
    // tv_content is checked before tv_des; if both are missing, the message names tv_content.
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // ItemCouponInfoChildBinding looks up the same two IDs, so a view from that layout would
      // pass both lookups and fail only at this cast, because its root is a LinearLayout.
      return new ItemCouponInfoHeadBinding((ConstraintLayout) rootView, tvContent, tvDes);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
