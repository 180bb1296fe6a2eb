/*
 * Binds the item_classify_tab layout, a FrameLayout root with a single AppCompatTextView with id
 * tv_tab. inflate creates it detached, adds it to the parent when asked, and passes the root to
 * bind. bind returns the binding or throws NullPointerException naming tv_tab if that view is not
 * found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemClassifyTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tabText;

  private ItemClassifyTabBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the return value is the FrameLayout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.item_classify_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_tab;
      AppCompatTextView tabText = rootView.findViewById(id);
      if (tabText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the tab text has
      // been found.
      return new ItemClassifyTabBinding((FrameLayout) rootView, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
