/*
 * Wraps the include_title layout, whose root is a LinearLayout holding two LinearLayout or
 * RelativeLayout containers and two text views. bind searches five ids in a fixed order and, if
 * all are found, casts the root and builds the binding; the first absent id ends the search with a
 * NullPointerException naming it. The lookup order differs from the field order, which matters
 * only for which id an error reports.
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

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by ll_back; it is a distinct child, not the root, so changing its visibility leaves
   * the root LinearLayout in place.
   */
  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final BoldTextView backText;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView topRightText;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backLayout,
      @NonNull BoldTextView backText, @NonNull RelativeLayout headLayout,
      @NonNull RelativeLayout rightLayout, @NonNull TextView topRightText) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.backText = backText;
    this.headLayout = headLayout;
    this.rightLayout = rightLayout;
    this.topRightText = topRightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point; attaching is deferred to addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // Layouts are checked before text views: if ll_head and tv_back are both absent, the block
    // exits after ll_head, so only ll_head is named.
    missingId: {
      id = R.id.ll_back;
      LinearLayout backLayout = rootView.findViewById(id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // tv_back must be a BoldTextView here, while tv_top_right only needs to be a TextView; a
      // plain TextView under tv_back throws ClassCastException.
      BoldTextView backText = rootView.findViewById(id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.tv_top_right;
      TextView topRightText = rootView.findViewById(id);
      if (topRightText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a root of another
      // type shows up as ClassCastException, not a missing-id error.
      return new IncludeTitleBinding((LinearLayout) rootView, backLayout, backText, headLayout,
          rightLayout, topRightText);
    }
    // Because each step sets id before searching, id still holds the failing lookup when the block
    // is exited by break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
