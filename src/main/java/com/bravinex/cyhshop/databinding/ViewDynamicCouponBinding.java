/*
 * Gives typed access to the view_dynamic_coupon layout, whose views are inflated directly into a
 * caller's parent. inflate attaches them there and binds the parent, so getRoot returns the
 * caller's container. bind resolves five views, among them a RecyclerView and two CaiUITextView
 * titles, and throws naming the first ID it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

import java.util.Objects;

public final class ViewDynamicCouponBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whatever view was given to bind. No cast is applied, so any
   * View type is accepted as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView subBackgroundImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView moreText;

  @NonNull
  public final CaiUITextView subTitleText;

  @NonNull
  public final CaiUITextView titleText;

  private ViewDynamicCouponBinding(@NonNull View rootView,
      @NonNull AppCompatImageView subBackgroundImage, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView moreText, @NonNull CaiUITextView subTitleText,
      @NonNull CaiUITextView titleText) {
    this.rootView = rootView;
    this.subBackgroundImage = subBackgroundImage;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying the message parent before any inflation is
    // attempted.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_dynamic_coupon, parent);
    // With a non-null parent the inflater attaches and returns parent itself, so binding parent
    // searches the same tree either way.
    return bind(parent);
  }

  @NonNull
  public static ViewDynamicCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_sub_bg;
      AppCompatImageView subBackgroundImage = rootView.findViewById(id);
      if (subBackgroundImage == null) {
        break missingId;
      }

      id = R.id.rcl;
      // findViewById casts to the declared type; a view at rcl that is not a RecyclerView throws
      // ClassCastException instead of breaking out.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      CaiUITextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewDynamicCouponBinding(rootView, subBackgroundImage, recyclerView, moreText,
          subTitleText, titleText);
    }
    // Reached when any of the five checks breaks; id is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
