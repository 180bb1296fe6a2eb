/*
 * Wraps the tools-button layout, a LinearLayout holding one icon and one title, and exposes those
 * two views as fields. Either inflate overload loads the layout and hands its root to bind. bind
 * finds both children by ID and throws NullPointerException naming the first one absent. The
 * private constructor only stores what bind found, so a binding exists only when every view is
 * present.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * 个人中心功能模块按钮
 */
public final class ItemMineToolsButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemMineToolsButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                     @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineToolsButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something later adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineToolsButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes be resolved against
    // that parent, while attaching is left to the explicit addView below; attachToParent true with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_mine_tools_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineToolsButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemMineToolsButtonBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // id still holds the last ID tried, which is the absent one, so the message names that view by
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
