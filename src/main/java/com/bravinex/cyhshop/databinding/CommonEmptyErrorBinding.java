/*
 * Binds the common_empty_error layout: an image, two AppCompatTextViews, a CaiUITextView and the
 * LinearLayout root, which is exposed both by getRoot and as llEmpty. bind finds each child by id
 * and throws naming the first one absent. The inflate overloads only create the tree and then call
 * bind.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class CommonEmptyErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Always the same object as rootView, so changing it changes the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final CaiUITextView tvGo;

  @NonNull
  public final AppCompatTextView tvLook;

  private CommonEmptyErrorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmpty, @NonNull LinearLayout llEmpty,
      @NonNull AppCompatTextView tvEmpty, @NonNull CaiUITextView tvGo,
      @NonNull AppCompatTextView tvLook) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.tvEmpty = tvEmpty;
    this.tvGo = tvGo;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only borrows parent's layout params. Attaching happens
    // below, and it throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.common_empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmptyErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = (AppCompatImageView) rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as ll_empty, so this step can never
      // leave the block. id keeps R.id.iv_empty until the next assignment.
      LinearLayout llEmpty = (LinearLayout) rootView;

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go;
      CaiUITextView tvGo = (CaiUITextView) rootView.findViewById(id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_look;
      AppCompatTextView tvLook = (AppCompatTextView) rootView.findViewById(id);
      if (tvLook == null) {
        break missingId;
      }

      return new CommonEmptyErrorBinding((LinearLayout) rootView, ivEmpty, llEmpty, tvEmpty, tvGo,
          tvLook);
    }
    // Resolves the last assigned id. For example, if ivEmpty and tvEmpty were found but tvGo was
    // not, the message names tv_go.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
