/*
 * Binds the pay_view_expand layout: a LinearLayout root, the expandLine view and the seView
 * indicator. inflate creates the tree and calls bind. PayWaysViewBinding.bind also calls bind on
 * an included view, so every view bound here must be found under that included view too.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;

public final class PayViewExpandBinding
    implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object that getRoot returns, because bind sets both from the
   * one rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View expandLine;

  @NonNull
  public final ShrinkExpandIndicatorView seView;

  private PayViewExpandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View expandLine, @NonNull ShrinkExpandIndicatorView seView) {
    this.rootView = rootView;
    this.container = container;
    this.expandLine = expandLine;
    this.seView = seView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_view_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewExpandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so if both expand_line and se_view
    // are absent only expand_line is reported.
    missingId: {
      id = R.id.expand_line;
      View expandLine = rootView.findViewById(id);
      if (expandLine == null) {
        break missingId;
      }

      // container is taken from the root without a lookup, and the cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.se_view;
      ShrinkExpandIndicatorView seView = rootView.findViewById(id);
      if (seView == null) {
        break missingId;
      }

      return new PayViewExpandBinding((LinearLayout) rootView, container, expandLine, seView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
