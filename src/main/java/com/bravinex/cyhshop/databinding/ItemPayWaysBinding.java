/*
 * Binds the payment-method row layout, exposing a constraint Barrier, three icons, a spacer view
 * and two text views as typed fields. inflate creates the layout and passes the root to bind,
 * which finds every child and hands them to the private constructor. paymentName is typed as the
 * app's own BoldTextView, so the view with that ID in the layout must be that class.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public final class ItemPayWaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView deductIcon;

  @NonNull
  public final AppCompatImageView selectIcon;

  @NonNull
  public final AppCompatImageView logoIcon;

  @NonNull
  public final View spaceSelect;

  @NonNull
  public final BoldTextView paymentName;

  @NonNull
  public final AppCompatTextView paymentSub;

  private ItemPayWaysBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier,
      @NonNull AppCompatImageView deductIcon, @NonNull AppCompatImageView selectIcon,
      @NonNull AppCompatImageView logoIcon, @NonNull View spaceSelect,
      @NonNull BoldTextView paymentName, @NonNull AppCompatTextView paymentSub) {
    this.root = root;
    this.barrier = barrier;
    this.deductIcon = deductIcon;
    this.selectIcon = selectIcon;
    this.logoIcon = logoIcon;
    this.spaceSelect = spaceSelect;
    this.paymentName = paymentName;
    this.paymentSub = paymentSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPayWaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.item_pay_ways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWaysBinding bind(@NonNull View rootView) {
    // id records the ID being searched at each step, so a failure can be reported by name.
    int id;
    // Lookups run top to bottom and exit at the first null. For example, if iv_pay_select is
    // absent, the barrier and iv_pay_deduct were found, iv_payment_logo and the later views are
    // never searched, and the message names iv_pay_select.
    missingId: {
      // The ID is resolved only within this row's view tree, so other layouts that use the same ID
      // name don't affect the lookup.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_pay_deduct;
      AppCompatImageView deductIcon = rootView.findViewById(id);
      if (deductIcon == null) {
        break missingId;
      }

      id = R.id.iv_pay_select;
      AppCompatImageView selectIcon = rootView.findViewById(id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.iv_payment_logo;
      AppCompatImageView logoIcon = rootView.findViewById(id);
      if (logoIcon == null) {
        break missingId;
      }

      // spaceSelect is a plain View, so the check only ensures that a view with this ID exists,
      // whatever its class.
      id = R.id.space_pay_select;
      View spaceSelect = rootView.findViewById(id);
      if (spaceSelect == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      BoldTextView paymentName = rootView.findViewById(id);
      if (paymentName == null) {
        break missingId;
      }

      id = R.id.tv_payment_sub;
      AppCompatTextView paymentSub = rootView.findViewById(id);
      if (paymentSub == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemPayWaysBinding((ConstraintLayout) rootView, barrier, deductIcon, selectIcon,
          logoIcon, spaceSelect, paymentName, paymentSub);
    }
    // The missing view's full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
