/*
 * Binds the order_custom_view layout and exposes its ConstraintLayout root and the ivCustom image
 * view. inflate builds the view tree and passes it to bind, which finds the image view by id and
 * throws if it is absent. Because of that check, a returned binding always has both references
 * set.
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

public final class OrderCustomViewBinding
    implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCustom;

  private OrderCustomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCustom) {
    this.rootView = rootView;
    this.ivCustom = ivCustom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCustomViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_custom;
      AppCompatImageView ivCustom = rootView.findViewById(id);
      if (ivCustom == null) {
        break missingId;
      }

      return new OrderCustomViewBinding((ConstraintLayout) rootView, ivCustom);
    }
    // Turns the numeric id that failed into its full resource name, so the exception message
    // identifies the view the layout lacks rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
