/*
 * Binds the dialog_get_coupons layout, the largest of these dialogs. Its root is a
 * CaiUIRelativeLayout holding a coupon info section, a coupon list, close controls and several
 * titles. Both inflate overloads inflate the tree and call bind. bind resolves ten views by ID in
 * a fixed order and either builds the holder or stops at the first missing one, throwing a
 * NullPointerException with that ID's resource name. The root is kept only through getRoot() and
 * is not repeated as a field.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.CouponInfoParentView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogGetCouponsBinding implements ViewBinding {
  @NonNull
  private final CaiUIRelativeLayout rootView;

  /**
   * Resolved from coupon_info, while couponInfoView below comes from coupon_info_view; they are
   * separate lookups and may be different views.
   */
  @NonNull
  public final CaiUIConstraintLayout couponInfoLayout;

  @NonNull
  public final CouponInfoParentView couponInfoView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Unlike the list in the available-coupons dialog, this one is found under
   * rv_get_coupons_dialog, not rcl.
   */
  @NonNull
  public final RecyclerView dialogList;

  /**
   * tv_close is a CaiUITextView here, while the available-coupons layout uses the same ID for an
   * AppCompatImageView. Each binding casts according to its own layout, so the two types must not
   * be swapped.
   */
  @NonNull
  public final CaiUITextView closeText;

  @NonNull
  public final CaiUITextView couponDesText;

  /**
   * The only AppCompatTextView among these fields; if the layout used a CaiUITextView here, bind
   * would throw ClassCastException at this lookup.
   */
  @NonNull
  public final AppCompatTextView couponInfoSubText;

  @NonNull
  public final CaiUITextView couponInfoTitleText;

  @NonNull
  public final CaiUITextView couponListTitleText;

  @NonNull
  public final CaiUITextView dialogTitleText;

  /**
   * All eleven views are required, and only bind calls this, after every lookup has passed.
   */
  private DialogGetCouponsBinding(@NonNull CaiUIRelativeLayout rootView,
      @NonNull CaiUIConstraintLayout couponInfoLayout,
      @NonNull CouponInfoParentView couponInfoView, @NonNull ImageView closeIcon,
      @NonNull RecyclerView dialogList, @NonNull CaiUITextView closeText,
      @NonNull CaiUITextView couponDesText, @NonNull AppCompatTextView couponInfoSubText,
      @NonNull CaiUITextView couponInfoTitleText, @NonNull CaiUITextView couponListTitleText,
      @NonNull CaiUITextView dialogTitleText) {
    this.rootView = rootView;
    this.couponInfoLayout = couponInfoLayout;
    this.couponInfoView = couponInfoView;
    this.closeIcon = closeIcon;
    this.dialogList = dialogList;
    this.closeText = closeText;
    this.couponDesText = couponDesText;
    this.couponInfoSubText = couponInfoSubText;
    this.couponInfoTitleText = couponInfoTitleText;
    this.couponListTitleText = couponListTitleText;
    this.dialogTitleText = dialogTitleText;
  }

  @Override
  @NonNull
  public CaiUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root is returned without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the separate addView keeps the return value the
    // layout root even when attaching.
    View root = inflater.inflate(R.layout.dialog_get_coupons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCouponsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With ten lookups, the order only affects which ID is named when several are missing. If
      // coupon_info and tv_close are both absent, only coupon_info is reported, because the block
      // exits at the first failure.
      id = R.id.coupon_info;
      CaiUIConstraintLayout couponInfoLayout = rootView.findViewById(id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.coupon_info_view;
      CouponInfoParentView couponInfoView = rootView.findViewById(id);
      if (couponInfoView == null) {
        break missingId;
      }

      id = R.id.iv_get_coupons_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rv_get_coupons_dialog;
      RecyclerView dialogList = rootView.findViewById(id);
      if (dialogList == null) {
        break missingId;
      }

      id = R.id.tv_close;
      CaiUITextView closeText = rootView.findViewById(id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_des;
      CaiUITextView couponDesText = rootView.findViewById(id);
      if (couponDesText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info_sub;
      AppCompatTextView couponInfoSubText = rootView.findViewById(id);
      if (couponInfoSubText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_info_title;
      CaiUITextView couponInfoTitleText = rootView.findViewById(id);
      if (couponInfoTitleText == null) {
        break missingId;
      }

      id = R.id.tv_coupon_list_title;
      CaiUITextView couponListTitleText = rootView.findViewById(id);
      if (couponListTitleText == null) {
        break missingId;
      }

      // The last lookup; it reaches this point only if the nine views before it were found.
      id = R.id.tv_get_coupons_dialog_title;
      CaiUITextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, so a root that is not a CaiUIRelativeLayout
      // fails only once all children are present.
      return new DialogGetCouponsBinding((CaiUIRelativeLayout) rootView, couponInfoLayout,
          couponInfoView, closeIcon, dialogList, closeText, couponDesText, couponInfoSubText,
          couponInfoTitleText, couponListTitleText, dialogTitleText);
    }
    // id keeps the value set just before the failed lookup. A missing tv_coupon_des, for example,
    // produces a message ending in package:id/tv_coupon_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
