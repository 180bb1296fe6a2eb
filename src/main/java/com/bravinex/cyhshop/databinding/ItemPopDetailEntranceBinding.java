/*
 * Binds the item_pop_detail_entrance layout, whose root is a CaiUIConstraintLayout holding six
 * child views: a Barrier, two image views and three text views. Every instance is built by bind,
 * either directly on an existing tree or after inflate has created one from the layout resource.
 * bind checks the ids in a set order and fails on the first absent view, so a constructed binding
 * has no null field.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemPopDetailEntranceBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout root;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but bind still treats it as required and
   * fails if the barrier id is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView entranceIcon;

  @NonNull
  public final AppCompatImageView popIcon;

  @NonNull
  public final AppCompatTextView entranceText;

  @NonNull
  public final CaiUITextView popDescription;

  @NonNull
  public final CaiUITextView popName;

  private ItemPopDetailEntranceBinding(@NonNull CaiUIConstraintLayout root,
      @NonNull Barrier barrier, @NonNull AppCompatImageView entranceIcon,
      @NonNull AppCompatImageView popIcon, @NonNull AppCompatTextView entranceText,
      @NonNull CaiUITextView popDescription, @NonNull CaiUITextView popName) {
    this.root = root;
    this.barrier = barrier;
    this.entranceIcon = entranceIcon;
    this.popIcon = popIcon;
    this.entranceText = entranceText;
    this.popDescription = popDescription;
    this.popName = popName;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopDetailEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopDetailEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root, not parent; if attachToParent is true, parent
    // must be non-null before addView is called.
    View root = inflater.inflate(R.layout.item_pop_detail_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopDetailEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps straight to the error path with id already set to the missing view;
    // only a run where all six lookups succeed reaches the return.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_entrance;
      AppCompatImageView entranceIcon = rootView.findViewById(id);
      if (entranceIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_icon;
      AppCompatImageView popIcon = rootView.findViewById(id);
      if (popIcon == null) {
        break missingId;
      }

      id = R.id.tv_entrance;
      AppCompatTextView entranceText = rootView.findViewById(id);
      if (entranceText == null) {
        break missingId;
      }

      id = R.id.tv_pop_des;
      // These two lookups assign to CaiUITextView; findViewById is generic, so a view of another
      // type under these ids fails with ClassCastException at the assignment rather than returning
      // null.
      CaiUITextView popDescription = rootView.findViewById(id);
      if (popDescription == null) {
        break missingId;
      }

      id = R.id.tv_pop_name;
      CaiUITextView popName = rootView.findViewById(id);
      if (popName == null) {
        break missingId;
      }

      // The root must be a CaiUIConstraintLayout for this cast; the child references are passed in
      // the same order as the constructor's parameters.
      return new ItemPopDetailEntranceBinding((CaiUIConstraintLayout) rootView, barrier,
          entranceIcon, popIcon, entranceText, popDescription, popName);
    }
    // getResourceName yields a package:type/entry string for the failing id; it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
