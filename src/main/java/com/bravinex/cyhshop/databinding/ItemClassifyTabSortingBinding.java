/*
 * Binds the item_classify_tab_sorting layout: a LinearLayout root containing an ImageView with id
 * iv_sort and a TextView with id tv_tab_name. inflate builds the layout and defers to bind. bind
 * looks up iv_sort, then tv_tab_name, and throws NullPointerException naming the first that is
 * missing. The root itself is exposed twice, through getRoot and through the container field.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemClassifyTabSortingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sortIcon;

  /**
   * Not an id lookup: it holds the cast root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tabNameText;

  private ItemClassifyTabSortingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sortIcon, @NonNull LinearLayout container,
      @NonNull TextView tabNameText) {
    this.rootView = rootView;
    this.sortIcon = sortIcon;
    this.container = container;
    this.tabNameText = tabNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyTabSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyTabSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the item's own root; attaching, if requested, is done by
    // hand next.
    View root = inflater.inflate(R.layout.item_classify_tab_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyTabSortingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_sort;
      ImageView sortIcon = rootView.findViewById(id);
      if (sortIcon == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing iv_sort is reported first, while a
      // non-LinearLayout root with iv_sort present throws ClassCastException before tv_tab_name is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_tab_name;
      TextView tabNameText = rootView.findViewById(id);
      if (tabNameText == null) {
        break missingId;
      }

      return new ItemClassifyTabSortingBinding((LinearLayout) rootView, sortIcon, container,
          tabNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
