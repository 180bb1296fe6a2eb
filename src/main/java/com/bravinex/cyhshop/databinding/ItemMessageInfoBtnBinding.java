/*
 * Binds the item_message_info_btn layout, whose root is itself the AppCompatTextView exposed as
 * button. bind performs no child lookups. It checks the root for null, casts it, and passes the
 * same reference as both rootView and button.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemMessageInfoBtnBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView button;

  private ItemMessageInfoBtnBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInfoBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInfoBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_info_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInfoBtnBinding bind(@NonNull View rootView) {
    // With no children to find there is no id-based error path, so this explicit check reports a
    // null root instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class fails this cast with ClassCastException.
    AppCompatTextView button = (AppCompatTextView) rootView;

    return new ItemMessageInfoBtnBinding((AppCompatTextView) rootView, button);
  }
}
