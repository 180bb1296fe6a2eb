/*
 * Binds the dialog_permission_describe layout to typed fields: a LinearLayout root holding a
 * title, a message, and cancel and OK buttons of type CaiUITextView. inflate builds the tree and
 * passes its root to bind, which finds each child by id and throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.bravinex.mobile.caicommonkit.h5.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.mobile.caicommonkit.h5.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogPermissionDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaiUITextView cancelButton;

  @NonNull
  public final CaiUITextView okButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DialogPermissionDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull CaiUITextView cancelButton, @NonNull CaiUITextView okButton,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done here only when asked, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_permission_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionDescribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run btn_cancel, btn_ok, tv_msg, tv_title. id tracks the current one, so the error
    // names exactly the view that stopped the chain; for example, a missing tv_msg ends the search
    // before tv_title.
    missingId: {
      id = R.id.btn_cancel;
      CaiUITextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      CaiUITextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast is the only check on its type.
      return new DialogPermissionDescribeBinding((LinearLayout) rootView, cancelButton, okButton,
          messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
