/*
 * Holds typed references to the views of the ac_makeorder layout so callers reach them as fields
 * instead of looking each one up. Callers get an instance either from inflate, which builds the
 * layout and then calls bind, or by calling bind on a view tree that already exists. bind looks up
 * eleven views by id in a fixed order under a LinearLayout root and passes them to the private
 * constructor. The first missing view ends the lookup with a NullPointerException naming its id.
 * All fields are final and set once, so a binding describes one view tree for its whole life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcMakeorderBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPriceSort;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llCommend;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RecyclerView recyCommend;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SmartRefreshLayout smContent;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCommend;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopcartContent;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private AcMakeorderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPriceSort,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llCommend,
      @NonNull LinearLayout llPrice, @NonNull RecyclerView recyCommend,
      @NonNull RelativeLayout rlBottom, @NonNull SmartRefreshLayout smContent,
      @NonNull TextView tvBuy, @NonNull TextView tvCommend, @NonNull TextView tvPrice,
      @NonNull TextView tvShopcartContent) {
    this.rootView = rootView;
    this.ivPriceSort = ivPriceSort;
    this.llBalance = llBalance;
    this.llCommend = llCommend;
    this.llPrice = llPrice;
    this.recyCommend = recyCommend;
    this.rlBottom = rlBottom;
    this.smContent = smContent;
    this.tvBuy = tvBuy;
    this.tvCommend = tvCommend;
    this.tvPrice = tvPrice;
    this.tvShopcartContent = tvShopcartContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMakeorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns the inflated root detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMakeorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false, so the parent only supplies layout params.
    // Attaching is done by addView below, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ac_makeorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMakeorderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_price_sort;
      // Each cast assumes the view with this id has that class. A view of another class throws
      // ClassCastException rather than the missing-view error.
      ImageView ivPriceSort = (ImageView) rootView.findViewById(id);
      if (ivPriceSort == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = (LinearLayout) rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_commend;
      LinearLayout llCommend = (LinearLayout) rootView.findViewById(id);
      if (llCommend == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = (LinearLayout) rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.recy_commend;
      RecyclerView recyCommend = (RecyclerView) rootView.findViewById(id);
      if (recyCommend == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.sm_content;
      SmartRefreshLayout smContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (smContent == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = (TextView) rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_commend;
      TextView tvCommend = (TextView) rootView.findViewById(id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopcart_content;
      TextView tvShopcartContent = (TextView) rootView.findViewById(id);
      if (tvShopcartContent == null) {
        break missingId;
      }

      // The root itself is cast too, so bind only accepts a tree whose root is a LinearLayout.
      return new AcMakeorderBinding((LinearLayout) rootView, ivPriceSort, llBalance, llCommend,
          llPrice, recyCommend, rlBottom, smContent, tvBuy, tvCommend, tvPrice,
          tvShopcartContent);
    }
    // getResourceName gives "package:type/entry". For example, a missing tv_buy is reported as
    // "com.bravinex.cyhshop:id/tv_buy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
