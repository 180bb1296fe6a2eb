/*
 * Binds the ten child views of the item_main_home_advert_goods layout, rooted at a
 * CaiExposureConstraintLayout, into one immutable holder. Inflating through either inflate
 * overload and binding an existing view directly both go through bind, which checks each child in
 * the same order as the constructor parameters. The first child that findViewById cannot resolve
 * ends binding with a NullPointerException naming its id. Otherwise the private constructor stores
 * every reference, so no field of a built instance is null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIFrameLayout;

/**
 * Instances come only from bind, the one caller of the private constructor, so all field values
 * come from a single lookup pass over one root view.
 */
public final class ItemMainHomeAdvertGoodsBinding implements ViewBinding {
  @NonNull
  private final CaiExposureConstraintLayout rootView;

  @NonNull
  public final CaiUIFrameLayout frContainer;

  /**
   * Kept as a field because the layout gives the Space an id, and bind requires it like any other
   * child even though a Space draws nothing.
   */
  @NonNull
  public final Space guide;

  @NonNull
  public final AppCompatImageView ivGoods;

  @NonNull
  public final AppCompatImageView ivOutStock;

  @NonNull
  public final AppCompatImageView ivShopcart;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatTextView tvBaseReference;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  private ItemMainHomeAdvertGoodsBinding(@NonNull CaiExposureConstraintLayout rootView,
      @NonNull CaiUIFrameLayout frContainer, @NonNull Space guide,
      @NonNull AppCompatImageView ivGoods, @NonNull AppCompatImageView ivOutStock,
      @NonNull AppCompatImageView ivShopcart, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatTextView tvBaseReference, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvNum, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.guide = guide;
    this.ivGoods = ivGoods;
    this.ivOutStock = ivOutStock;
    this.ivShopcart = ivShopcart;
    this.ivTag = ivTag;
    this.tvBaseReference = tvBaseReference;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CaiExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeAdvertGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeAdvertGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here because inflating with attach set to true would return the parent
    // rather than the inflated root, and bind needs the root; when requested, attaching happens on
    // the next lines.
    View root = inflater.inflate(R.layout.item_main_home_advert_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeAdvertGoodsBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the child that
    // was not found. For example, a layout lacking iv_tag reports that name even if tv_price is
    // also absent.
    missingId: {
      id = R.id.fr_container;
      CaiUIFrameLayout frContainer = rootView.findViewById(id);
      if (frContainer == null) {
        break missingId;
      }

      id = R.id.guide;
      Space guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      AppCompatImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_out_stock;
      AppCompatImageView ivOutStock = rootView.findViewById(id);
      if (ivOutStock == null) {
        break missingId;
      }

      id = R.id.iv_shopcart;
      AppCompatImageView ivShopcart = rootView.findViewById(id);
      if (ivShopcart == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_baseReference;
      AppCompatTextView tvBaseReference = rootView.findViewById(id);
      if (tvBaseReference == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a
      // CaiExposureConstraintLayout, and this happens only after all ten lookups have succeeded.
      return new ItemMainHomeAdvertGoodsBinding((CaiExposureConstraintLayout) rootView, frContainer,
          guide, ivGoods, ivOutStock, ivShopcart, ivTag, tvBaseReference, tvGoodsName, tvNum,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
