/*
 * Binds the dialog_buy_back layout, a LinearLayout holding cancel, name and confirm texts. inflate
 * creates the tree and bind looks up tv_cancel, tv_name and tv_sure in that order. It returns a
 * holder only when all three are present, and otherwise throws naming the first one missing.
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

public final class DialogBuyBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sureText;

  /**
   * Only reachable through bind, after all three lookups have succeeded.
   */
  private DialogBuyBackBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView nameText, @NonNull TextView sureText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.nameText = nameText;
    this.sureText = sureText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout attributes unresolved until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_buy_back, parent, false);
    // A true attachToParent with a null parent throws at addView; pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyBackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // If tv_cancel and tv_name exist but tv_sure does not, the break leaves id at tv_sure, and
      // the exception names that ID.
      id = R.id.tv_sure;
      TextView sureText = rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      return new DialogBuyBackBinding((LinearLayout) rootView, cancelText, nameText, sureText);
    }
    // Runs only after a break, so the constructor call above is skipped whenever a view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
