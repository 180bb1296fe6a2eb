/*
 * Binds the dialog_order_virtual_phone_error layout, a LinearLayout root with bold title and
 * call-service texts plus cancel and content texts. inflate builds the tree, and bind resolves the
 * four children by id, returning the binding or throwing NullPointerException for the first absent
 * id.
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
import com.bravinex.cyhshop.view.BoldTextView;

public final class DialogOrderVirtualPhoneErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * tvCallService and tvTitle are BoldTextView while the other two are AppCompatTextView; the
   * layout must use matching classes for these ids.
   */
  @NonNull
  public final BoldTextView tvCallService;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOrderVirtualPhoneErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvCallService, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvCallService = tvCallService;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderVirtualPhoneErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderVirtualPhoneErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params that match the
    // parent without attaching it.
    View root = inflater.inflate(R.layout.dialog_order_virtual_phone_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderVirtualPhoneErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null leaves id at its own value and breaks out, so the exception
    // points at the first missing child in this order.
    missingId: {
      id = R.id.tv_call_service;
      BoldTextView tvCallService = rootView.findViewById(id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogOrderVirtualPhoneErrorBinding((LinearLayout) rootView, tvCallService,
          tvCancel, tvContent, tvTitle);
    }
    // Example: if tv_call_service and tv_cancel are found but tv_content is not, id is
    // R.id.tv_content, and getResourceName turns it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
