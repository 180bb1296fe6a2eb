/*
 * Holds typed references to the views of the item_choice_coupon layout, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the layout and hand its root to bind.
 * bind looks up each required id in a fixed order and returns a new binding when all of them are
 * found. Otherwise it throws NullPointerException naming the first id that is missing. The
 * constructor is private, so bind is the only way to get an instance, and each final field is set
 * once there.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;

public final class ItemChoiceCouponBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout, returned by getRoot; it is the same object as
   * container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final AppCompatImageView choiceIcon;

  @NonNull
  public final ImageView useLine;

  @NonNull
  public final LinearLayout background;

  /**
   * Not looked up by id: bind puts the cast root itself into this field, so container and
   * getRoot() refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final LinearLayout notUseReasonLayout;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView conditionText;

  /**
   * Declared with the layout's own PriceTextView type, so the view with id tv_coupon_price must be
   * of that class for bind to succeed.
   */
  @NonNull
  public final PriceTextView priceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView validTimeText;

  @NonNull
  public final AppCompatTextView notUseReasonText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView viewLine;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private ItemChoiceCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomLine,
      @NonNull AppCompatImageView choiceIcon, @NonNull ImageView useLine,
      @NonNull LinearLayout background, @NonNull LinearLayout container,
      @NonNull LinearLayout expandLayout, @NonNull LinearLayout notUseReasonLayout,
      @NonNull RelativeLayout leftLayout, @NonNull RelativeLayout rightLayout,
      @NonNull TextView conditionText, @NonNull PriceTextView priceText,
      @NonNull TextView titleText, @NonNull TextView validTimeText,
      @NonNull AppCompatTextView notUseReasonText, @NonNull TextView ruleText,
      @NonNull TextView timeText, @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.choiceIcon = choiceIcon;
    this.useLine = useLine;
    this.background = background;
    this.container = container;
    this.expandLayout = expandLayout;
    this.notUseReasonLayout = notUseReasonLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.conditionText = conditionText;
    this.priceText = priceText;
    this.titleText = titleText;
    this.validTimeText = validTimeText;
    this.notUseReasonText = notUseReasonText;
    this.ruleText = ruleText;
    this.timeText = timeText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutInflater ignores the root's layout_ attributes because
   * there is no parent to build LayoutParams from.
   */
  @NonNull
  public static ItemChoiceCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attaching, so the call returns the layout's own root
    // rather than the parent; a given parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_choice_coupon, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the one that
    // failed. The order of lookups decides which id is reported when several are missing: if both
    // iv_use_line and tv_rule are absent, the exception names iv_use_line.
    missingId: {
      id = R.id.iv_bottom_line;
      // findViewById searches the root and its descendants. If a view with the id exists but has a
      // different class than the variable, the assignment throws ClassCastException instead of
      // reaching the null check.
      ImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_choice;
      AppCompatImageView choiceIcon = rootView.findViewById(id);
      if (choiceIcon == null) {
        break missingId;
      }

      id = R.id.iv_use_line;
      ImageView useLine = rootView.findViewById(id);
      if (useLine == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The root is cast here, after the first four lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException only once those four views have been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_expand;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.ll_not_use_reason;
      LinearLayout notUseReasonLayout = rootView.findViewById(id);
      if (notUseReasonLayout == null) {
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

      id = R.id.tv_coupon_condition;
      TextView conditionText = rootView.findViewById(id);
      if (conditionText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      PriceTextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_vaildtime;
      TextView validTimeText = rootView.findViewById(id);
      if (validTimeText == null) {
        break missingId;
      }

      id = R.id.tv_not_use_reason;
      AppCompatTextView notUseReasonText = rootView.findViewById(id);
      if (notUseReasonText == null) {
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
      ImageView viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root reaches the constructor twice, directly
      // and through container.
      return new ItemChoiceCouponBinding((LinearLayout) rootView, bottomLine, choiceIcon, useLine,
          background, container, expandLayout, notUseReasonLayout, leftLayout, rightLayout,
          conditionText, priceText, titleText, validTimeText, notUseReasonText, ruleText, timeText,
          viewLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
