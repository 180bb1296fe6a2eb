/*
 * Binds a goods row with an image, a name text and a price text under an exposure-tracking linear
 * layout root. Inflation creates the tree, and bind resolves the three children by ID in order,
 * either returning an object holding them or throwing on the first one absent.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureLinearLayout;

public final class ItemAdvertGoodsBinding implements ViewBinding {
  @NonNull
  private final CaiExposureLinearLayout root;

  @NonNull
  public final AppCompatImageView ivGoods;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsPrice;

  /**
   * Takes already-resolved views, so a binding never holds a null field.
   */
  private ItemAdvertGoodsBinding(@NonNull CaiExposureLinearLayout root,
      @NonNull AppCompatImageView ivGoods, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvGoodsPrice) {
    this.root = root;
    this.ivGoods = ivGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
  }

  @Override
  @NonNull
  public CaiExposureLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAdvertGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvertGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView only when asked, keeps
    // layout-parameter generation from the parent separate from attaching to it.
    View root = inflater.inflate(R.layout.item_advert_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvertGoodsBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and its descendants; the first null result breaks out with id
    // still holding that view's ID.
    missingId: {
      id = R.id.iv_goods;
      AppCompatImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      AppCompatTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its class in the layout must match or
      // ClassCastException is raised here.
      return new ItemAdvertGoodsBinding((CaiExposureLinearLayout) rootView, ivGoods, tvGoodsName,
          tvGoodsPrice);
    }
    // Reached only through a break, so id always holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
