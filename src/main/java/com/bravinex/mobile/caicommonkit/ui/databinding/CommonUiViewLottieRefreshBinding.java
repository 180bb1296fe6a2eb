/*
 * Binds the common_ui_view_lottie_refresh layout, whose views are inflated straight into a
 * caller-supplied parent. Because of that, the binding's root is the parent itself, and bind
 * searches that parent for the tip text view and the Lottie view.
 */
package com.bravinex.mobile.caicommonkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravinex.mobile.caicommonkit.ui.R;

public final class CommonUiViewLottieRefreshBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final LottieAnimationView viewLottie;

  private CommonUiViewLottieRefreshBinding(@NonNull View rootView,
      @NonNull AppCompatTextView tvTip, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.tvTip = tvTip;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiViewLottieRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected explicitly before
    // inflating into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the layout's views to parent, so they
    // become findable from parent.
    inflater.inflate(R.layout.common_ui_view_lottie_refresh, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonUiViewLottieRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_tip;
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = rootView.findViewById(id);
      if (viewLottie == null) {
        break missingId;
      }

      // No cast is made because the root is whatever parent the caller supplied.
      return new CommonUiViewLottieRefreshBinding(rootView, tvTip, viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
