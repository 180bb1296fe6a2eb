/*
 * Binds the item_mine layout, a LinearLayout root with two TextView children. inflate creates the
 * view and calls bind, which finds tv_block_des and then tv_name by id. bind then builds the
 * holder through the private constructor, or throws a NullPointerException naming the first id
 * absent from the layout.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlockDes;

  @NonNull
  public final TextView tvName;

  private ItemMineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlockDes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBlockDes = tvBlockDes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root even when a parent is given,
    // and that root is the view bind needs. The root is added to the parent afterwards only on
    // request.
    View root = inflater.inflate(R.layout.item_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // On the first missing child, `id` holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_block_des;
      TextView tvBlockDes = rootView.findViewById(id);
      if (tvBlockDes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMineBinding((LinearLayout) rootView, tvBlockDes, tvName);
    }
    // Only a failed lookup reaches this line, and id still holds that child's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
