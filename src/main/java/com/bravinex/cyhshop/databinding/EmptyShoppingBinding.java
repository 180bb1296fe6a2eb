/*
 * Binds the empty_shopping layout, a LinearLayout root holding one CaiUITextView, tv_go, which is
 * the only child the binding checks. inflate creates the layout and hands it to bind; bind looks
 * up tv_go, and if it is missing this ends in a NullPointerException naming the id, so tvGo is
 * never null once an instance exists.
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
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class EmptyShoppingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaiUITextView tvGo;

  private EmptyShoppingBinding(@NonNull LinearLayout rootView, @NonNull CaiUITextView tvGo) {
    this.rootView = rootView;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyShoppingBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      id = R.id.tv_go;
      CaiUITextView tvGo = rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here, after the tv_go check has passed.
      return new EmptyShoppingBinding((LinearLayout) rootView, tvGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
