/*
 * Binds the dialog_callphone layout: a LinearLayout holding cancel and OK buttons and a message
 * text. inflate creates the tree and bind fetches btn_cancel, btn_ok and tv_msg in that order.
 * bind returns the holder when all three exist, and otherwise throws a NullPointerException naming
 * the first absent ID.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogCallphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView messageText;

  /**
   * Private; bind is the single caller and invokes it only once every view reference is non-null.
   */
  private DialogCallphoneBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView okButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater create layout params that fit that
    // parent. addView below then attaches it if asked.
    View root = inflater.inflate(R.layout.dialog_callphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallphoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The same IDs, btn_cancel, btn_ok and tv_msg, also appear in the balance dialogs; each
      // binding resolves them within its own root only.
      id = R.id.btn_cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okButton = rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout.
      return new DialogCallphoneBinding((LinearLayout) rootView, cancelButton, okButton,
          messageText);
    }
    // Reports the failed lookup as a NullPointerException, not a resource error, so callers see
    // the failure at bind time rather than when a field is later used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
