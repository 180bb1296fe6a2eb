/*
 * Binds item_dynamic_coupon_empty, which has four text views for category, limit, price and use
 * under a MarketingConstraintLayoutView root. inflate creates the view tree and defers to bind,
 * which looks up each child by ID in a fixed order. bind returns the binding only when all four
 * views exist; otherwise the first missing one ends the search and becomes a NullPointerException
 * carrying that view's resource name.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.dynamicHome.MarketingConstraintLayoutView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemDynamicCouponEmptyBinding implements ViewBinding {
  @NonNull
  private final MarketingConstraintLayoutView rootView;

  @NonNull
  public final CaiUITextView category;

  @NonNull
  public final CaiUITextView limit;

  @NonNull
  public final CaiUITextView price;

  @NonNull
  public final CaiUITextView use;

  private ItemDynamicCouponEmptyBinding(@NonNull MarketingConstraintLayoutView rootView,
      @NonNull CaiUITextView category, @NonNull CaiUITextView limit, @NonNull CaiUITextView price,
      @NonNull CaiUITextView use) {
    this.rootView = rootView;
    this.category = category;
    this.limit = limit;
    this.price = price;
    this.use = use;
  }

  @Override
  @NonNull
  public MarketingConstraintLayoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCouponEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false here; the parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_dynamic_coupon_empty, parent, false);
    if (attachToParent) {
      // Here attachToParent being true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCouponEmptyBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so when the block exits early it names exactly the view
    // that failed.
    int id;
    missingId: {
      id = R.id.tv_category;
      CaiUITextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      CaiUITextView limit = rootView.findViewById(id);
      if (limit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CaiUITextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_use;
      CaiUITextView use = rootView.findViewById(id);
      if (use == null) {
        break missingId;
      }

      // Reaching this point means all four lookups succeeded. The cast throws ClassCastException
      // if the layout root is some other view type.
      return new ItemDynamicCouponEmptyBinding((MarketingConstraintLayoutView) rootView, category,
          limit, price, use);
    }
    // For example, if tv_price is absent, category and limit were found, id still holds
    // R.id.tv_price, and the message ends in id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
