/*
 * Binds the tab item layout, whose root is a RelativeLayout holding the tab's text and a line
 * view. The inflate overloads inflate R.layout.item_goods_tab and pass the root to bind. bind uses
 * the root itself as tabLayout instead of looking it up by id, then finds tv_tab and view_line in
 * that order, and throws with the first missing id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemGoodsTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View viewLine;

  private ItemGoodsTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tabLayout, @NonNull TextView tvTab, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tvTab = tvTab;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent while still returning the
    // item root for bind.
    View root = inflater.inflate(R.layout.item_goods_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTabBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root instead of found by id, so this step cannot reach the error path; a
      // root that is not a RelativeLayout throws ClassCastException here, before any id lookup.
      RelativeLayout tabLayout = (RelativeLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Declared as a plain View, so a view of any class with id view_line satisfies this check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemGoodsTabBinding((RelativeLayout) rootView, tabLayout, tvTab, viewLine);
    }
    // Only tv_tab or view_line can end up here, because the root cast never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
