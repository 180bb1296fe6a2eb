/*
 * Binds the cai_h5_title_bar layout, whose root is an H5TitleBarFrameLayout, to typed fields for
 * the back button, head layout, title and right-side texts, status-bar adjust view, title bar row
 * and divider. inflate builds the tree and hands the root to bind. bind looks up each child by id
 * in a fixed order and throws on the first one missing.
 */
package com.bravinex.mobile.caicommonkit.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alipay.mobile.nebula.view.H5TitleBarFrameLayout;
import com.bravinex.mobile.caicommonkit.h5.R;

public final class CaiH5TitleBarBinding implements ViewBinding {
  @NonNull
  private final H5TitleBarFrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView: it is the root cast to its type, not a child found by id.
   */
  @NonNull
  public final H5TitleBarFrameLayout frameLayout;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View statusBarAdjustView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final View titleDivider;

  private CaiH5TitleBarBinding(@NonNull H5TitleBarFrameLayout rootView,
      @NonNull ImageView backButton, @NonNull H5TitleBarFrameLayout frameLayout,
      @NonNull RelativeLayout headLayout, @NonNull TextView rightText,
      @NonNull View statusBarAdjustView, @NonNull TextView titleText,
      @NonNull LinearLayout titleBarLayout, @NonNull View titleDivider) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.frameLayout = frameLayout;
    this.headLayout = headLayout;
    this.rightText = rightText;
    this.statusBarAdjustView = statusBarAdjustView;
    this.titleText = titleText;
    this.titleBarLayout = titleBarLayout;
    this.titleDivider = titleDivider;
  }

  @Override
  @NonNull
  public H5TitleBarFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaiH5TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaiH5TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when attachToParent is true, so in
    // that case the parent must be non-null.
    View root = inflater.inflate(R.layout.cai_h5_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaiH5TitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: divider, title bar row, status-bar adjust view, back button,
    // head, right text, then title. id keeps the last one tried, so if for example rl_head is
    // missing the exception names rl_head, and neither tv_right nor tv_title is searched.
    missingId: {
      id = R.id.h5_h_divider_intitle;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.h5_rl_title_bar;
      LinearLayout titleBarLayout = rootView.findViewById(id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.h5_status_bar_adjust_view;
      View statusBarAdjustView = rootView.findViewById(id);
      if (statusBarAdjustView == null) {
        break missingId;
      }

      // The root is cast directly instead of searched for, so no id check is made for it; a root
      // of another type fails with a ClassCastException rather than the missing-view exception.
      H5TitleBarFrameLayout frameLayout = (H5TitleBarFrameLayout) rootView;

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new CaiH5TitleBarBinding((H5TitleBarFrameLayout) rootView, backButton, frameLayout,
          headLayout, rightText, statusBarAdjustView, titleText, titleBarLayout, titleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
