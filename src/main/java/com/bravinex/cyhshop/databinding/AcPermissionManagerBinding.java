/*
 * Binds the ac_permission_manager layout to a RecyclerView and a CaiCommonTitle under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks up both
 * views and throws with the first missing ID's name.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.view.CaiCommonTitle;

/**
 * 权限管理
 */

public final class AcPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID rcl, not an ID matching this field's name, so that ID must stay
   * in the layout.
   */
  @NonNull
  public final RecyclerView permissionList;

  @NonNull
  public final CaiCommonTitle title;

  private AcPermissionManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView permissionList, @NonNull CaiCommonTitle title) {
    this.rootView = rootView;
    this.permissionList = permissionList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_permission_manager, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPermissionManagerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.rcl;
      RecyclerView permissionList = rootView.findViewById(id);
      if (permissionList == null) {
        break missingId;
      }

      id = R.id.title;
      // The view under title must be a CaiCommonTitle or a subclass, or this assignment throws
      // ClassCastException.
      CaiCommonTitle title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new AcPermissionManagerBinding((LinearLayout) rootView, permissionList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
