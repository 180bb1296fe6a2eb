/*
 * Wraps the ac_sub_shopping_cart layout, whose root FrameLayout is itself the only bound view.
 * Both inflate methods hand the tree to bind, which makes no child lookups.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class AcSubShoppingCartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  private AcSubShoppingCartBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSubShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSubShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_sub_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSubShoppingCartBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call exists here to fail on a null root; the
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView are the same object, so getRoot and content return one FrameLayout; a
    // root of any other type throws ClassCastException here.
    FrameLayout content = (FrameLayout) rootView;

    return new AcSubShoppingCartBinding((FrameLayout) rootView, content);
  }
}
