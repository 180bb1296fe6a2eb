/*
 * Provides typed access to the ac_one_login layout: a back image and two CaiUITextView fields
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind checks
 * iv_back, tv_setting and tv_title in that order, returns a new instance when all exist, and
 * otherwise throws a NullPointerException naming the first missing one.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class AcOneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CaiUITextView tvSetting;

  @NonNull
  public final CaiUITextView tvTitle;

  /**
   * Private so that instances come only from bind, after all three views have been found.
   */
  private AcOneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull CaiUITextView tvSetting,
      @NonNull CaiUITextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching is done by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_one_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOneLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      // The cast requires iv_back to be an AppCompatImageView; another class throws
      // ClassCastException instead of the missing-view error.
      AppCompatImageView ivBack = (AppCompatImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      CaiUITextView tvSetting = (CaiUITextView) rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView tvTitle = (CaiUITextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws.
      return new AcOneLoginBinding((ConstraintLayout) rootView, ivBack, tvSetting, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
