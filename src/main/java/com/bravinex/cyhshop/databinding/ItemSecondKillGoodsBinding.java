/*
 * Binds the second-kill goods item, rooted in a CaiExposureConstraintLayout, to ten child views: a
 * Space, three image views, a LinearLayout and five text views. inflate builds
 * item_second_kill_goods and calls bind. bind looks up each id in a fixed order and stops at the
 * first missing one with a NullPointerException naming it. The private constructor only stores the
 * references, so every public field of a binding that exists is non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;

public final class ItemSecondKillGoodsBinding implements ViewBinding {
  @NonNull
  private final CaiExposureConstraintLayout rootView;

  /**
   * Bound like any other view, so a layout without R.id.guide makes bind fail even if nothing
   * reads this field.
   */
  @NonNull
  public final Space guide;

  @NonNull
  public final CaiUIImageView goodsImage;

  @NonNull
  public final AppCompatImageView outOfStockIcon;

  @NonNull
  public final AppCompatImageView shopcartIcon;

  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView goodsNameText;

  @NonNull
  public final AppCompatTextView numText;

  @NonNull
  public final AppCompatTextView originPriceText;

  @NonNull
  public final AppCompatTextView priceText;

  private ItemSecondKillGoodsBinding(@NonNull CaiExposureConstraintLayout rootView,
      @NonNull Space guide, @NonNull CaiUIImageView goodsImage,
      @NonNull AppCompatImageView outOfStockIcon, @NonNull AppCompatImageView shopcartIcon,
      @NonNull LinearLayout tagLayout, @NonNull AppCompatTextView discountText,
      @NonNull AppCompatTextView goodsNameText, @NonNull AppCompatTextView numText,
      @NonNull AppCompatTextView originPriceText, @NonNull AppCompatTextView priceText) {
    this.rootView = rootView;
    this.guide = guide;
    this.goodsImage = goodsImage;
    this.outOfStockIcon = outOfStockIcon;
    this.shopcartIcon = shopcartIcon;
    this.tagLayout = tagLayout;
    this.discountText = discountText;
    this.goodsNameText = goodsNameText;
    this.numText = numText;
    this.originPriceText = originPriceText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public CaiExposureConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondKillGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondKillGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The root is attached below, and only when
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_second_kill_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondKillGoodsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in declaration order and break on the first null. If both iv_shopcart and
    // tv_price are missing, only iv_shopcart is reported, because it is checked first.
    missingId: {
      id = R.id.guide;
      Space guide = rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      // Field names here differ from the ids: iv_goods becomes goodsImage, iv_out_stock becomes
      // outOfStockIcon, ll_tag becomes tagLayout. Searching for the field name will not find the
      // layout id. Each lookup's declared type is also the cast target, so a layout view of
      // another class throws ClassCastException at the assignment.
      id = R.id.iv_goods;
      CaiUIImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.iv_out_stock;
      AppCompatImageView outOfStockIcon = rootView.findViewById(id);
      if (outOfStockIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopcart;
      AppCompatImageView shopcartIcon = rootView.findViewById(id);
      if (shopcartIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      LinearLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      AppCompatTextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView goodsNameText = rootView.findViewById(id);
      if (goodsNameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      AppCompatTextView originPriceText = rootView.findViewById(id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // The root must be a CaiExposureConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups succeed.
      return new ItemSecondKillGoodsBinding((CaiExposureConstraintLayout) rootView, guide,
          goodsImage, outOfStockIcon, shopcartIcon, tagLayout, discountText, goodsNameText,
          numText, originPriceText, priceText);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies the
    // missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
