/*
 * Binds item_get_coupon_new: a LinearLayout root with fourteen children found by ID, namely
 * images, nested linear and relative layouts, several text views and a PriceTextView. The root
 * itself is also exposed a second time as selfLayout. Either inflate overload inflates the layout
 * and hands the root to bind. bind resolves the children in a fixed order and stops at the first
 * missing one, throwing a NullPointerException with its resource name. Only when all are found
 * does it pass every view, in order, to the private constructor, and callers then use the public
 * fields directly.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;

public final class ItemGetCouponNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final AppCompatImageView couponRobbed;

  @NonNull
  public final LinearLayout background;

  /**
   * Not looked up by ID: bind fills this with the root view itself, so it is never a separate
   * child.
   */
  @NonNull
  public final LinearLayout selfLayout;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView canProductText;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final PriceTextView couponPrice;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final TextView validTime;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView lineView;

  /**
   * Arguments must arrive in the order bind passes them. Several share a type, such as the two
   * RelativeLayouts and the many TextViews, so swapping two of them would still compile but wire
   * the wrong views to the fields.
   */
  private ItemGetCouponNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomLine,
      @NonNull AppCompatImageView couponRobbed, @NonNull LinearLayout background,
      @NonNull LinearLayout selfLayout, @NonNull LinearLayout expandLayout,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull TextView canProductText, @NonNull TextView conditionText,
      @NonNull PriceTextView couponPrice, @NonNull TextView couponTitle,
      @NonNull TextView validTime, @NonNull TextView ruleText, @NonNull TextView timeText,
      @NonNull ImageView lineView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.couponRobbed = couponRobbed;
    this.background = background;
    this.selfLayout = selfLayout;
    this.expandLayout = expandLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.canProductText = canProductText;
    this.conditionText = conditionText;
    this.couponPrice = couponPrice;
    this.couponTitle = couponTitle;
    this.validTime = validTime;
    this.ruleText = ruleText;
    this.timeText = timeText;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the LinearLayout root, not the parent, is returned to bind; layout
    // params still come from the parent.
    View root = inflater.inflate(R.layout.item_get_coupon_new, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponNewBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so on a break it holds the ID of the first view not found.
    int id;
    // Lookups follow the field order; a null from any of them leaves the block immediately, and
    // the later views are never searched.
    missingId: {
      id = R.id.iv_bottom_line;
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_coupon_robbed;
      AppCompatImageView couponRobbed = rootView.findViewById(id);
      if (couponRobbed == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // This line takes the root by cast without changing id. A non-LinearLayout root throws
      // ClassCastException here, before the remaining lookups run.
      LinearLayout selfLayout = (LinearLayout) rootView;

      id = R.id.ll_expand;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_can_product;
      TextView canProductText = rootView.findViewById(id);
      if (canProductText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition;
      TextView conditionText = rootView.findViewById(id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      PriceTextView couponPrice = rootView.findViewById(id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView couponTitle = rootView.findViewById(id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_vaildtime;
      // The validTime field is bound to R.id.tv_coupon_vaildtime exactly as written, so renaming
      // that ID in the layout means changing it here too.
      TextView validTime = rootView.findViewById(id);
      if (validTime == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_line;
      // This is the last lookup; by this point the thirteen earlier ones have all returned views.
      ImageView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The same cast used for selfLayout, so rootView and selfLayout refer to one object.
      return new ItemGetCouponNewBinding((LinearLayout) rootView, bottomLine, couponRobbed,
          background, selfLayout, expandLayout, leftLayout, rightLayout, canProductText,
          conditionText, couponPrice, couponTitle, validTime, ruleText, timeText, lineView);
    }
    // For example, if ll_expand is missing, id was set to R.id.ll_expand just after the selfLayout
    // cast, and the message ends in id/ll_expand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
