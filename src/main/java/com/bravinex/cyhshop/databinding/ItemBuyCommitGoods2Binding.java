/*
 * Binds a goods row with an image, a rounded container, a deposit section and several price and
 * name texts under a constraint-layout root. Inflating builds the tree and passes the root to
 * bind, which resolves nine children by ID in fixed order and then casts the root. The first
 * missing child stops binding with an exception naming it, so a half-built binding is never
 * returned. All references are final and taken once, so a view replaced later in the tree is not
 * reflected here.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.TriangleContainer;
import com.gcssloop.widget.RCRelativeLayout;

public final class ItemBuyCommitGoods2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RCRelativeLayout rlGoods;

  @NonNull
  public final TriangleContainer tcDeposit;

  @NonNull
  public final BoldTextView tvDepositNum;

  @NonNull
  public final BoldTextView tvDepositPrice;

  @NonNull
  public final AppCompatTextView tvDepositTitle;

  @NonNull
  public final BoldTextView tvGoodsName;

  @NonNull
  public final BoldTextView tvPrice;

  @NonNull
  public final TextView userRowBottom;

  /**
   * Parameters come in the same order bind resolves them; swapping two of the same type would
   * compile yet put the wrong view in a field.
   */
  private ItemBuyCommitGoods2Binding(@NonNull ConstraintLayout root, @NonNull ImageView ivGoods,
      @NonNull RCRelativeLayout rlGoods, @NonNull TriangleContainer tcDeposit,
      @NonNull BoldTextView tvDepositNum, @NonNull BoldTextView tvDepositPrice,
      @NonNull AppCompatTextView tvDepositTitle, @NonNull BoldTextView tvGoodsName,
      @NonNull BoldTextView tvPrice, @NonNull TextView userRowBottom) {
    this.root = root;
    this.ivGoods = ivGoods;
    this.rlGoods = rlGoods;
    this.tcDeposit = tcDeposit;
    this.tvDepositNum = tvDepositNum;
    this.tvDepositPrice = tvDepositPrice;
    this.tvDepositTitle = tvDepositTitle;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.userRowBottom = userRowBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBuyCommitGoods2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCommitGoods2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout parameters for the root; attaching waits for the
    // flag check below so inflate and bind always work on the same root.
    View root = inflater.inflate(R.layout.item_buy_commit_goods2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCommitGoods2Binding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in this order, each storing its ID in id first. If tv_deposit_num is
    // missing, the break leaves id on it, and the later lookups such as tv_price are never run.
    missingId: {
      id = R.id.iv_goods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      // The rounded container and its children are found separately, so each must have its own ID
      // in the layout.
      RCRelativeLayout rlGoods = rootView.findViewById(id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.tc_deposit;
      TriangleContainer tcDeposit = rootView.findViewById(id);
      if (tcDeposit == null) {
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
      AppCompatTextView tvDepositTitle = rootView.findViewById(id);
      if (tvDepositTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      BoldTextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BoldTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.user_row_bottom;
      TextView userRowBottom = rootView.findViewById(id);
      if (userRowBottom == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a missing child is reported before any
      // root type mismatch.
      return new ItemBuyCommitGoods2Binding((ConstraintLayout) rootView, ivGoods, rlGoods,
          tcDeposit, tvDepositNum, tvDepositPrice, tvDepositTitle, tvGoodsName, tvPrice,
          userRowBottom);
    }
    // Only a break reaches here, and id then holds the failed ID, which getResourceName turns into
    // a readable "package:id/name" string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
