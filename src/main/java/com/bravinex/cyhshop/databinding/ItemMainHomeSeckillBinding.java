/*
 * Binds the item_main_home_seckill layout, a LinearLayout root holding four ImageViews and four
 * TextViews, and exposes the root a second time as the container field. inflate produces the view
 * and hands it to bind. bind resolves the children in a fixed order and reuses the root for
 * container. It then either builds the instance or throws a NullPointerException with the resource
 * name of the first absent child.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemMainHomeSeckillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView, so callers can reach the root through this public field
   * as well as through getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView ivIsbuy;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRightLabel;

  @NonNull
  public final ImageView ivShopcart;

  @NonNull
  public final TextView tvBaseunitname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSuggestPrice;

  private ItemMainHomeSeckillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivIsbuy, @NonNull ImageView ivProduct,
      @NonNull ImageView ivRightLabel, @NonNull ImageView ivShopcart,
      @NonNull TextView tvBaseunitname, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvSuggestPrice) {
    this.rootView = rootView;
    this.container = container;
    this.ivIsbuy = ivIsbuy;
    this.ivProduct = ivProduct;
    this.ivRightLabel = ivRightLabel;
    this.ivShopcart = ivShopcart;
    this.tvBaseunitname = tvBaseunitname;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvSuggestPrice = tvSuggestPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeSeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because the root is added to it directly
   * after inflation.
   */
  @NonNull
  public static ItemMainHomeSeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_home_seckill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeSeckillBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    // The lookup order here decides which id is reported: a layout missing both iv_product and
    // tv_price fails on iv_product.
    missingId: {
      id = R.id.iv_isbuy;
      ImageView ivIsbuy = rootView.findViewById(id);
      if (ivIsbuy == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_right_label;
      ImageView ivRightLabel = rootView.findViewById(id);
      if (ivRightLabel == null) {
        break missingId;
      }

      id = R.id.iv_shopcart;
      ImageView ivShopcart = rootView.findViewById(id);
      if (ivShopcart == null) {
        break missingId;
      }

      // Taken from the root without a search, so it sits between lookups without changing id, and
      // a failure on tv_baseunitname still reports that id.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_baseunitname;
      TextView tvBaseunitname = rootView.findViewById(id);
      if (tvBaseunitname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_suggest_price;
      TextView tvSuggestPrice = rootView.findViewById(id);
      if (tvSuggestPrice == null) {
        break missingId;
      }

      // The root is cast twice, once for container above and once here, and both casts yield the
      // same reference.
      return new ItemMainHomeSeckillBinding((LinearLayout) rootView, container, ivIsbuy, ivProduct,
          ivRightLabel, ivShopcart, tvBaseunitname, tvPrice, tvProductName, tvSuggestPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
