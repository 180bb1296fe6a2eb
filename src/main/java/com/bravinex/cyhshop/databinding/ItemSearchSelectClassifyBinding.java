/*
 * Binds the classify-selection search item: inflate builds item_search_select_classify, and bind
 * finds the single required TextView under a ConstraintLayout root. A missing id ends bind with a
 * NullPointerException that names it, so no binding is returned with a null field.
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

public final class ItemSearchSelectClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifyName;

  private ItemSearchSelectClassifyBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSelectClassifyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_classify_name;
      TextView classifyName = rootView.findViewById(id);
      if (classifyName == null) {
        break missingId;
      }

      // Finding tv_classify_name says nothing about the root's type; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemSearchSelectClassifyBinding((ConstraintLayout) rootView, classifyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
