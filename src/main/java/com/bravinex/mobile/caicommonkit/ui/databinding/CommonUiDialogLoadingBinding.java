/*
 * Holds typed references to the loading dialog layout, a LinearLayout root containing a message
 * text view and a Lottie animation view. The inflate overloads inflate without attaching,
 * optionally add the view to the parent, then call bind. bind checks both children by id and
 * builds the binding only when both are present; otherwise it throws with the missing id's name.
 */
package com.bravinex.mobile.caicommonkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bravinex.mobile.caicommonkit.ui.R;

public final class CommonUiDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final LottieAnimationView viewLottie;

  private CommonUiDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvMsg, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which is what bind and the
    // LinearLayout cast expect.
    View root = inflater.inflate(R.layout.common_ui_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiDialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_msg;
      AppCompatTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = rootView.findViewById(id);
      if (viewLottie == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups succeed.
      return new CommonUiDialogLoadingBinding((LinearLayout) rootView, tvMsg, viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
