/*
 * Binds the order list layout. inflate builds R.layout.ac_order_list and passes the root to bind,
 * which requires three ids. tab_layout and view_pager are stored as views, while ll_title is
 * stored only as an IncludeTitleBinding, so the title's inner views are reached through that
 * object.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravinex.cyhshop.R;
import com.google.android.material.tabs.TabLayout;

public final class AcOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding llTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private AcOrderListBinding(@NonNull LinearLayout rootView, @NonNull IncludeTitleBinding llTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_title;
      View llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }
      // Called before tab_layout is checked, so any exception from IncludeTitleBinding.bind
      // propagates ahead of a missing-id error for the two later views.
      IncludeTitleBinding binding_llTitle = IncludeTitleBinding.bind(llTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Only the top-level root is cast here; the title's views stay inside binding_llTitle rather
      // than becoming fields of this class.
      return new AcOrderListBinding((LinearLayout) rootView, binding_llTitle, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
