/*
 * Binds the selected-classify search item: inflate builds item_search_selected_classify, and bind
 * finds tv_classify_name under a ConstraintLayout root. The id is also used by the select-classify
 * binding. findViewById searches only the given root's own tree, so each binding resolves the view
 * in its own layout.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemSearchSelectedClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifyName;

  private ItemSearchSelectedClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifyName) {
    this.rootView = rootView;
    this.classifyName = classifyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSelectedClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSelectedClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView runs just when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_selected_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSelectedClassifyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_classify_name;
      TextView classifyName = rootView.findViewById(id);
      if (classifyName == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even though
      // the id lookup succeeded.
      return new ItemSearchSelectedClassifyBinding((ConstraintLayout) rootView, classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
