/*
 * Binds the dialog_balance_pay layout. inflate creates the LinearLayout tree, bind finds the
 * cancel and OK buttons, the balance and deduction price texts, the message and the title by ID,
 * and the private constructor stores them. A missing ID stops binding with a NullPointerException
 * that names it, so every returned instance has all six views set.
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
import com.bravinex.cyhshop.view.BoldTextView;

public final class DialogBalancePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView balancePriceText;

  @NonNull
  public final TextView deductionPriceText;

  @NonNull
  public final TextView messageText;

  /**
   * Here tv_title is read as a BoldTextView, while other dialogs read the same ID as a
   * CaiUITextView or a TextView. The declared type has to match the view in this layout, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final BoldTextView titleText;

  private DialogBalancePayBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView okButton, @NonNull TextView balancePriceText,
      @NonNull TextView deductionPriceText, @NonNull TextView messageText,
      @NonNull BoldTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.balancePriceText = balancePriceText;
    this.deductionPriceText = deductionPriceText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBalancePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a holder whose root has no parent; placing the root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalancePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_balance_pay, parent, false);
    // Attaching after inflation, instead of inside inflate, keeps the returned root the layout
    // root in both cases. When asked to attach, LayoutInflater would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalancePayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order only decides which ID is reported when several are absent. If both btn_ok and
      // tv_msg are missing, only btn_ok is named.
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

      id = R.id.tv_balance_price;
      TextView balancePriceText = rootView.findViewById(id);
      if (balancePriceText == null) {
        break missingId;
      }

      id = R.id.tv_deduction_price;
      TextView deductionPriceText = rootView.findViewById(id);
      if (deductionPriceText == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so the lookups search the whole tree. The cast
      // assumes the layout root is a LinearLayout.
      return new DialogBalancePayBinding((LinearLayout) rootView, cancelButton, okButton,
          balancePriceText, deductionPriceText, messageText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
