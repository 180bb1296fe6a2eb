/*
 * Binds the item_market_header layout, a LinearLayout root with one TextView child and one
 * ImageView child. Both inflate overloads finish in bind, which looks up tv_commend and then
 * tv_label_head. bind either builds the holder or throws a NullPointerException carrying the name
 * of the first id not found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemMarketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommend;

  /**
   * Declared as an ImageView, so the view with id tv_label_head must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView tvLabelHead;

  private ItemMarketHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommend,
      @NonNull ImageView tvLabelHead) {
    this.rootView = rootView;
    this.tvCommend = tvCommend;
    this.tvLabelHead = tvLabelHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_commend;
      TextView tvCommend = rootView.findViewById(id);
      if (tvCommend == null) {
        break missingId;
      }

      id = R.id.tv_label_head;
      // The generic findViewById result is cast on assignment, so a view of another class here
      // raises ClassCastException instead of reaching the missing-id path.
      ImageView tvLabelHead = rootView.findViewById(id);
      if (tvLabelHead == null) {
        break missingId;
      }

      return new ItemMarketHeaderBinding((LinearLayout) rootView, tvCommend, tvLabelHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
