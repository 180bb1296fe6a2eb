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
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;

/**
 * A view binding class for the layout {@code item_coupon_new.xml}.
 */
public final class ItemCouponNewBinding implements ViewBinding {
  /**
   * Same object as rootLinearLayout; bind passes one view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child view with the ID {@code iv_bottom_line}.
   */
  @NonNull
  public final ImageView ivBottomLine;

  /**
   * The child view with the ID {@code ll_bg}.
   */
  @NonNull
  public final LinearLayout llBg;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout rootLinearLayout;

  /**
   * The child view with the ID {@code ll_expand}.
   */
  @NonNull
  public final LinearLayout llExpand;

  /**
   * The child view with the ID {@code rl_left}.
   */
  @NonNull
  public final RelativeLayout rlLeft;

  /**
   * The child view with the ID {@code rl_right}.
   */
  @NonNull
  public final RelativeLayout rlRight;

  /**
   * The child view with the ID {@code tv_can_product}.
   */
  @NonNull
  public final TextView tvCanProduct;

  /**
   * The child view with the ID {@code tv_coupon_condition}.
   */
  @NonNull
  public final TextView tvCouponCondition;

  /**
   * The child view with the ID {@code tv_coupon_price}.
   */
  @NonNull
  public final PriceTextView tvCouponPrice;

  /**
   * The child view with the ID {@code tv_coupon_title}.
   */
  @NonNull
  public final TextView tvCouponTitle;

  /**
   * The child view with the ID {@code tv_coupon_vaildtime}.
   */
  @NonNull
  public final TextView tvCouponValidTime;

  /**
   * The child view with the ID {@code tv_rule}.
   */
  @NonNull
  public final TextView tvRule;

  /**
   * The child view with the ID {@code tv_time}.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The child view with the ID {@code view_line}.
   */
  @NonNull
  public final ImageView viewLine;

  /**
   * Private so that only bind creates instances; the root arrives twice, as rootView and as
   * rootLinearLayout.
   */
  private ItemCouponNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBottomLine,
      @NonNull LinearLayout llBg, @NonNull LinearLayout rootLinearLayout,
      @NonNull LinearLayout llExpand, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvCanProduct,
      @NonNull TextView tvCouponCondition, @NonNull PriceTextView tvCouponPrice,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvCouponValidTime,
      @NonNull TextView tvRule, @NonNull TextView tvTime, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.ivBottomLine = ivBottomLine;
    this.llBg = llBg;
    this.rootLinearLayout = rootLinearLayout;
    this.llExpand = llExpand;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.tvCanProduct = tvCanProduct;
    this.tvCouponCondition = tvCouponCondition;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponValidTime = tvCouponValidTime;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCouponNewBinding} from {@link R.layout#item_coupon_new}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemCouponNewBinding} instance.
   */
  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemCouponNewBinding} from {@link R.layout#item_coupon_new}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemCouponNewBinding} instance.
   */
  @NonNull
  public static ItemCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; the
    // addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_coupon_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemCouponNewBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemCouponNewBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if one or more views required to configure the binding can
   *     not be matched. The error message will specify which view is missing. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_coupon_new}.
   */
  @NonNull
  public static ItemCouponNewBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up, reported if it is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null, leaving id at that view's ID for
    // the message.
    missingId: {
      id = R.id.iv_bottom_line;
      ImageView ivBottomLine = rootView.findViewById(id);
      if (ivBottomLine == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      // This cast sits between lookups. If iv_bottom_line or ll_bg is missing, the missing-view
      // exception comes first; otherwise a root that is not a LinearLayout throws
      // ClassCastException here, before ll_expand is checked.
      LinearLayout rootLinearLayout = (LinearLayout) rootView;

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_can_product;
      TextView tvCanProduct = rootView.findViewById(id);
      if (tvCanProduct == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView tvCouponCondition = rootView.findViewById(id);
      if (tvCouponCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      // The view under this ID must be a PriceTextView; any other type throws ClassCastException
      // at this assignment.
      PriceTextView tvCouponPrice = rootView.findViewById(id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      // The layout must keep the ID spelled tv_coupon_vaildtime for this lookup, even though the
      // field is named tvCouponValidTime.
      id = R.id.tv_coupon_vaildtime;
      TextView tvCouponValidTime = rootView.findViewById(id);
      if (tvCouponValidTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // rootLinearLayout fills both root slots, so getRoot() and rootLinearLayout return the same
      // view.
      return new ItemCouponNewBinding(rootLinearLayout, ivBottomLine, llBg,
          rootLinearLayout, llExpand, rlLeft, rlRight, tvCanProduct, tvCouponCondition,
          tvCouponPrice, tvCouponTitle, tvCouponValidTime, tvRule, tvTime, viewLine);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
