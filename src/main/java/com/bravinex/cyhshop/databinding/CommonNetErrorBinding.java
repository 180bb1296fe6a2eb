/*
 * Binds the common_net_error layout: a LinearLayout root, also exposed as container, and a
 * CaiUITextView with id tv_retry. Both inflate overloads hand the new tree to bind, which
 * constructs the binding only once tv_retry is found.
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

public final class CommonNetErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CaiUITextView tvRetry;

  private CommonNetErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CaiUITextView tvRetry) {
    this.rootView = rootView;
    this.container = container;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.common_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNetErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root itself, so container always equals the result of getRoot and needs no
      // null check.
      LinearLayout container = (LinearLayout) rootView;

      // tv_retry is the only lookup, so any missing-view exception from this method names it.
      id = R.id.tv_retry;
      CaiUITextView tvRetry = (CaiUITextView) rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      return new CommonNetErrorBinding((LinearLayout) rootView, container, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
