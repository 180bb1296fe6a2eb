/*
 * Collects the seventeen views that bind requires from the ac_pay_order_commit layout into final
 * typed fields: an EditText, image views, linear and constraint containers, three RecyclerViews,
 * text views and a plain View, all under a LinearLayout root. inflate always hands its new root to
 * bind, and bind may also wrap a tree that already exists. bind checks the IDs one at a time in
 * the alphabetical order of their names and throws on the first one missing, so the constructor
 * only ever receives non-null views.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

public final class AcPayOrderCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind requires edit_buy_note to be an EditText or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final EditText editBuyNote;

  @NonNull
  public final ImageView ivBannerCover;

  /**
   * Typed as AppCompatImageView while the other two image fields are plain ImageView; the iv_push
   * lookup is assigned to that class.
   */
  @NonNull
  public final AppCompatImageView ivPush;

  @NonNull
  public final ImageView ivReceiverRight;

  @NonNull
  public final LinearLayout llBuyAddress;

  @NonNull
  public final LinearLayout llBuyCommitTip;

  @NonNull
  public final LinearLayout llBuyNote;

  /**
   * A CaiUILinearLayout; a view under ll_push of any other class throws ClassCastException in
   * bind.
   */
  @NonNull
  public final CaiUILinearLayout llPush;

  /**
   * Typed ConstraintLayout, not LinearLayout, so the view under ll_receiver must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout llReceiver;

  @NonNull
  public final RecyclerView rcvShopGoods;

  @NonNull
  public final TextView tvBuyCommitTip;

  @NonNull
  public final AppCompatTextView tvPush;

  @NonNull
  public final BoldTextView tvReceiverInfo;

  @NonNull
  public final TextView tvShopName;

  /**
   * One of three RecyclerView fields; bind checks user_row before user_row_bottom, so when both
   * are absent only user_row is reported.
   */
  @NonNull
  public final RecyclerView userRow;

  @NonNull
  public final RecyclerView userRowBottom;

  /**
   * Plain View, so any view class under view_status_bar is accepted.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AcPayOrderCommitBinding(@NonNull LinearLayout rootView, @NonNull EditText editBuyNote,
      @NonNull ImageView ivBannerCover, @NonNull AppCompatImageView ivPush,
      @NonNull ImageView ivReceiverRight, @NonNull LinearLayout llBuyAddress,
      @NonNull LinearLayout llBuyCommitTip, @NonNull LinearLayout llBuyNote,
      @NonNull CaiUILinearLayout llPush, @NonNull ConstraintLayout llReceiver,
      @NonNull RecyclerView rcvShopGoods, @NonNull TextView tvBuyCommitTip,
      @NonNull AppCompatTextView tvPush, @NonNull BoldTextView tvReceiverInfo,
      @NonNull TextView tvShopName, @NonNull RecyclerView userRow,
      @NonNull RecyclerView userRowBottom, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.editBuyNote = editBuyNote;
    this.ivBannerCover = ivBannerCover;
    this.ivPush = ivPush;
    this.ivReceiverRight = ivReceiverRight;
    this.llBuyAddress = llBuyAddress;
    this.llBuyCommitTip = llBuyCommitTip;
    this.llBuyNote = llBuyNote;
    this.llPush = llPush;
    this.llReceiver = llReceiver;
    this.rcvShopGoods = rcvShopGoods;
    this.tvBuyCommitTip = tvBuyCommitTip;
    this.tvPush = tvPush;
    this.tvReceiverInfo = tvReceiverInfo;
    this.tvShopName = tvShopName;
    this.userRow = userRow;
    this.userRowBottom = userRowBottom;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPayOrderCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPayOrderCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the parent only supplies layout parameters, and adding is done
    // just below.
    View root = inflater.inflate(R.layout.ac_pay_order_commit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPayOrderCommitBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.edit_buy_note;
      EditText editBuyNote = rootView.findViewById(id);
      if (editBuyNote == null) {
        break missingId;
      }

      id = R.id.iv_banner_cover;
      ImageView ivBannerCover = rootView.findViewById(id);
      if (ivBannerCover == null) {
        break missingId;
      }

      id = R.id.iv_push;
      AppCompatImageView ivPush = rootView.findViewById(id);
      if (ivPush == null) {
        break missingId;
      }

      id = R.id.iv_receiver_right;
      ImageView ivReceiverRight = rootView.findViewById(id);
      if (ivReceiverRight == null) {
        break missingId;
      }

      id = R.id.ll_buy_address;
      LinearLayout llBuyAddress = rootView.findViewById(id);
      if (llBuyAddress == null) {
        break missingId;
      }

      id = R.id.ll_buy_commit_tip;
      LinearLayout llBuyCommitTip = rootView.findViewById(id);
      if (llBuyCommitTip == null) {
        break missingId;
      }

      id = R.id.ll_buy_note;
      LinearLayout llBuyNote = rootView.findViewById(id);
      if (llBuyNote == null) {
        break missingId;
      }

      id = R.id.ll_push;
      CaiUILinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.ll_receiver;
      ConstraintLayout llReceiver = rootView.findViewById(id);
      if (llReceiver == null) {
        break missingId;
      }

      id = R.id.rcv_shop_goods;
      RecyclerView rcvShopGoods = rootView.findViewById(id);
      if (rcvShopGoods == null) {
        break missingId;
      }

      id = R.id.tv_buy_commit_tip;
      TextView tvBuyCommitTip = rootView.findViewById(id);
      if (tvBuyCommitTip == null) {
        break missingId;
      }

      id = R.id.tv_push;
      AppCompatTextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_receiver_info;
      BoldTextView tvReceiverInfo = rootView.findViewById(id);
      if (tvReceiverInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.user_row;
      RecyclerView userRow = rootView.findViewById(id);
      if (userRow == null) {
        break missingId;
      }

      id = R.id.user_row_bottom;
      RecyclerView userRowBottom = rootView.findViewById(id);
      if (userRowBottom == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Argument order must follow the private constructor; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new AcPayOrderCommitBinding((LinearLayout) rootView, editBuyNote, ivBannerCover, ivPush,
          ivReceiverRight, llBuyAddress, llBuyCommitTip, llBuyNote, llPush, llReceiver, rcvShopGoods,
          tvBuyCommitTip, tvPush, tvReceiverInfo, tvShopName, userRow, userRowBottom, viewStatusBar);
    }
    // Converts the numeric ID still held from the failed step into its resource name for the
    // message, e.g. a missing tv_shop_name is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
