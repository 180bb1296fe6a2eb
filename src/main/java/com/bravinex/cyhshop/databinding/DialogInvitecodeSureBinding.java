/*
 * Binds the dialog_invitecode_sure layout, a LinearLayout root with four text views, to final
 * fields. The four views serve as two buttons, a message and a title. Either inflate overload
 * inflates the layout and passes it to bind. bind resolves R.id.btn_cancel, R.id.btn_ok,
 * R.id.tv_msg and R.id.tv_title in that order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class DialogInvitecodeSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView because bind casts the lookup to TextView. Any TextView subclass at that ID,
   * Button included, passes the cast.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private DialogInvitecodeSureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView okButton, @NonNull TextView messageText,
      @NonNull TextView titleText) {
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
  public static DialogInvitecodeSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitecodeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below when requested.
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invitecode_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitecodeSureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okButton = (TextView) rootView.findViewById(id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogInvitecodeSureBinding((LinearLayout) rootView, cancelButton, okButton,
          messageText, titleText);
    }
    // The id value left by the failed lookup gives the resource name in the message, so the error
    // points at that exact child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
