/*
 * Holds typed references to the views of the item_home_commend layout so callers can reach them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by ID and stops at the first one not found, throwing an
 * exception that names it; otherwise it hands all references to the private constructor. The root
 * itself also serves as the constraintLayout field, so getRoot() and constraintLayout return the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.TagTextView;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;

public final class ItemHomeCommendBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(); on the bind path it is the same object as
   * constraintLayout.
   */
  @NonNull
  private final CaiExposureConstraintLayout rootView;

  @NonNull
  public final RecyclerView dynamicRcl;

  @NonNull
  public final Space guide;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it refers to the root view rather
   * than to a child.
   */
  @NonNull
  public final CaiExposureConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivGoods;

  @NonNull
  public final AppCompatImageView ivSaleable;

  @NonNull
  public final AppCompatImageView ivShopcart;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final LinearLayout llGoodsSalesVolume;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView rcvLabel;

  @NonNull
  public final AppCompatTextView tvDepositInfo;

  @NonNull
  public final TagTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsSalesVolume;

  @NonNull
  public final AppCompatTextView tvGoodsSuggestPrice;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSuggestPrice;

  /**
   * Private, so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private ItemHomeCommendBinding(@NonNull CaiExposureConstraintLayout rootView,
      @NonNull RecyclerView dynamicRcl, @NonNull Space guide,
      @NonNull CaiExposureConstraintLayout constraintLayout, @NonNull AppCompatImageView ivGoods,
      @NonNull AppCompatImageView ivSaleable, @NonNull AppCompatImageView ivShopcart,
      @NonNull AppCompatImageView ivTag, @NonNull LinearLayout llGoodsSalesVolume,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView rcvLabel,
      @NonNull AppCompatTextView tvDepositInfo, @NonNull TagTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsSalesVolume,
      @NonNull AppCompatTextView tvGoodsSuggestPrice, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvSuggestPrice) {
    this.rootView = rootView;
    this.dynamicRcl = dynamicRcl;
    this.guide = guide;
    this.constraintLayout = constraintLayout;
    this.ivGoods = ivGoods;
    this.ivSaleable = ivSaleable;
    this.ivShopcart = ivShopcart;
    this.ivTag = ivTag;
    this.llGoodsSalesVolume = llGoodsSalesVolume;
    this.llPrice = llPrice;
    this.rcvLabel = rcvLabel;
    this.tvDepositInfo = tvDepositInfo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSalesVolume = tvGoodsSalesVolume;
    this.tvGoodsSuggestPrice = tvGoodsSuggestPrice;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSuggestPrice = tvSuggestPrice;
  }

  @Override
  @NonNull
  public CaiExposureConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to produce layout
   * parameters and the view is left detached; the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemHomeCommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemHomeCommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies fitting layout parameters.
    // Attaching is done by hand below so that bind always receives the layout's own root rather
    // than the parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.item_home_commend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCommendBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the ID of the
    // view that was not found.
    int id;
    // Labelled block used as an early exit: any missing view breaks out to the error path below,
    // while success returns from inside the block.
    missingId: {
      id = R.id.dynamic_rcl;
      // Each cast assumes the layout declares this exact class or a subclass for the ID; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      RecyclerView dynamicRcl = (RecyclerView) rootView.findViewById(id);
      if (dynamicRcl == null) {
        break missingId;
      }

      id = R.id.guide;
      Space guide = (Space) rootView.findViewById(id);
      if (guide == null) {
        break missingId;
      }

      // The root is cast, not searched for; if it is not a CaiExposureConstraintLayout,
      // ClassCastException is thrown here, before ivGoods and the later views are checked.
      CaiExposureConstraintLayout constraintLayout = (CaiExposureConstraintLayout) rootView;

      id = R.id.iv_goods;
      AppCompatImageView ivGoods = (AppCompatImageView) rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_saleable;
      AppCompatImageView ivSaleable = (AppCompatImageView) rootView.findViewById(id);
      if (ivSaleable == null) {
        break missingId;
      }

      id = R.id.iv_shopcart;
      AppCompatImageView ivShopcart = (AppCompatImageView) rootView.findViewById(id);
      if (ivShopcart == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      AppCompatImageView ivTag = (AppCompatImageView) rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_goods_sales_volume;
      LinearLayout llGoodsSalesVolume = (LinearLayout) rootView.findViewById(id);
      if (llGoodsSalesVolume == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.rcv_label;
      RecyclerView rcvLabel = (RecyclerView) rootView.findViewById(id);
      if (rcvLabel == null) {
        break missingId;
      }

      id = R.id.tv_deposit_info;
      AppCompatTextView tvDepositInfo = (AppCompatTextView) rootView.findViewById(id);
      if (tvDepositInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TagTextView tvGoodsName = (TagTextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_sales_volume;
      AppCompatTextView tvGoodsSalesVolume = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_suggest_price;
      AppCompatTextView tvGoodsSuggestPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoodsSuggestPrice == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_suggest_price;
      AppCompatTextView tvSuggestPrice = (AppCompatTextView) rootView.findViewById(id);
      if (tvSuggestPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root is passed twice, once as
      // rootView and once as constraintLayout.
      return new ItemHomeCommendBinding((CaiExposureConstraintLayout) rootView, dynamicRcl, guide,
          constraintLayout, ivGoods, ivSaleable, ivShopcart, ivTag, llGoodsSalesVolume, llPrice,
          rcvLabel, tvDepositInfo, tvGoodsName, tvGoodsSalesVolume, tvGoodsSuggestPrice, tvNum,
          tvPrice, tvSuggestPrice);
    }
    // Turns the int ID into its full resource name, so a missing iv_tag gives a message ending in
    // id/iv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
