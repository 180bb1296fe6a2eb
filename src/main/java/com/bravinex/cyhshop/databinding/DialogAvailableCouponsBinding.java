/*
 * Turns the dialog_available_coupons layout into a holder of typed view references, so callers
 * read fields instead of repeating lookups. Both inflate overloads build the view tree and pass it
 * to bind. bind resolves every required child by ID and either constructs the holder or throws,
 * naming the first ID it could not find. The root is exposed twice, through getRoot() and through
 * container, and both return the same object.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.MaxHeightLinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogAvailableCouponsBinding implements ViewBinding {
  @NonNull
  private final MaxHeightLinearLayout rootView;

  @NonNull
  public final MaxHeightLinearLayout container;

  @NonNull
  public final RecyclerView couponsList;

  @NonNull
  public final Space closeSpace;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final CaiUITextView sureButton;

  @NonNull
  public final CaiUITextView titleText;

  private DialogAvailableCouponsBinding(@NonNull MaxHeightLinearLayout rootView,
      @NonNull MaxHeightLinearLayout container, @NonNull RecyclerView couponsList,
      @NonNull Space closeSpace, @NonNull AppCompatImageView closeButton,
      @NonNull CaiUITextView sureButton, @NonNull CaiUITextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.couponsList = couponsList;
    this.closeSpace = closeSpace;
    this.closeButton = closeButton;
    this.sureButton = sureButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public MaxHeightLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root are not resolved against any
    // container; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailableCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below. Passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_available_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailableCouponsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      MaxHeightLinearLayout view = (MaxHeightLinearLayout) rootView;

      id = R.id.rcl;
      RecyclerView couponsList = rootView.findViewById(id);
      if (couponsList == null) {
        break missingId;
      }

      id = R.id.space_close;
      Space closeSpace = rootView.findViewById(id);
      if (closeSpace == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      CaiUITextView sureButton = rootView.findViewById(id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogAvailableCouponsBinding((MaxHeightLinearLayout) rootView, view, couponsList,
          closeSpace, closeButton, sureButton, titleText);
    }
    // id still holds the last ID tried. If tv_sure is absent, for example, the message ends with
    // that ID's resource name in package:id/tv_sure form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
