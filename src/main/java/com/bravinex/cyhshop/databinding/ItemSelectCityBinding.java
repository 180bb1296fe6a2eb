/*
 * Binds the city-selection item, whose root is itself the one bound view, a RecyclerView, so bind
 * needs no id lookup. inflate builds item_select_city and passes the root to bind.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView cityList;

  private ItemSelectCityBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView cityList) {
    this.rootView = rootView;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the parameter name, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException. Otherwise cityList and rootView
    // refer to the same object.
    RecyclerView cityList = (RecyclerView) rootView;

    return new ItemSelectCityBinding((RecyclerView) rootView, cityList);
  }
}
