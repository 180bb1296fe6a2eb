/*
 * Binds the fr_goods_inventory layout to typed references. inflate builds the view tree and hands
 * its root to bind, which finds seven required children by id and stores them, with the root, in
 * final fields. Callers either inflate a fresh tree or pass an existing root straight to bind. On
 * both paths a missing child ends with a NullPointerException naming its id, so any constructed
 * instance has every field set. The root must be a LinearLayout, and each child must be of the
 * type it is cast to.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.google.android.material.tabs.TabLayout;

public final class FrGoodsInventoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fillStatusBarView;

  @NonNull
  public final FrameLayout frSearch;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, after every view has passed its null check.
   */
  private FrGoodsInventoryBinding(@NonNull LinearLayout rootView, @NonNull View fillStatusBarView,
      @NonNull FrameLayout frSearch, @NonNull AppCompatImageView searchIcon,
      @NonNull LinearLayout searchLayout, @NonNull CaiLoadingLayout loadingLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fillStatusBarView = fillStatusBarView;
    this.frSearch = frSearch;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.loadingLayout = loadingLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrGoodsInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params while the add happens
    // separately below. attachToParent true needs a non-null parent, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.fr_goods_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrGoodsInventoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error code,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.fillStatusBarView;
      View fillStatusBarView = rootView.findViewById(id);
      if (fillStatusBarView == null) {
        break missingId;
      }

      id = R.id.fr_search;
      FrameLayout frSearch = (FrameLayout) rootView.findViewById(id);
      if (frSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView searchIcon = (AppCompatImageView) rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = (LinearLayout) rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = (CaiLoadingLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new FrGoodsInventoryBinding((LinearLayout) rootView, fillStatusBarView, frSearch,
          searchIcon, searchLayout, loadingLayout, tabLayout, viewPager);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tab_layout
    // yields a name ending in id/tab_layout, which the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
