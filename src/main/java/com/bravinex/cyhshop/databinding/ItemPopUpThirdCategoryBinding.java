/*
 * Binds the item_pop_up_third_category layout, a FrameLayout root holding a category name text
 * view and a plain View stored in the background field. inflate builds the tree and passes it to
 * bind; bind resolves both ids and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemPopUpThirdCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView categoryName;

  /**
   * Declared as a plain View, so any view type under view_bg is accepted; bind only checks that it
   * is present.
   */
  @NonNull
  public final View background;

  private ItemPopUpThirdCategoryBinding(@NonNull FrameLayout root,
      @NonNull TextView categoryName, @NonNull View background) {
    this.root = root;
    this.categoryName = categoryName;
    this.background = background;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopUpThirdCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopUpThirdCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root so bind can cast it; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_pop_up_third_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopUpThirdCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With tv_name_category present but view_bg absent, id ends as view_bg and the message names
    // it.
    missingId: {
      id = R.id.tv_name_category;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new ItemPopUpThirdCategoryBinding((FrameLayout) rootView, categoryName, background);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
