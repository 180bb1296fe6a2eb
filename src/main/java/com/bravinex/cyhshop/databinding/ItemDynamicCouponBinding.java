/*
 * Binds the item_dynamic_coupon layout: a MarketingConstraintLayoutView root holding a background
 * image, a goods image, a coupon name and a receive button. Either inflate overload inflates the
 * layout and hands the root to bind. bind finds each of the four children by ID and builds the
 * binding only if all are present; otherwise it throws, naming the first missing ID. The binding
 * then keeps fixed references to these views and exposes the root through getRoot.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.dynamicHome.MarketImageView;
import com.bravinex.cyhshop.view.dynamicHome.MarketingConstraintLayoutView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemDynamicCouponBinding implements ViewBinding {
  @NonNull
  private final MarketingConstraintLayoutView rootView;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final MarketImageView goodsImage;

  @NonNull
  public final CaiUITextView couponName;

  @NonNull
  public final CaiUITextView receiveButton;

  private ItemDynamicCouponBinding(@NonNull MarketingConstraintLayoutView rootView,
      @NonNull AppCompatImageView background, @NonNull MarketImageView goodsImage,
      @NonNull CaiUITextView couponName, @NonNull CaiUITextView receiveButton) {
    this.rootView = rootView;
    this.background = background;
    this.goodsImage = goodsImage;
    this.couponName = couponName;
    this.receiveButton = receiveButton;
  }

  @Override
  @NonNull
  public MarketingConstraintLayoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the layout root that bind expects; the
    // parent is used only to create layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_dynamic_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCouponBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it identifies the view
    // that was not found.
    int id;
    // Lookups run in field order, and the first null leaves this labeled block, skipping
    // construction entirely.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      MarketImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      CaiUITextView couponName = rootView.findViewById(id);
      if (couponName == null) {
        break missingId;
      }

      id = R.id.tv_go_receive;
      CaiUITextView receiveButton = rootView.findViewById(id);
      if (receiveButton == null) {
        break missingId;
      }

      // The root must be a MarketingConstraintLayoutView; any other root type makes this cast
      // throw ClassCastException.
      return new ItemDynamicCouponBinding((MarketingConstraintLayoutView) rootView, background,
          goodsImage, couponName, receiveButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing receive button yields a message ending in id/tv_go_receive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
