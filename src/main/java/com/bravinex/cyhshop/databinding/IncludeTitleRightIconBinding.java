/*
 * Wraps the include_title_right_icon layout with the same shape as the include_title_right
 * binding: a RelativeLayout root, a back LinearLayout, a TextView on each side and a BoldTextView
 * between them. bind looks up ll_back, casts the root, then checks tv_back, tv_center and
 * tv_top_right in that order, building the binding or throwing with the first absent id's resource
 * name. Both inflate overloads end in bind, so every instance carries all five views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class IncludeTitleRightIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  /**
   * Refers to the root itself; layout and getRoot() return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView backText;

  @NonNull
  public final BoldTextView centerText;

  @NonNull
  public final TextView topRightText;

  private IncludeTitleRightIconBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull RelativeLayout layout,
      @NonNull TextView backText, @NonNull BoldTextView centerText,
      @NonNull TextView topRightText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.layout = layout;
    this.backText = backText;
    this.centerText = centerText;
    this.topRightText = topRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, so the parent only supplies layout params; attachToParent
    // true with a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.include_title_right_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleRightIconBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_back;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      // Cast after the first lookup, so a layout missing ll_back reports that id even when its
      // root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_back;
      TextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_center;
      // A view under tv_center that is not a BoldTextView throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      BoldTextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView topRightText = rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      return new IncludeTitleRightIconBinding((RelativeLayout) rootView, backLayout, layout,
          backText, centerText, topRightText);
    }
    // Each lookup sets id before searching, so this is the first absent id; with tv_center and
    // tv_top_right both missing, only tv_center is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
