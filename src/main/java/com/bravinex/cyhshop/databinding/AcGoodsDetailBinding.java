/*
 * Wraps the goods-detail layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * resolves every required view by id and stops at the first one that is absent. Callers then use
 * getRoot as the screen content. Fields are set once in the private constructor, so each instance
 * stays tied to one inflated view tree.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class AcGoodsDetailBinding implements ViewBinding {
  /**
   * The same object as rlRoot, because bind passes the cast root for both, so getRoot() and rlRoot
   * are interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CaiUIImageView ivFav;

  @NonNull
  public final ImageView ivShopcart;

  @NonNull
  public final ImageView ivTotop;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llShopcart;

  @NonNull
  public final RelativeLayout llTab;

  @NonNull
  public final RelativeLayout llVisible;

  @NonNull
  public final NumStepperView nsvGoods;

  @NonNull
  public final RecyclerView recyContent;

  @NonNull
  public final RecyclerView recyTab;

  /**
   * Not found by id: this is the layout root itself, cast to RelativeLayout in bind.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlNodata;

  @NonNull
  public final RelativeLayout rlShopcart;

  @NonNull
  public final CaiUITextView tvBuy;

  @NonNull
  public final AppCompatTextView tvFav;

  @NonNull
  public final TextView tvGoodcarnum;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private AcGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivBack, @NonNull CaiUIImageView ivFav, @NonNull ImageView ivShopcart,
      @NonNull ImageView ivTotop, @NonNull LinearLayout llFav, @NonNull LinearLayout llShopcart,
      @NonNull RelativeLayout llTab, @NonNull RelativeLayout llVisible,
      @NonNull NumStepperView nsvGoods, @NonNull RecyclerView recyContent,
      @NonNull RecyclerView recyTab, @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlNodata,
      @NonNull RelativeLayout rlShopcart, @NonNull CaiUITextView tvBuy,
      @NonNull AppCompatTextView tvFav, @NonNull TextView tvGoodcarnum) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.ivFav = ivFav;
    this.ivShopcart = ivShopcart;
    this.ivTotop = ivTotop;
    this.llFav = llFav;
    this.llShopcart = llShopcart;
    this.llTab = llTab;
    this.llVisible = llVisible;
    this.nsvGoods = nsvGoods;
    this.recyContent = recyContent;
    this.recyTab = recyTab;
    this.rlRoot = rlRoot;
    this.rlNodata = rlNodata;
    this.rlShopcart = rlShopcart;
    this.tvBuy = tvBuy;
    this.tvFav = tvFav;
    this.tvGoodcarnum = tvGoodcarnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to derive the root's layout params from, and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static AcGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only to derive the root's layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.ac_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order inside a labeled block, and the first null result
   * breaks out of it. For example, if iv_back is absent, the cl_bottom check passes, id becomes
   * R.id.iv_back, the break skips every later lookup, and the exception names iv_back.
   */
  @NonNull
  public static AcGoodsDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      CaiUIImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_shopcart;
      ImageView ivShopcart = rootView.findViewById(id);
      if (ivShopcart == null) {
        break missingId;
      }

      id = R.id.iv_totop;
      ImageView ivTotop = rootView.findViewById(id);
      if (ivTotop == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_shopcart;
      LinearLayout llShopcart = rootView.findViewById(id);
      if (llShopcart == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      RelativeLayout llTab = rootView.findViewById(id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.ll_visible;
      RelativeLayout llVisible = rootView.findViewById(id);
      if (llVisible == null) {
        break missingId;
      }

      id = R.id.nsv_goods;
      NumStepperView nsvGoods = rootView.findViewById(id);
      if (nsvGoods == null) {
        break missingId;
      }

      id = R.id.recy_content;
      RecyclerView recyContent = rootView.findViewById(id);
      if (recyContent == null) {
        break missingId;
      }

      id = R.id.recy_tab;
      RecyclerView recyTab = rootView.findViewById(id);
      if (recyTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of any other type throws ClassCastException
      // here, before rl_nodata is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;
      id = R.id.rl_nodata;
      RelativeLayout rlNodata = rootView.findViewById(id);
      if (rlNodata == null) {
        break missingId;
      }

      id = R.id.rl_shopcart;
      RelativeLayout rlShopcart = rootView.findViewById(id);
      if (rlShopcart == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      CaiUITextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_fav;
      AppCompatTextView tvFav = rootView.findViewById(id);
      if (tvFav == null) {
        break missingId;
      }

      id = R.id.tv_goodcarnum;
      TextView tvGoodcarnum = rootView.findViewById(id);
      if (tvGoodcarnum == null) {
        break missingId;
      }

      // rlRoot fills both the private root slot and the public rlRoot field.
      return new AcGoodsDetailBinding(rlRoot, clBottom, ivBack, ivFav,
          ivShopcart, ivTotop, llFav, llShopcart, llTab, llVisible, nsvGoods, recyContent, recyTab,
          rlRoot, rlNodata, rlShopcart, tvBuy, tvFav, tvGoodcarnum);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
