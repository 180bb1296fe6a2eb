/*
 * Binds the pay-result header layout, a LinearLayout root with four required text views. Both
 * inflate overloads funnel into bind. bind finds each child in order and throws on the first one
 * missing, so a returned binding holds no null views.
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

public final class ItemPayResultHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final TextView goOrder;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final TextView money;

  private ItemPayResultHeaderBinding(@NonNull LinearLayout root, @NonNull TextView alertText,
      @NonNull TextView goOrder, @NonNull TextView goHome, @NonNull TextView money) {
    this.root = root;
    this.alertText = alertText;
    this.goOrder = goOrder;
    this.goHome = goHome;
    this.money = money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPayResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent-built params when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes layout params. When attachToParent is
    // true, addView attaches the row and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayResultHeaderBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break the error path knows which view was
    // not found.
    int id;
    // The search stops at the first missing view. If tv_gohome is absent, tv_money is never looked
    // up, and the message names tv_gohome.
    missingId: {
      id = R.id.tv_alert_text;
      TextView alertText = rootView.findViewById(id);
      if (alertText == null) {
        break missingId;
      }

      id = R.id.tv_go_order;
      TextView goOrder = rootView.findViewById(id);
      if (goOrder == null) {
        break missingId;
      }

      id = R.id.tv_gohome;
      TextView goHome = rootView.findViewById(id);
      if (goHome == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPayResultHeaderBinding((LinearLayout) rootView, alertText, goOrder, goHome,
          money);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
