/*
 * Gives typed access to the views of the shop_card_valid_goods layout, including a
 * SwipeRecyclerView and a ShopExtraRow beneath a CaiUIConstraintLayout root. Inflating hands the
 * new root to bind, which resolves five children by ID and builds the holder, or throws naming the
 * first ID it does not find. bind also accepts a view inflated elsewhere.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.ShopExtraRow;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ShopCardValidGoodsBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final SwipeRecyclerView carRecyclerView;

  @NonNull
  public final ShopExtraRow extraRow;

  @NonNull
  public final CaiUITextView headText;

  @NonNull
  public final CaiUITextView labelHeadText;

  private ShopCardValidGoodsBinding(@NonNull CaiUIConstraintLayout rootView,
      @NonNull View dividerView, @NonNull SwipeRecyclerView carRecyclerView,
      @NonNull ShopExtraRow extraRow, @NonNull CaiUITextView headText,
      @NonNull CaiUITextView labelHeadText) {
    this.root = rootView;
    this.dividerView = dividerView;
    this.carRecyclerView = carRecyclerView;
    this.extraRow = extraRow;
    this.headText = headText;
    this.labelHeadText = labelHeadText;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShopCardValidGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCardValidGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it only decides whether addView runs, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.shop_card_valid_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCardValidGoodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block gives all five failure checks a single exit, so the error message is built
    // in one place.
    missingId: {
      id = R.id.divider_line;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.rv_car;
      // The result is assigned straight to a SwipeRecyclerView, so a plain RecyclerView under
      // rv_car would throw ClassCastException, not break out.
      SwipeRecyclerView carRecyclerView = rootView.findViewById(id);
      if (carRecyclerView == null) {
        break missingId;
      }

      id = R.id.shop_extra_row;
      ShopExtraRow extraRow = rootView.findViewById(id);
      if (extraRow == null) {
        break missingId;
      }

      id = R.id.tv_head;
      CaiUITextView headText = rootView.findViewById(id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.tv_label_head;
      CaiUITextView labelHeadText = rootView.findViewById(id);
      if (labelHeadText == null) {
        break missingId;
      }

      // Constructed only after all five lookups succeed, so every public field is non-null.
      return new ShopCardValidGoodsBinding((CaiUIConstraintLayout) rootView, dividerView,
          carRecyclerView, extraRow, headText, labelHeadText);
    }
    // id still holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
