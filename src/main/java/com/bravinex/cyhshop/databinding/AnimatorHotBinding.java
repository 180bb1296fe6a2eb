/*
 * Wraps the animator_hot layout, whose root is a RelativeLayout, and exposes its LinearLayout
 * animator_ll and TextView animator_text as final fields. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or hand an already inflated view
 * to bind directly. bind looks up each child by id and throws if one is absent, so a constructed
 * binding always holds non-null views.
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

public final class AnimatorHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animatorLl;

  @NonNull
  public final TextView animatorText;

  private AnimatorHotBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animatorLl,
      @NonNull TextView animatorText) {
    this.rootView = rootView;
    this.animatorLl = animatorLl;
    this.animatorText = animatorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatorHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatorHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params from the parent.
    // The addView below does the attaching, and if attachToParent is true while parent is null,
    // that call throws.
    View root = inflater.inflate(R.layout.animator_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatorHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animator_ll;
      LinearLayout animatorLl = (LinearLayout) rootView.findViewById(id);
      if (animatorLl == null) {
        break missingId;
      }

      id = R.id.animator_text;
      TextView animatorText = (TextView) rootView.findViewById(id);
      if (animatorText == null) {
        break missingId;
      }

      return new AnimatorHotBinding((RelativeLayout) rootView, animatorLl, animatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
