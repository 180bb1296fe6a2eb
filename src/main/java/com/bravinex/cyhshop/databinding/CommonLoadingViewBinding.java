/*
 * Binds the common_loading_view layout: a LinearLayout root, also exposed as container, holding a
 * LottieAnimationView with id lottie_loading. The inflate overloads create the tree and pass it to
 * bind. bind throws a NullPointerException naming lottie_loading if that view is absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravinex.cyhshop.R;

public final class CommonLoadingViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView lottieLoading;

  private CommonLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView lottieLoading) {
    this.rootView = rootView;
    this.container = container;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLoadingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is used directly as container without a lookup, so it cannot trigger the break.
      // id is first assigned on the next step, before the only break that can occur.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = (LottieAnimationView) rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      // container and getRoot refer to the same LinearLayout. A root of another type fails on
      // these casts with a ClassCastException.
      return new CommonLoadingViewBinding((LinearLayout) rootView, container, lottieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
