/*
 * Holds typed references to the common_ui_view_lottie_load layout: a FrameLayout root with the
 * llLoading container, a Lottie animation view and four text views named for loading, load more,
 * load end and retry. The inflate overloads inflate without attaching, optionally add the result
 * to the parent, and hand it to bind. bind resolves all six children in a fixed order and builds
 * the binding only if none is missing. The fields are public and final, so a caller switches
 * states by changing these views directly; the binding keeps no state of its own.
 */
package com.bravinex.mobile.caicommonkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravinex.mobile.caicommonkit.ui.R;

public final class CommonUiViewLottieLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatTextView tvLoadEnd;

  @NonNull
  public final AppCompatTextView tvLoadMore;

  @NonNull
  public final AppCompatTextView tvLoadRetry;

  @NonNull
  public final AppCompatTextView tvLoading;

  private CommonUiViewLottieLoadBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull LottieAnimationView lottieView,
      @NonNull AppCompatTextView tvLoadEnd, @NonNull AppCompatTextView tvLoadMore,
      @NonNull AppCompatTextView tvLoadRetry, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.lottieView = lottieView;
    this.tvLoadEnd = tvLoadEnd;
    this.tvLoadMore = tvLoadMore;
    this.tvLoadRetry = tvLoadRetry;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiViewLottieLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiViewLottieLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout root itself, not the parent.
    View root = inflater.inflate(R.layout.common_ui_view_lottie_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiViewLottieLoadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null in the listed order; with several views missing, only the
    // first, ll_loading before lottie_view and so on, is reported.
    missingId: {
      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tv_load_end;
      AppCompatTextView tvLoadEnd = rootView.findViewById(id);
      if (tvLoadEnd == null) {
        break missingId;
      }

      id = R.id.tv_load_more;
      AppCompatTextView tvLoadMore = rootView.findViewById(id);
      if (tvLoadMore == null) {
        break missingId;
      }

      id = R.id.tv_load_retry;
      AppCompatTextView tvLoadRetry = rootView.findViewById(id);
      if (tvLoadRetry == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; another root type raises ClassCastException here.
      return new CommonUiViewLottieLoadBinding((FrameLayout) rootView, llLoading, lottieView,
          tvLoadEnd, tvLoadMore, tvLoadRetry, tvLoading);
    }
    // Reaching this line means a break fired, so id is the resource id of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
