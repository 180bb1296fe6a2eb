/*
 * Gives typed access to the views of the ac_market_classify layout under a RelativeLayout root,
 * including the included title, which is wrapped in its own IncludeTitleBinding. inflate builds
 * the tree and calls bind. bind resolves the five ids in a fixed order and either returns a new
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcMarketClassifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frShopcar;

  /**
   * Nested binding over the view with id in_top; its own fields are resolved by
   * IncludeTitleBinding.bind.
   */
  @NonNull
  public final IncludeTitleBinding inTop;

  @NonNull
  public final RecyclerView recyCommend;

  @NonNull
  public final SmartRefreshLayout smContent;

  @NonNull
  public final TextView tvGoodcarnum;

  private AcMarketClassifyBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frShopcar,
      @NonNull IncludeTitleBinding inTop, @NonNull RecyclerView recyCommend,
      @NonNull SmartRefreshLayout smContent, @NonNull TextView tvGoodcarnum) {
    this.rootView = rootView;
    this.frShopcar = frShopcar;
    this.inTop = inTop;
    this.recyCommend = recyCommend;
    this.smContent = smContent;
    this.tvGoodcarnum = tvGoodcarnum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMarketClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root stands alone
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMarketClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attaching explicit. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.ac_market_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMarketClassifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fr_shopcar;
      FrameLayout frShopcar = (FrameLayout) rootView.findViewById(id);
      if (frShopcar == null) {
        break missingId;
      }

      id = R.id.in_top;
      // Looked up without a cast, since it is only passed on to IncludeTitleBinding.bind.
      View inTop = rootView.findViewById(id);
      if (inTop == null) {
        break missingId;
      }
      IncludeTitleBinding binding_inTop = IncludeTitleBinding.bind(inTop);

      id = R.id.recy_commend;
      RecyclerView recyCommend = (RecyclerView) rootView.findViewById(id);
      if (recyCommend == null) {
        break missingId;
      }

      id = R.id.sm_content;
      SmartRefreshLayout smContent = (SmartRefreshLayout) rootView.findViewById(id);
      if (smContent == null) {
        break missingId;
      }

      id = R.id.tv_goodcarnum;
      TextView tvGoodcarnum = (TextView) rootView.findViewById(id);
      if (tvGoodcarnum == null) {
        break missingId;
      }

      // Casting rootView means bind also requires the tree's root to be a RelativeLayout.
      return new AcMarketClassifyBinding((RelativeLayout) rootView, frShopcar, binding_inTop,
          recyCommend, smContent, tvGoodcarnum);
    }
    // For example, a layout without tv_goodcarnum yields "Missing required view with ID:
    // com.bravinex.cyhshop:id/tv_goodcarnum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
