/*
 * Binds item_dynamic_second: a MarketingConstraintLayoutView root holding a goods image, a
 * RelativeLayout for the tag, the tag text itself, and price and sub-price texts. inflate inflates
 * the layout and passes the root to bind. bind resolves the five children by ID, one after
 * another, and builds the binding only if every lookup returns a view. The first missing view
 * aborts binding with a NullPointerException that names its resource ID.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.dynamicHome.MarketImageView;
import com.bravinex.cyhshop.view.dynamicHome.MarketingConstraintLayoutView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemDynamicSecondBinding implements ViewBinding {
  @NonNull
  private final MarketingConstraintLayoutView rootView;

  @NonNull
  public final MarketImageView goodsImage;

  @NonNull
  public final RelativeLayout tagLayout;

  @NonNull
  public final CaiUITextView price;

  @NonNull
  public final CaiUITextView subPrice;

  @NonNull
  public final AppCompatTextView tag;

  private ItemDynamicSecondBinding(@NonNull MarketingConstraintLayoutView rootView,
      @NonNull MarketImageView goodsImage, @NonNull RelativeLayout tagLayout,
      @NonNull CaiUITextView price, @NonNull CaiUITextView subPrice,
      @NonNull AppCompatTextView tag) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.tagLayout = tagLayout;
    this.price = price;
    this.subPrice = subPrice;
    this.tag = tag;
  }

  @Override
  @NonNull
  public MarketingConstraintLayoutView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the layout root comes back rather than the parent, which is what bind
    // casts; the parent still sets the layout params.
    View root = inflater.inflate(R.layout.item_dynamic_second, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicSecondBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the failure message can name the missing view.
    int id;
    // The lookup order matches the fields, and any null exits this labeled block before the
    // constructor runs.
    missingId: {
      id = R.id.iv_goods;
      MarketImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      CaiUITextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tv_sub_price;
      CaiUITextView subPrice = rootView.findViewById(id);
      if (subPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // tag is an AppCompatTextView while the two price views are CaiUITextView, so the declared
      // types here must match what the layout defines.
      AppCompatTextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // Reaching this point means all five views were found. The cast throws ClassCastException if
      // the root is not a MarketingConstraintLayoutView.
      return new ItemDynamicSecondBinding((MarketingConstraintLayoutView) rootView, goodsImage,
          tagLayout, price, subPrice, tag);
    }
    // For example, if rl_tag is missing, goodsImage was already found, but id now holds
    // R.id.rl_tag, so the message ends in id/rl_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
