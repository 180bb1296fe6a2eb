/*
 * Binds the fr_shoppingcart layout, rooted in a LinearLayout, to typed references for its title
 * bar, refresh layout, item recycler, two ShopExtraRow views, and loading, mask and status bar
 * views. It also binds the bottom bar's select-all, price, deposit, detail and buy controls.
 * inflate builds the tree and passes its root to bind, which looks up twenty children in a fixed
 * order and stops at the first absent one with a NullPointerException naming its id. The title is
 * an included layout, so bind wraps it in its own IncludeTitleRightBinding instead of storing the
 * raw view. A returned instance has every field set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.ShopExtraRow;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrShoppingcartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required like every other child, so bind fails if guide_line is absent from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView selectAllIcon;

  /**
   * Looked up by the id line3 and kept as a plain View, so no narrowing cast is applied.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final CaiLoadingLayout loadingLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final RelativeLayout bottomBar;

  /**
   * extraRow and extraRowHead are two separate ShopExtraRow instances, found under the distinct
   * ids shop_extra_row and shop_extra_row_head.
   */
  @NonNull
  public final ShopExtraRow extraRow;

  @NonNull
  public final ShopExtraRow extraRowHead;

  @NonNull
  public final RecyclerView shopRecycler;

  /**
   * Holds a binding object for the included title layout rather than the raw view found under
   * shop_title.
   */
  @NonNull
  public final IncludeTitleRightBinding shopTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * buyButton and selectAllText are plain TextViews, while the price, deposit and detail texts are
   * AppCompatTextView. Each cast must match the class the layout declares.
   */
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final AppCompatTextView depositText;

  @NonNull
  public final AppCompatTextView lookDetailText;

  @NonNull
  public final AppCompatTextView priceAllText;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so instances come only from bind, after all twenty children have passed the null
   * check.
   */
  private FrShoppingcartBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView selectAllIcon, @NonNull View dividerLine,
      @NonNull LinearLayout balanceLayout, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout selectAllLayout, @NonNull CaiLoadingLayout loadingLayout,
      @NonNull View maskView, @NonNull RelativeLayout bottomBar, @NonNull ShopExtraRow extraRow,
      @NonNull ShopExtraRow extraRowHead, @NonNull RecyclerView shopRecycler,
      @NonNull IncludeTitleRightBinding shopTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView buyButton, @NonNull AppCompatTextView depositText,
      @NonNull AppCompatTextView lookDetailText, @NonNull AppCompatTextView priceAllText,
      @NonNull TextView selectAllText, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.selectAllIcon = selectAllIcon;
    this.dividerLine = dividerLine;
    this.balanceLayout = balanceLayout;
    this.bottomLayout = bottomLayout;
    this.selectAllLayout = selectAllLayout;
    this.loadingLayout = loadingLayout;
    this.maskView = maskView;
    this.bottomBar = bottomBar;
    this.extraRow = extraRow;
    this.extraRowHead = extraRowHead;
    this.shopRecycler = shopRecycler;
    this.shopTitle = shopTitle;
    this.refreshLayout = refreshLayout;
    this.buyButton = buyButton;
    this.depositText = depositText;
    this.lookDetailText = lookDetailText;
    this.priceAllText = priceAllText;
    this.selectAllText = selectAllText;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrShoppingcartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrShoppingcartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is a separate
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_shoppingcart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrShoppingcartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Lookup order is fixed. For example, with guide_line present but iv_select_all absent, bind
    // breaks at the second step and searches no later id.
    missingId: {
      id = R.id.guide_line;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView selectAllIcon = (ImageView) rootView.findViewById(id);
      if (selectAllIcon == null) {
        break missingId;
      }

      id = R.id.line3;
      // No cast is needed because the field type is View, so any view class under line3 is
      // accepted.
      View dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout balanceLayout = (LinearLayout) rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout selectAllLayout = (LinearLayout) rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      CaiLoadingLayout loadingLayout = (CaiLoadingLayout) rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomBar = (RelativeLayout) rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.shop_extra_row;
      ShopExtraRow extraRow = (ShopExtraRow) rootView.findViewById(id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.shop_extra_row_head;
      ShopExtraRow extraRowHead = (ShopExtraRow) rootView.findViewById(id);
      if (extraRowHead == null) {
        break missingId;
      }

      id = R.id.shop_rcl;
      RecyclerView shopRecycler = (RecyclerView) rootView.findViewById(id);
      if (shopRecycler == null) {
        break missingId;
      }

      id = R.id.shop_title;
      // The include is first fetched as a View so the null check can run before it is handed to
      // IncludeTitleRightBinding.bind.
      View shopTitle = rootView.findViewById(id);
      if (shopTitle == null) {
        break missingId;
      }
      // Runs only once shop_title has been found, so it never receives null. Exceptions it raises
      // leave bind directly rather than through the missingId block.
      IncludeTitleRightBinding binding_shopTitle = IncludeTitleRightBinding.bind(shopTitle);

      id = R.id.sml_shopping_cart;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView buyButton = (TextView) rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView depositText = (AppCompatTextView) rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.tv_look_over_detail;
      AppCompatTextView lookDetailText = (AppCompatTextView) rootView.findViewById(id);
      if (lookDetailText == null) {
        break missingId;
      }

      id = R.id.tv_price_all;
      AppCompatTextView priceAllText = (AppCompatTextView) rootView.findViewById(id);
      if (priceAllText == null) {
        break missingId;
      }

      id = R.id.tv_selectall;
      TextView selectAllText = (TextView) rootView.findViewById(id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // Last lookup: reaching the return means every one of the twenty ids resolved.
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      // binding_shopTitle, not the raw shopTitle view, fills the title slot. The root is cast to
      // LinearLayout here, after every lookup.
      return new FrShoppingcartBinding((LinearLayout) rootView, guideline, selectAllIcon,
          dividerLine, balanceLayout, bottomLayout, selectAllLayout, loadingLayout, maskView,
          bottomBar, extraRow, extraRowHead, shopRecycler, binding_shopTitle, refreshLayout,
          buyButton, depositText, lookDetailText, priceAllText, selectAllText, statusBarView);
    }
    // id still holds the failing lookup, for example tv_deposit when only that view is absent, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
