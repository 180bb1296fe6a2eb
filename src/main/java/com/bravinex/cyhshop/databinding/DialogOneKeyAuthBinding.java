/*
 * Binds the views of the dialog_one_key_auth layout to typed fields: content text, dialog title,
 * close image and agree text. The inflate overloads build the view tree and pass its root to bind.
 * bind looks each child up by id and either returns a binding that holds them or throws
 * NullPointerException for the first id it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogOneKeyAuthBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final CaiUITextView dialogTitle;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CaiUITextView tvAgree;

  private DialogOneKeyAuthBinding(@NonNull CaiUIConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull CaiUITextView dialogTitle,
      @NonNull AppCompatImageView ivClose, @NonNull CaiUITextView tvAgree) {
    this.rootView = rootView;
    this.content = content;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.tvAgree = tvAgree;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater give the root layout params for
    // that parent; attaching it is left to addView below.
    View root = inflater.inflate(R.layout.dialog_one_key_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyAuthBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that view's id, so
    // the first absent view in lookup order is the one reported.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      CaiUITextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      CaiUITextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      // The root must itself be a CaiUIConstraintLayout; any other root type fails this cast with
      // ClassCastException.
      return new DialogOneKeyAuthBinding((CaiUIConstraintLayout) rootView, content, dialogTitle,
          ivClose, tvAgree);
    }
    // Example: if content is found but dialog_title is not, id is R.id.dialog_title and the
    // message ends with that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
