/*
 * Binds the dialog_no_address layout, a LinearLayout root with a single cancel text view, to final
 * fields. Either inflate overload inflates the layout and passes it to bind. bind looks up
 * R.id.btn_cancel and throws a NullPointerException carrying that ID's resource name if it is
 * absent.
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

public final class DialogNoAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  private DialogNoAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the parent only supplies layout parameters, and attaching is done below.
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_no_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAddressBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, it is reported below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even when the
      // cancel button was found.
      return new DialogNoAddressBinding((LinearLayout) rootView, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
