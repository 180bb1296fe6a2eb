/*
 * Binds the dialog_import_num layout to final fields: an EditText for input, cancel and sure text
 * views, and a title, all under a LinearLayout root. The inflate overloads inflate the layout and
 * pass it to bind. bind resolves each child by ID in order and throws a NullPointerException
 * naming the first one that is absent. No text or listeners are set here; callers read and wire
 * the exposed views.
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

public final class DialogImportNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alertEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  private DialogImportNumBinding(@NonNull LinearLayout rootView, @NonNull EditText alertEdit,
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
  public static DialogImportNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done below. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_import_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportNumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // This lookup runs first, so if every child were absent, the message would name
      // R.id.edit_alert.
      id = R.id.edit_alert;
      EditText alertEdit = (EditText) rootView.findViewById(id);
      if (alertEdit == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView sureText = (TextView) rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new DialogImportNumBinding((LinearLayout) rootView, alertEdit, cancelText, sureText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
