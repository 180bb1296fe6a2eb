/*
 * Binds the settle-info goods row: inflate builds item_settle_info_goods, and bind finds a single
 * TextView inside a FrameLayout root. If that view is missing, bind raises a NullPointerException
 * naming its id instead of returning a binding.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemSettleInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView goodsText;

  private ItemSettleInfoGoodsBinding(@NonNull FrameLayout rootView, @NonNull TextView goodsText) {
    this.rootView = rootView;
    this.goodsText = goodsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it afterwards, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_settle_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettleInfoGoodsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The id is tv_good, singular, while the field is goodsText; searching the layout for the
      // field name will not find the view.
      id = R.id.tv_good;
      TextView goodsText = rootView.findViewById(id);
      if (goodsText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // tv_good was found.
      return new ItemSettleInfoGoodsBinding((FrameLayout) rootView, goodsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
