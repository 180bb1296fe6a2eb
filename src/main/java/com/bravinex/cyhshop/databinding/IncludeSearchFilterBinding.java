/*
 * Wraps the include_search_filter layout: a ConstraintLayout root with three AppCompatImageViews,
 * one LinearLayout and four AppCompatTextViews, exposed as final fields. Each inflate path ends in
 * bind, which checks eight ids in a fixed order and either builds the binding with all eight views
 * or throws naming the first absent one. The field order and constructor order are the same as the
 * lookup order, so adding a child means updating the field, the constructor and bind together.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class IncludeSearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are typed as AppCompat widgets, so the layout must declare these classes or
   * subclasses of them; another widget type under the same id fails with ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatImageView filterClassify;

  @NonNull
  public final AppCompatImageView priceDown;

  @NonNull
  public final AppCompatImageView priceUp;

  @NonNull
  public final LinearLayout priceSortLayout;

  @NonNull
  public final AppCompatTextView defaultSort;

  @NonNull
  public final AppCompatTextView filterSort;

  @NonNull
  public final AppCompatTextView priceSortLabel;

  @NonNull
  public final AppCompatTextView salesVolume;

  private IncludeSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView filterClassify, @NonNull AppCompatImageView priceDown,
      @NonNull AppCompatImageView priceUp, @NonNull LinearLayout priceSortLayout,
      @NonNull AppCompatTextView defaultSort, @NonNull AppCompatTextView filterSort,
      @NonNull AppCompatTextView priceSortLabel, @NonNull AppCompatTextView salesVolume) {
    this.rootView = rootView;
    this.filterClassify = filterClassify;
    this.priceDown = priceDown;
    this.priceUp = priceUp;
    this.priceSortLayout = priceSortLayout;
    this.defaultSort = defaultSort;
    this.filterSort = filterSort;
    this.priceSortLabel = priceSortLabel;
    this.salesVolume = salesVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater sees the parent only for layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Eight lookups run in sequence; if only tv_sales_volume is absent, the first seven succeed,
    // the eighth breaks out, and the message names tv_sales_volume.
    missingId: {
      id = R.id.iv_filter_classify;
      AppCompatImageView filterClassify = rootView.findViewById(id);
      if (filterClassify == null) {
        break missingId;
      }

      // iv_price_down is searched before iv_price_up, so when both are absent the error names
      // iv_price_down.
      id = R.id.iv_price_down;
      AppCompatImageView priceDown = rootView.findViewById(id);
      if (priceDown == null) {
        break missingId;
      }

      id = R.id.iv_price_up;
      AppCompatImageView priceUp = rootView.findViewById(id);
      if (priceUp == null) {
        break missingId;
      }

      // findViewById also matches the root itself, but the root is a ConstraintLayout, so a
      // LinearLayout here can only be a descendant.
      id = R.id.ll_price_sort;
      LinearLayout priceSortLayout = rootView.findViewById(id);
      if (priceSortLayout == null) {
        break missingId;
      }

      id = R.id.tv_default_sort;
      AppCompatTextView defaultSort = rootView.findViewById(id);
      if (defaultSort == null) {
        break missingId;
      }

      id = R.id.tv_filter_sort;
      AppCompatTextView filterSort = rootView.findViewById(id);
      if (filterSort == null) {
        break missingId;
      }

      id = R.id.tv_price_sort;
      AppCompatTextView priceSortLabel = rootView.findViewById(id);
      if (priceSortLabel == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      AppCompatTextView salesVolume = rootView.findViewById(id);
      if (salesVolume == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of the wrong type
      // reports as ClassCastException rather than a missing id.
      return new IncludeSearchFilterBinding((ConstraintLayout) rootView, filterClassify, priceDown,
          priceUp, priceSortLayout, defaultSort, filterSort, priceSortLabel, salesVolume);
    }
    // Control gets here only through a break, so id always holds the single id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
