/*
 * Binds the dialog_getproduct layout: a LinearLayout with an edit field, cancel and confirm texts,
 * and a title. inflate creates the tree and bind looks up edit_alert, tv_cancel, tv_sure and
 * tv_title in that order. It returns a holder with all four set, or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogGetproductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view among these dialogs. It is typed as EditText, so the layout's
   * edit_alert must be an EditText or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditText alertEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so a holder exists only after bind has confirmed all four views.
   */
  private DialogGetproductBinding(@NonNull LinearLayout rootView, @NonNull EditText alertEdit,
      @NonNull TextView cancelText, @NonNull TextView sureText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.alertEdit = alertEdit;
    this.cancelText = cancelText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetproductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_getproduct, parent, false);
    // Attaching is done here rather than by the inflater, so the returned binding always wraps the
    // layout root. A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetproductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first lookup; if edit_alert is absent, the message names it even when later views are
      // missing too.
      id = R.id.edit_alert;
      EditText alertEdit = rootView.findViewById(id);
      if (alertEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout root has that type; a different root throws
      // ClassCastException.
      return new DialogGetproductBinding((LinearLayout) rootView, alertEdit, cancelText, sureText,
          titleText);
    }
    // Only reached through a break, with id still holding the last ID that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
