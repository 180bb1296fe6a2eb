/*
 * Gives typed access to the views of the order-list row layout, so callers don't have to look up
 * its ten child views by hand. Both inflate overloads create the layout and pass its root to bind.
 * bind finds each required child under that root, and the private constructor only stores what
 * bind found. The fields are final and are never looked up again, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemOrderlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final RecyclerView takeoutList;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final TextView goodsNum;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView pricePrefix;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView totalMoney;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked for null.
   */
  private ItemOrderlistBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout innerLayout,
      @NonNull RecyclerView takeoutList, @NonNull TextView goDetail, @NonNull TextView goodsNum,
      @NonNull TextView orderNum, @NonNull TextView orderStatus, @NonNull TextView pricePrefix,
      @NonNull TextView sendTime, @NonNull TextView status, @NonNull TextView totalMoney) {
    this.root = root;
    this.innerLayout = innerLayout;
    this.takeoutList = takeoutList;
    this.goDetail = goDetail;
    this.goodsNum = goodsNum;
    this.orderNum = orderNum;
    this.orderStatus = orderStatus;
    this.pricePrefix = pricePrefix;
    this.sendTime = sendTime;
    this.status = status;
    this.totalMoney = totalMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, cast to ConstraintLayout there.
    return root;
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout_* attributes are not applied until some later parent assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies layout
    // params. The actual attach happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderlistBinding bind(@NonNull View rootView) {
    // id always holds the most recently searched ID, so when a lookup fails the error path can
    // still name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block, skipping construction and falling through
    // to the throw. Lookups run in order and stop at the first missing view. For example, if
    // tv_goods_num is absent, id equals R.id.tv_goods_num, and the views after it are never
    // searched.
    missingId: {
      id = R.id.ll_inner;
      LinearLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.rcv_takeout_inner;
      RecyclerView takeoutList = rootView.findViewById(id);
      if (takeoutList == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      TextView goDetail = rootView.findViewById(id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView goodsNum = rootView.findViewById(id);
      if (goodsNum == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.tv_price_prefix;
      TextView pricePrefix = rootView.findViewById(id);
      if (pricePrefix == null) {
        break missingId;
      }

      id = R.id.tv_sendtime;
      TextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      // This line is reached only if all ten lookups succeeded. rootView must itself be a
      // ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemOrderlistBinding((ConstraintLayout) rootView, innerLayout, takeoutList,
          goDetail, goodsNum, orderNum, orderStatus, pricePrefix, sendTime, status, totalMoney);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
