/*
 * Binds the item_pop_entrance layout: a FrameLayout root holding a ConstraintLayout, two text
 * views and an arrow image view. inflate creates the view tree from the layout and bind then
 * resolves the four ids in order, throwing with the name of the first one that is missing; the
 * resulting object only keeps those references for the caller.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemPopEntranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Looked up first in bind, so a layout without cl_pop is reported before any other missing view.
   */
  @NonNull
  public final ConstraintLayout popLayout;

  @NonNull
  public final AppCompatTextView entranceText;

  @NonNull
  public final AppCompatTextView popName;

  @NonNull
  public final AppCompatImageView rightArrow;

  private ItemPopEntranceBinding(@NonNull FrameLayout root, @NonNull ConstraintLayout popLayout,
      @NonNull AppCompatTextView entranceText, @NonNull AppCompatTextView popName,
      @NonNull AppCompatImageView rightArrow) {
    this.root = root;
    this.popLayout = popLayout;
    this.entranceText = entranceText;
    this.popName = popName;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves; no parent means no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the FrameLayout root, which
    // the cast in bind relies on; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_pop;
      ConstraintLayout popLayout = rootView.findViewById(id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_entrance;
      AppCompatTextView entranceText = rootView.findViewById(id);
      if (entranceText == null) {
        break missingId;
      }

      // The same id name, tv_pop_name, is used by the detail entrance binding; findViewById
      // searches only rootView and its descendants, so each binding finds the view inside its own
      // tree.
      id = R.id.tv_pop_name;
      AppCompatTextView popName = rootView.findViewById(id);
      if (popName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout's root is a FrameLayout.
      return new ItemPopEntranceBinding((FrameLayout) rootView, popLayout, entranceText, popName,
          rightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
