/*
 * Wraps the item_dynamic_banner layout, whose root view is itself a Banner, so no child lookups
 * are needed. Either inflate overload builds the view and passes it to bind, which casts the root
 * and stores that one object twice: as the private root returned by getRoot and as the public
 * banner field.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.youth.banner.Banner;

public final class ItemDynamicBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ItemDynamicBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still gives the root layout params from that
    // parent, and it makes inflate return the layout root rather than the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.item_dynamic_banner, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Banner.
    Banner banner = (Banner) rootView;

    return new ItemDynamicBannerBinding((Banner) rootView, banner);
  }
}
