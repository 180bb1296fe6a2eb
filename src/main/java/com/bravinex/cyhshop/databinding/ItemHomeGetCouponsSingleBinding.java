/*
 * Binds the item_home_get_coupons_single layout, rooted at a CaiExposureFrameLayout, to six
 * children: a RelativeLayout, a Space, a PriceTextView, a BoldTextView and two TextViews. Callers
 * get an instance only through inflate or bind. bind checks that every child exists before the
 * private constructor runs, so every public field is non-null once an instance exists.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureFrameLayout;

public final class ItemHomeGetCouponsSingleBinding implements ViewBinding {
  @NonNull
  private final CaiExposureFrameLayout rootView;

  @NonNull
  public final RelativeLayout rlCouponBgSingle;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final PriceTextView tvCouponAmountSingle;

  @NonNull
  public final TextView tvCouponConditionSingle;

  /**
   * Declared as the app's BoldTextView, so the view with this ID must be that class or a subclass,
   * or the cast in bind fails.
   */
  @NonNull
  public final BoldTextView tvCouponNameSingle;

  @NonNull
  public final TextView tvGetCouponSingle;

  private ItemHomeGetCouponsSingleBinding(@NonNull CaiExposureFrameLayout rootView,
      @NonNull RelativeLayout rlCouponBgSingle, @NonNull Space spaceCenter,
      @NonNull PriceTextView tvCouponAmountSingle, @NonNull TextView tvCouponConditionSingle,
      @NonNull BoldTextView tvCouponNameSingle, @NonNull TextView tvGetCouponSingle) {
    this.rootView = rootView;
    this.rlCouponBgSingle = rlCouponBgSingle;
    this.spaceCenter = spaceCenter;
    this.tvCouponAmountSingle = tvCouponAmountSingle;
    this.tvCouponConditionSingle = tvCouponConditionSingle;
    this.tvCouponNameSingle = tvCouponNameSingle;
    this.tvGetCouponSingle = tvGetCouponSingle;
  }

  @Override
  @NonNull
  public CaiExposureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGetCouponsSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater gets parent for layout
   * parameters but never attaches; attaching is done here with addView so that bind sees the
   * layout root.
   */
  @NonNull
  public static ItemHomeGetCouponsSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_get_coupons_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGetCouponsSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and breaking out of this block skips the return and
    // leads to the throw below with the ID that failed.
    missingId: {
      id = R.id.rl_coupon_bg_single;
      RelativeLayout rlCouponBgSingle = (RelativeLayout) rootView.findViewById(id);
      if (rlCouponBgSingle == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = (Space) rootView.findViewById(id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_coupon_amount_single;
      PriceTextView tvCouponAmountSingle = (PriceTextView) rootView.findViewById(id);
      if (tvCouponAmountSingle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_condition_single;
      TextView tvCouponConditionSingle = (TextView) rootView.findViewById(id);
      if (tvCouponConditionSingle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_single;
      BoldTextView tvCouponNameSingle = (BoldTextView) rootView.findViewById(id);
      if (tvCouponNameSingle == null) {
        break missingId;
      }

      id = R.id.tv_get_coupon_single;
      TextView tvGetCouponSingle = (TextView) rootView.findViewById(id);
      if (tvGetCouponSingle == null) {
        break missingId;
      }

      // Runs once all six lookups succeed; casting the root here fails with ClassCastException if
      // the layout's root is not a CaiExposureFrameLayout.
      return new ItemHomeGetCouponsSingleBinding((CaiExposureFrameLayout) rootView,
          rlCouponBgSingle, spaceCenter, tvCouponAmountSingle, tvCouponConditionSingle,
          tvCouponNameSingle, tvGetCouponSingle);
    }
    // Resolves the failing ID to its resource name so the NullPointerException says which view is
    // missing, for example a name ending in id/space_center.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
