/*
 * Holds typed references to the goods list item layout, including a nested binding for an included
 * section, so callers can set prices, images, tags, spec lists and the quantity stepper without
 * repeated lookups. The inflate overloads inflate R.layout.item_goods_list and pass the root to
 * bind, which callers can also call directly on a view that is already inflated. bind resolves
 * twenty-five entries in a fixed order: twenty-four views found by id, plus one nested binding
 * that ItemPopEntranceBinding.bind builds from the view with id item_pop_entrance. An instance
 * exists only if every lookup succeeds and the root is a LinearLayout; otherwise bind throws an
 * exception naming the first id it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.goods.view.LabelLinearLayout;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, so this field and barrierEnd only affect positioning
   * inside a ConstraintLayout; bind checks only that they exist.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierEnd;

  /**
   * Typed as CaiExposureConstraintLayout, so the view with id cl_root must be that class or a
   * subclass, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final CaiExposureConstraintLayout clRoot;

  @NonNull
  public final RecyclerView dynamicRcl;

  @NonNull
  public final FrameLayout flSelectSpecs;

  @NonNull
  public final HorizontalScrollView hsvGoodsMultiSpec;

  /**
   * Unlike the other fields, this holds a binding object rather than a view. The children of the
   * included section are reached through it, not through this class.
   */
  @NonNull
  public final ItemPopEntranceBinding itemPopEntrance;

  @NonNull
  public final AppCompatImageView ivAddCart;

  @NonNull
  public final AppCompatImageView ivGoods;

  @NonNull
  public final AppCompatImageView ivOutStock;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * Declared as a plain View, so a view of any class with id line satisfies bind.
   */
  @NonNull
  public final View line;

  /**
   * The layout's view with this id must be the app's LabelLinearLayout or a subclass; a plain
   * LinearLayout there makes bind throw ClassCastException.
   */
  @NonNull
  public final LabelLinearLayout llGoodsMultiSpec;

  @NonNull
  public final LinearLayout llGoodsSalesVolume;

  @NonNull
  public final RecyclerView rvSpec;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final AppCompatTextView tvDeposit;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  @NonNull
  public final AppCompatTextView tvGoodsSalesVolume;

  @NonNull
  public final AppCompatTextView tvGoodsSpec;

  @NonNull
  public final AppCompatTextView tvGoodsSuggestPrice;

  @NonNull
  public final BoldTextView tvGoodsTitle;

  @NonNull
  public final AppCompatTextView tvOutStock;

  @NonNull
  public final CaiUITextView tvSelectSpecs;

  /**
   * Must be a NumStepperView or a subclass for the same reason as the other custom-typed fields.
   */
  @NonNull
  public final NumStepperView viewStepper;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * and the nested bind have succeeded.
   */
  private ItemGoodsListBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierEnd, @NonNull CaiExposureConstraintLayout clRoot,
      @NonNull RecyclerView dynamicRcl, @NonNull FrameLayout flSelectSpecs,
      @NonNull HorizontalScrollView hsvGoodsMultiSpec, @NonNull ItemPopEntranceBinding itemPopEntrance,
      @NonNull AppCompatImageView ivAddCart, @NonNull AppCompatImageView ivGoods,
      @NonNull AppCompatImageView ivOutStock, @NonNull AppCompatImageView ivTag, @NonNull View line,
      @NonNull LabelLinearLayout llGoodsMultiSpec, @NonNull LinearLayout llGoodsSalesVolume,
      @NonNull RecyclerView rvSpec, @NonNull RecyclerView rvTags,
      @NonNull AppCompatTextView tvDeposit, @NonNull AppCompatTextView tvGoodsPrice,
      @NonNull AppCompatTextView tvGoodsSalesVolume, @NonNull AppCompatTextView tvGoodsSpec,
      @NonNull AppCompatTextView tvGoodsSuggestPrice, @NonNull BoldTextView tvGoodsTitle,
      @NonNull AppCompatTextView tvOutStock, @NonNull CaiUITextView tvSelectSpecs,
      @NonNull NumStepperView viewStepper) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierEnd = barrierEnd;
    this.clRoot = clRoot;
    this.dynamicRcl = dynamicRcl;
    this.flSelectSpecs = flSelectSpecs;
    this.hsvGoodsMultiSpec = hsvGoodsMultiSpec;
    this.itemPopEntrance = itemPopEntrance;
    this.ivAddCart = ivAddCart;
    this.ivGoods = ivGoods;
    this.ivOutStock = ivOutStock;
    this.ivTag = ivTag;
    this.line = line;
    this.llGoodsMultiSpec = llGoodsMultiSpec;
    this.llGoodsSalesVolume = llGoodsSalesVolume;
    this.rvSpec = rvSpec;
    this.rvTags = rvTags;
    this.tvDeposit = tvDeposit;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSalesVolume = tvGoodsSalesVolume;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvGoodsSuggestPrice = tvGoodsSuggestPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvOutStock = tvOutStock;
    this.tvSelectSpecs = tvSelectSpecs;
    this.viewStepper = viewStepper;
  }

  /**
   * Returns the root LinearLayout passed to bind; clRoot is a separate field found by id, and code
   * that works on the constraint container should use clRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there are no parent layout params, and the caller must add the returned root to
   * a hierarchy itself.
   */
  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; with false
    // it returns the item root, which is added by hand below if requested.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every id below, whether it was just inflated or inflated
   * earlier.
   */
  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id still set to the id it was looking for, skipping the
    // return at the end.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_end;
      Barrier barrierEnd = rootView.findViewById(id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.cl_root;
      CaiExposureConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.dynamic_rcl;
      RecyclerView dynamicRcl = rootView.findViewById(id);
      if (dynamicRcl == null) {
        break missingId;
      }

      id = R.id.fl_select_specs;
      FrameLayout flSelectSpecs = rootView.findViewById(id);
      if (flSelectSpecs == null) {
        break missingId;
      }

      id = R.id.hsv_goods_multi_spec;
      HorizontalScrollView hsvGoodsMultiSpec = rootView.findViewById(id);
      if (hsvGoodsMultiSpec == null) {
        break missingId;
      }

      id = R.id.item_pop_entrance;
      // Looked up as a plain View because only its presence is checked here; the nested bind on
      // the next line resolves its contents.
      View itemPopEntrance = rootView.findViewById(id);
      if (itemPopEntrance == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception it throws surfaces before a
      // missing iv_add_cart or any later view is noticed.
      ItemPopEntranceBinding binditemPopEntrance = ItemPopEntranceBinding.bind(itemPopEntrance);

      id = R.id.iv_add_cart;
      AppCompatImageView ivAddCart = rootView.findViewById(id);
      if (ivAddCart == null) {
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

      id = R.id.iv_tag;
      AppCompatImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_goods_multi_spec;
      LabelLinearLayout llGoodsMultiSpec = rootView.findViewById(id);
      if (llGoodsMultiSpec == null) {
        break missingId;
      }

      id = R.id.ll_goods_sales_volume;
      LinearLayout llGoodsSalesVolume = rootView.findViewById(id);
      if (llGoodsSalesVolume == null) {
        break missingId;
      }

      id = R.id.rv_spec;
      RecyclerView rvSpec = rootView.findViewById(id);
      if (rvSpec == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView rvTags = rootView.findViewById(id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_sales_volume;
      AppCompatTextView tvGoodsSalesVolume = rootView.findViewById(id);
      if (tvGoodsSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      AppCompatTextView tvGoodsSpec = rootView.findViewById(id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_goods_suggest_price;
      AppCompatTextView tvGoodsSuggestPrice = rootView.findViewById(id);
      if (tvGoodsSuggestPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      BoldTextView tvGoodsTitle = rootView.findViewById(id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_out_stock;
      AppCompatTextView tvOutStock = rootView.findViewById(id);
      if (tvOutStock == null) {
        break missingId;
      }

      id = R.id.tv_select_specs;
      CaiUITextView tvSelectSpecs = rootView.findViewById(id);
      if (tvSelectSpecs == null) {
        break missingId;
      }

      id = R.id.view_stepper;
      NumStepperView viewStepper = rootView.findViewById(id);
      if (viewStepper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // twenty-five entries were resolved.
      return new ItemGoodsListBinding((LinearLayout) rootView, barrier, barrierEnd, clRoot,
          dynamicRcl, flSelectSpecs, hsvGoodsMultiSpec, binditemPopEntrance, ivAddCart, ivGoods,
          ivOutStock, ivTag, line, llGoodsMultiSpec, llGoodsSalesVolume, rvSpec, rvTags, tvDeposit,
          tvGoodsPrice, tvGoodsSalesVolume, tvGoodsSpec, tvGoodsSuggestPrice, tvGoodsTitle,
          tvOutStock, tvSelectSpecs, viewStepper);
    }
    // Example: if every view up to hsv_goods_multi_spec is found but item_pop_entrance is not, the
    // nested bind never runs and the message names item_pop_entrance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
