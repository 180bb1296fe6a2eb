/*
 * Binds a goods row with an image, a rounded container, a deposit section, count, description,
 * name and price texts under a constraint-layout root. The inflate methods build the tree and call
 * bind, which resolves ten children by ID in fixed order before casting the root. Any missing
 * child ends binding with an exception naming it, so callers get either a full binding or none.
 * Its final fields hold the views found at bind time.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.TriangleContainer;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemBuyCommitGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RCRelativeLayout rlGoods;

  @NonNull
  public final TriangleContainer tcDeposit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final BoldTextView tvDepositNum;

  @NonNull
  public final BoldTextView tvDepositPrice;

  @NonNull
  public final BoldTextView tvDepositTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BoldTextView tvGoodsName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes the ten children in bind's lookup order; views of the same type, such as the four
   * BoldTextViews, are matched by position only, so reordering parameters needs the same change at
   * the call in bind.
   */
  private ItemBuyCommitGoodsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivGoods,
      @NonNull RCRelativeLayout rlGoods, @NonNull TriangleContainer tcDeposit,
      @NonNull TextView tvCount, @NonNull BoldTextView tvDepositNum,
      @NonNull BoldTextView tvDepositPrice, @NonNull BoldTextView tvDepositTitle,
      @NonNull TextView tvDesc, @NonNull BoldTextView tvGoodsName, @NonNull TextView tvPrice) {
    this.root = root;
    this.ivGoods = ivGoods;
    this.rlGoods = rlGoods;
    this.tcDeposit = tcDeposit;
    this.tvCount = tvCount;
    this.tvDepositNum = tvDepositNum;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDepositTitle = tvDepositTitle;
    this.tvDesc = tvDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBuyCommitGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCommitGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and adding manually lets the parent supply layout parameters while
    // the flag alone decides attachment.
    View root = inflater.inflate(R.layout.item_buy_commit_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCommitGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id and then looks up the view; on a null result the break carries that id
    // to the error path. With tv_count missing, binding stops at the fourth lookup and the message
    // names tv_count.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RCRelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tc_deposit;
      TriangleContainer tcDeposit = rootView.findViewById(id);
      if (tcDeposit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_num;
      BoldTextView tvDepositNum = rootView.findViewById(id);
      if (tvDepositNum == null) {
        break missingId;
      }

      id = R.id.tv_deposit_price;
      BoldTextView tvDepositPrice = rootView.findViewById(id);
      if (tvDepositPrice == null) {
        break missingId;
      }

      id = R.id.tv_deposit_title;
      // In this layout tv_deposit_title must be a BoldTextView, so a plainer TextView at that ID
      // would fail the assignment here.
      BoldTextView tvDepositTitle = rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      BoldTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root cast is the last check and throws
      // ClassCastException on a different root type.
      return new ItemBuyCommitGoodsBinding((ConstraintLayout) rootView, ivGoods, rlGoods, tcDeposit,
          tvCount, tvDepositNum, tvDepositPrice, tvDepositTitle, tvDesc, tvGoodsName, tvPrice);
    }
    // Turns the stored int ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
