/*
 * Binds the order detail layout to typed view references. Either inflate variant builds
 * R.layout.ac_order_detail and hands the root to bind. bind looks up twenty-two ids under that
 * root and passes the found views, with the root, to the private constructor. All fields are final
 * and set once, so a binding keeps the views that existed when bind ran. The first id that bind
 * cannot find, in lookup order, ends the search with a NullPointerException that names that id.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.CardListView;
import com.bravinex.cyhshop.view.GoodsCardView;
import com.bravinex.cyhshop.view.MyGradientView;
import com.bravinex.cyhshop.view.RowListView;
import com.bravinex.mobile.caicommonkit.ui.view.CaiCommonTitle;

public final class AcOrderDetailBinding implements ViewBinding {
  /**
   * The layout root, reached only through getRoot; bind casts the view it is given to
   * LinearLayout, so this is that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaiCommonTitle caiTitle;

  @NonNull
  public final CardListView cardView;

  @NonNull
  public final GoodsCardView goodsCardView;

  @NonNull
  public final MyGradientView gradientBg;

  /**
   * Both barriers are required like every other view, so removing either id from the layout makes
   * bind throw even if no caller reads them.
   */
  @NonNull
  public final Barrier headAllBarrier;

  @NonNull
  public final Barrier headDesBarrier;

  @NonNull
  public final AppCompatImageView ivCallDriver;

  @NonNull
  public final AppCompatImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivOrderIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llOrderOverdraftTip;

  @NonNull
  public final RowListView priceInfoView;

  @NonNull
  public final RecyclerView rvBtnList;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBottomTip;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final BoldTextView tvOrderCountTime;

  @NonNull
  public final TextView tvOrderOverdraftTip;

  @NonNull
  public final BoldTextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTips;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * it only stores references and changes no view.
   */
  private AcOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull CaiCommonTitle caiTitle,
      @NonNull CardListView cardView, @NonNull GoodsCardView goodsCardView,
      @NonNull MyGradientView gradientBg, @NonNull Barrier headAllBarrier,
      @NonNull Barrier headDesBarrier, @NonNull AppCompatImageView ivCallDriver,
      @NonNull AppCompatImageView ivDriver, @NonNull AppCompatImageView ivOrderIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDriverInfo,
      @NonNull LinearLayout llOrderOverdraftTip, @NonNull RowListView priceInfoView,
      @NonNull RecyclerView rvBtnList, @NonNull Space space, @NonNull TextView tvBottomTip,
      @NonNull AppCompatTextView tvDriverName, @NonNull BoldTextView tvOrderCountTime,
      @NonNull TextView tvOrderOverdraftTip, @NonNull BoldTextView tvOrderStatus,
      @NonNull TextView tvOrderTips, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.caiTitle = caiTitle;
    this.cardView = cardView;
    this.goodsCardView = goodsCardView;
    this.gradientBg = gradientBg;
    this.headAllBarrier = headAllBarrier;
    this.headDesBarrier = headDesBarrier;
    this.ivCallDriver = ivCallDriver;
    this.ivDriver = ivDriver;
    this.ivOrderIcon = ivOrderIcon;
    this.llBottom = llBottom;
    this.llDriverInfo = llDriverInfo;
    this.llOrderOverdraftTip = llOrderOverdraftTip;
    this.priceInfoView = priceInfoView;
    this.rvBtnList = rvBtnList;
    this.space = space;
    this.tvBottomTip = tvBottomTip;
    this.tvDriverName = tvDriverName;
    this.tvOrderCountTime = tvOrderCountTime;
    this.tvOrderOverdraftTip = tvOrderOverdraftTip;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTips = tvOrderTips;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes have no parent to turn them into layout
    // params, and attaching the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.ac_order_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, for the error message below.
    int id;
    missingId: {
      id = R.id.cai_title;
      // findViewById searches the root and its descendants; assigning to a typed local casts the
      // result, so a view with this id but another class throws ClassCastException instead of
      // breaking.
      CaiCommonTitle caiTitle = rootView.findViewById(id);
      if (caiTitle == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardListView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.goods_card_view;
      GoodsCardView goodsCardView = rootView.findViewById(id);
      if (goodsCardView == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      MyGradientView gradientBg = rootView.findViewById(id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.head_all_barrier;
      Barrier headAllBarrier = rootView.findViewById(id);
      if (headAllBarrier == null) {
        break missingId;
      }

      id = R.id.head_des_barrier;
      Barrier headDesBarrier = rootView.findViewById(id);
      if (headDesBarrier == null) {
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

      id = R.id.iv_order_icon;
      AppCompatImageView ivOrderIcon = rootView.findViewById(id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      // Example: if the layout lacks ll_bottom, the nine lookups above succeed, the break leaves
      // id equal to R.id.ll_bottom, and the message ends with a name of the form
      // package:id/ll_bottom.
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

      id = R.id.ll_order_overdraft_tip;
      LinearLayout llOrderOverdraftTip = rootView.findViewById(id);
      if (llOrderOverdraftTip == null) {
        break missingId;
      }

      id = R.id.price_info_view;
      RowListView priceInfoView = rootView.findViewById(id);
      if (priceInfoView == null) {
        break missingId;
      }

      id = R.id.rv_btn_list;
      RecyclerView rvBtnList = rootView.findViewById(id);
      if (rvBtnList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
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

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all twenty-two ids were found.
      return new AcOrderDetailBinding((LinearLayout) rootView, caiTitle, cardView, goodsCardView,
          gradientBg, headAllBarrier, headDesBarrier, ivCallDriver, ivDriver, ivOrderIcon, llBottom,
          llDriverInfo, llOrderOverdraftTip, priceInfoView, rvBtnList, space, tvBottomTip,
          tvDriverName, tvOrderCountTime, tvOrderOverdraftTip, tvOrderStatus, tvOrderTips,
          viewStatusBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
