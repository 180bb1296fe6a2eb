/*
 * Gives typed access to the views of the shop_card_invalid_goods layout: a Barrier, a divider, a
 * LinearLayout, a RecyclerView, a ShrinkExpandIndicatorView and two text views under a
 * CaiUIConstraintLayout root. The inflate overloads produce the layout and pass its root to bind.
 * bind resolves the seven children by ID in a fixed order and either returns one holder for them
 * all or throws for the first ID it cannot find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ShopCardInvalidGoodsBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout expandLayout;

  @NonNull
  public final RecyclerView loseCarRecyclerView;

  @NonNull
  public final ShrinkExpandIndicatorView shrinkExpandIndicator;

  @NonNull
  public final CaiUITextView clearAllText;

  @NonNull
  public final AppCompatTextView invalidCountText;

  private ShopCardInvalidGoodsBinding(@NonNull CaiUIConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull View dividerView, @NonNull LinearLayout expandLayout,
      @NonNull RecyclerView loseCarRecyclerView, @NonNull ShrinkExpandIndicatorView shrinkExpandIndicator,
      @NonNull CaiUITextView clearAllText, @NonNull AppCompatTextView invalidCountText) {
    this.root = rootView;
    this.barrier = barrier;
    this.dividerView = dividerView;
    this.expandLayout = expandLayout;
    this.loseCarRecyclerView = loseCarRecyclerView;
    this.shrinkExpandIndicator = shrinkExpandIndicator;
    this.clearAllText = clearAllText;
    this.invalidCountText = invalidCountText;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopCardInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the caller gets a detached root with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCardInvalidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters. Attaching is left to the
    // explicit addView, so the returned root is always the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.shop_card_invalid_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCardInvalidGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup stores its ID before searching, so a break leaves id naming exactly the view
    // that was not found; views after it are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ll_se;
      LinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rv_lose_car;
      RecyclerView loseCarRecyclerView = rootView.findViewById(id);
      if (loseCarRecyclerView == null) {
        break missingId;
      }

      id = R.id.se_view;
      // findViewById is generic, so the result is cast to the declared type; a view with this ID
      // but another class throws ClassCastException rather than breaking out.
      ShrinkExpandIndicatorView shrinkExpandIndicator = rootView.findViewById(id);
      if (shrinkExpandIndicator == null) {
        break missingId;
      }

      id = R.id.tv_clear_all;
      CaiUITextView clearAllText = rootView.findViewById(id);
      if (clearAllText == null) {
        break missingId;
      }

      id = R.id.tv_invalid_count;
      AppCompatTextView invalidCountText = rootView.findViewById(id);
      if (invalidCountText == null) {
        break missingId;
      }

      // The root must be a CaiUIConstraintLayout; the cast fails otherwise.
      return new ShopCardInvalidGoodsBinding((CaiUIConstraintLayout) rootView, barrier, dividerView,
          expandLayout, loseCarRecyclerView, shrinkExpandIndicator, clearAllText, invalidCountText);
    }
    // getResourceName renders the ID as package:type/entry, so a missing rv_lose_car is reported
    // with the entry rv_lose_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
