/*
 * Binds item_home_tab_more, whose LinearLayout root is also exposed as container, plus one
 * TextView, tv_tab. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException if tv_tab is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemHomeTabMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTab;

  private ItemHomeTabMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.container = container;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, cast rather than found by ID, so getRoot() and container
      // return the same object. A root of another type throws ClassCastException here, before
      // tv_tab is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      return new ItemHomeTabMoreBinding((LinearLayout) rootView, container, tvTab);
    }
    // tv_tab is the only view that can be missing, so id here is always R.id.tv_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
