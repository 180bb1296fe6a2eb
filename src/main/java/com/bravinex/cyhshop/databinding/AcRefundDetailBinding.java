/*
 * Holds direct references to the views of the ac_refund_detail layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated tree to bind. Both routes end in bind, which looks up each
 * of the 21 child views by id in a fixed order and fails on the first one that is absent. The
 * private constructor only stores what bind found, so every instance holds a non-null reference in
 * every field. The layout's root must be a LinearLayout, because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.CardListView;
import com.bravinex.cyhshop.view.RowListView;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;

/**
 * 退款详情页
 */
public final class AcRefundDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * cast from its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once by bind, so a binding keeps pointing at the
   * views it was built from; inflating the layout again needs a new binding.
   */
  @NonNull
  public final CardListView cardView;

  @NonNull
  public final ImageView ivBannerCover;

  @NonNull
  public final AppCompatImageView ivCallDriver;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llOrderGoodsDetail;

  @NonNull
  public final LinearLayout llOrderOverdraftTip;

  @NonNull
  public final RecyclerView rcyOrderGoods;

  @NonNull
  public final RowListView rowList;

  @NonNull
  public final RecyclerView rvBtnList;

  @NonNull
  public final ShrinkExpandIndicatorView seView;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final BoldTextView tvOrderCountTime;

  @NonNull
  public final TextView tvOrderOverdraftTip;

  @NonNull
  public final TextView tvOrderPreTime;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final View viewBgLine;

  @NonNull
  public final View viewStatusBar;

  private AcRefundDetailBinding(@NonNull LinearLayout rootView, @NonNull CardListView cardView,
      @NonNull ImageView ivBannerCover, @NonNull AppCompatImageView ivCallDriver,
      @NonNull AppCompatImageView ivDriver, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llOrderGoodsDetail,
      @NonNull LinearLayout llOrderOverdraftTip, @NonNull RecyclerView rcyOrderGoods,
      @NonNull RowListView rowList, @NonNull RecyclerView rvBtnList,
      @NonNull ShrinkExpandIndicatorView seView, @NonNull TextView tvBottomTip,
      @NonNull AppCompatTextView tvDriverName, @NonNull BoldTextView tvOrderCountTime,
      @NonNull TextView tvOrderOverdraftTip, @NonNull TextView tvOrderPreTime,
      @NonNull BoldTextView tvOrderStatus, @NonNull TextView tvOrderTips, @NonNull View viewBgLine,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivBannerCover = ivBannerCover;
    this.ivCallDriver = ivCallDriver;
    this.ivDriver = ivDriver;
    this.llBottom = llBottom;
    this.llDriverInfo = llDriverInfo;
    this.llOrderGoodsDetail = llOrderGoodsDetail;
    this.llOrderOverdraftTip = llOrderOverdraftTip;
    this.rcyOrderGoods = rcyOrderGoods;
    this.rowList = rowList;
    this.rvBtnList = rvBtnList;
    this.seView = seView;
    this.tvBottomTip = tvBottomTip;
    this.tvDriverName = tvDriverName;
    this.tvOrderCountTime = tvOrderCountTime;
    this.tvOrderOverdraftTip = tvOrderOverdraftTip;
    this.tvOrderPreTime = tvOrderPreTime;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTips = tvOrderTips;
    this.viewBgLine = viewBgLine;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the top of the bound tree, the same object whose descendants the public fields point
   * into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; the caller must attach it.
   */
  @NonNull
  public static AcRefundDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcRefundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent while
    // leaving attachment to the addView step below, so bind always receives this layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.ac_refund_detail, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException, so callers
    // asking for attachment must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains all 21 ids; findViewById
   * searches the root and its descendants, so the views may sit at any depth. Lookups run in field
   * order, so when several views are missing the message names the earliest one: a tree lacking
   * both iv_driver and tv_order_status reports iv_driver.
   */
  @NonNull
  public static AcRefundDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every lookup assigns id before calling findViewById, and that order is what keeps id valid
    // at each break; a view added here must follow the same two steps.
    missingId: {
      id = R.id.card_view;
      CardListView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_banner_cover;
      ImageView ivBannerCover = rootView.findViewById(id);
      if (ivBannerCover == null) {
        break missingId;
      }

      id = R.id.iv_call_driver;
      AppCompatImageView ivCallDriver = rootView.findViewById(id);
      if (ivCallDriver == null) {
        break missingId;
      }

      id = R.id.iv_driver;
      AppCompatImageView ivDriver = rootView.findViewById(id);
      if (ivDriver == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_driver_info;
      LinearLayout llDriverInfo = rootView.findViewById(id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_goods_detail;
      LinearLayout llOrderGoodsDetail = rootView.findViewById(id);
      if (llOrderGoodsDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_overdraft_tip;
      LinearLayout llOrderOverdraftTip = rootView.findViewById(id);
      if (llOrderOverdraftTip == null) {
        break missingId;
      }

      id = R.id.rcy_order_goods;
      RecyclerView rcyOrderGoods = rootView.findViewById(id);
      if (rcyOrderGoods == null) {
        break missingId;
      }

      id = R.id.row_list;
      RowListView rowList = rootView.findViewById(id);
      if (rowList == null) {
        break missingId;
      }

      id = R.id.rv_btn_list;
      RecyclerView rvBtnList = rootView.findViewById(id);
      if (rvBtnList == null) {
        break missingId;
      }

      id = R.id.se_view;
      ShrinkExpandIndicatorView seView = rootView.findViewById(id);
      if (seView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_tip;
      TextView tvBottomTip = rootView.findViewById(id);
      if (tvBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      AppCompatTextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_order_count_time;
      BoldTextView tvOrderCountTime = rootView.findViewById(id);
      if (tvOrderCountTime == null) {
        break missingId;
      }

      id = R.id.tv_order_overdraft_tip;
      TextView tvOrderOverdraftTip = rootView.findViewById(id);
      if (tvOrderOverdraftTip == null) {
        break missingId;
      }

      id = R.id.tv_order_pre_time;
      TextView tvOrderPreTime = rootView.findViewById(id);
      if (tvOrderPreTime == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      BoldTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      TextView tvOrderTips = rootView.findViewById(id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.view_bg_line;
      View viewBgLine = rootView.findViewById(id);
      if (viewBgLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. The cast still throws ClassCastException if the
      // root is another view type, even when every child was found.
      return new AcRefundDetailBinding((LinearLayout) rootView, cardView, ivBannerCover,
          ivCallDriver, ivDriver, llBottom, llDriverInfo, llOrderGoodsDetail, llOrderOverdraftTip,
          rcyOrderGoods, rowList, rvBtnList, seView, tvBottomTip, tvDriverName, tvOrderCountTime,
          tvOrderOverdraftTip, tvOrderPreTime, tvOrderStatus, tvOrderTips, viewBgLine,
          viewStatusBar);
    }
    // Turns the numeric id into its resource name so the message can name the view. For example, a
    // missing card view gives "com.bravinex.cyhshop:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a required id fail at binding
    // time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
