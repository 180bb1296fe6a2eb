/*
 * Gives typed access to the item_classify_new layout: a RelativeLayout root holding a text view
 * and a selection view. inflate builds the layout and defers to bind. bind resolves the two child
 * ids in order and throws NullPointerException with the resource name of the first one that is
 * missing.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemClassifyNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind fills it with the cast root rather than with an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView classifyText;

  /**
   * Typed as plain View, so a view of any class with id view_classify_select is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View selectView;

  private ItemClassifyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView classifyText,
      @NonNull View selectView) {
    this.rootView = rootView;
    this.container = container;
    this.classifyText = classifyText;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_classify_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if both children are missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.tv_classify_text;
      TextView classifyText = rootView.findViewById(id);
      if (classifyText == null) {
        break missingId;
      }

      id = R.id.view_classify_select;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      return new ItemClassifyNewBinding((RelativeLayout) rootView, container, classifyText,
          selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
