/*
 * Wraps the include_header layout, whose ConstraintLayout root holds an AppCompatImageView and a
 * BoldTextView. bind casts the root, looks up the two children in order and builds the binding, or
 * throws naming the first absent id. Inflation always passes through bind, so every instance
 * carries all three views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class IncludeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * Holds the root itself, cast in bind, so layout and getRoot() return the same ConstraintLayout
   * object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final BoldTextView title;

  private IncludeHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout layout, @NonNull BoldTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached separately below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when iv_back and tv_title are present.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.iv_back;
      AppCompatImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // findViewById is generic, so a tv_title view whose class is not BoldTextView throws
      // ClassCastException at this assignment instead of yielding null.
      BoldTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new IncludeHeaderBinding((ConstraintLayout) rootView, back, layout, title);
    }
    // Reached only through a break, so id is the first of iv_back or tv_title that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
