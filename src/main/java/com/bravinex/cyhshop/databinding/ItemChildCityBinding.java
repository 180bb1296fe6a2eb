/*
 * Binds a layout whose root is itself a single text view, so the root and the city-name field
 * point at the same object. bind takes the root, checks it is not null and casts it, with no child
 * lookup that could fail.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemChildCityBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView cityName;

  private ItemChildCityBinding(@NonNull TextView root, @NonNull TextView cityName) {
    this.root = root;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemChildCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then addView lets the parent shape the root's layout
    // parameters only when the caller asks to attach.
    View root = inflater.inflate(R.layout.item_child_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCityBinding bind(@NonNull View rootView) {
    // The only failure case handled here: a null root gives an exception with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field reuses the root itself; a root that is not a TextView throws ClassCastException
    // here.
    TextView cityName = (TextView) rootView;

    return new ItemChildCityBinding((TextView) rootView, cityName);
  }
}
