/*
 * Binds the dialog_balance_rule layout, which holds just a cancel button and a message text under
 * a LinearLayout root. inflate builds the tree and bind resolves both views; a missing one ends in
 * a NullPointerException naming its ID, and otherwise both fields are set.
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

public final class DialogBalanceRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView messageText;

  /**
   * Only bind calls this, and only once both lookups have returned non-null views.
   */
  private DialogBalanceRuleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalanceRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_balance_rule, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceRuleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when btn_cancel was found, so a failure here is reported as tv_msg.
      id = R.id.tv_msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new DialogBalanceRuleBinding((LinearLayout) rootView, cancelButton, messageText);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
