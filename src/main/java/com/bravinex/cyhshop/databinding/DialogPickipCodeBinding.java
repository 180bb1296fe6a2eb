/*
 * Binds the dialog_pickip_code layout to typed fields: a RecyclerView and three TextViews, stored
 * with the LinearLayout root. inflate builds the tree and delegates to bind, and bind finds each
 * child once by id. After that, callers use the public final fields and getRoot without further
 * lookups. A missing child stops bind with an exception naming that id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogPickipCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvTakeoutPwd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogPickipCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvTakeoutPwd, @NonNull TextView tvCancel, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rcvTakeoutPwd = rcvTakeoutPwd;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickipCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form inflates with no parent and no attaching, so the caller must place
    // getRoot in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickipCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the addView call below does the attaching. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_pickip_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickipCodeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Lookups run in a fixed order and id is updated before each one. A break therefore reports
    // the first missing view: if rcv_takeout_pwd is found but tv_cancel is not, the exception
    // names tv_cancel.
    missingId: {
      id = R.id.rcv_takeout_pwd;
      // findViewById is generic, so the assignment checks the type. A view with this id that is
      // not a RecyclerView throws ClassCastException here, not the missing-view exception.
      RecyclerView rcvTakeoutPwd = rootView.findViewById(id);
      if (rcvTakeoutPwd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A layout whose
      // root is another type passes every lookup and then throws ClassCastException.
      return new DialogPickipCodeBinding((LinearLayout) rootView, rcvTakeoutPwd, tvCancel, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
