/*
 * Binds the dialog_order_virtual_phone_call layout, a LinearLayout root with cancel and phone
 * texts and a plain dismiss view. inflate builds the tree, and bind resolves the three children,
 * throwing NullPointerException for the first id it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogOrderVirtualPhoneCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Typed as plain View, so the layout may use any view class under view_dismiss without breaking
   * the typed lookup.
   */
  @NonNull
  public final View viewDismiss;

  private DialogOrderVirtualPhoneCallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvPhone,
      @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderVirtualPhoneCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderVirtualPhoneCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens through
    // addView.
    View root = inflater.inflate(R.layout.dialog_order_virtual_phone_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderVirtualPhoneCallBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is tv_cancel, tv_phone, view_dismiss, and a null lookup exits with id
    // naming that view. For example, a missing tv_phone means view_dismiss is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = rootView.findViewById(id);
      if (viewDismiss == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new DialogOrderVirtualPhoneCallBinding((LinearLayout) rootView, tvCancel, tvPhone,
          viewDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
