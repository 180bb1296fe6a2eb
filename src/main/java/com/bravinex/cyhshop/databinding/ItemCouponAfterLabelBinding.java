package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

import java.util.Objects;

/**
 * A view binding class for the layout {@code item_coupon_after_label.xml}.
 */
public final class ItemCouponAfterLabelBinding implements ViewBinding {
  /**
   * The layout has no child views; this and label are the same text view.
   */
  @NonNull
  private final CaiUITextView rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final CaiUITextView label;

  /**
   * Private so that only bind creates instances.
   */
  private ItemCouponAfterLabelBinding(@NonNull CaiUITextView rootView,
      @NonNull CaiUITextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public CaiUITextView getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemCouponAfterLabelBinding} from {@link R.layout#item_coupon_after_label}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemCouponAfterLabelBinding} instance.
   */
  @NonNull
  public static ItemCouponAfterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemCouponAfterLabelBinding} from {@link R.layout#item_coupon_after_label}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemCouponAfterLabelBinding} instance.
   */
  @NonNull
  public static ItemCouponAfterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params; the
    // addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_coupon_after_label, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemCouponAfterLabelBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemCouponAfterLabelBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if {@code rootView} is {@code null}. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_coupon_after_label}.
   */
  @NonNull
  public static ItemCouponAfterLabelBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a null root would produce a
    // binding whose fields are null.
    Objects.requireNonNull(rootView, "rootView");
    // No child lookup is done; a root that is not a CaiUITextView throws ClassCastException here.
    CaiUITextView label = (CaiUITextView) rootView;
    return new ItemCouponAfterLabelBinding(label, label);
  }
}
