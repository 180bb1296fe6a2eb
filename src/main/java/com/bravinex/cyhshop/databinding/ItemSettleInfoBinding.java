/*
 * Binds the settle-info row: inflate builds item_settle_info, and bind finds an ImageView, a
 * CaiUITextView and a TextView under a LinearLayout root. The ids are checked in the order
 * iv_operate, tv_field_name, tv_field_value. The first one missing ends bind with a
 * NullPointerException that names it.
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
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemSettleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView operateIcon;

  @NonNull
  public final CaiUITextView fieldName;

  @NonNull
  public final TextView fieldValue;

  private ItemSettleInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView operateIcon,
      @NonNull CaiUITextView fieldName, @NonNull TextView fieldValue) {
    this.rootView = rootView;
    this.operateIcon = operateIcon;
    this.fieldName = fieldName;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. The root is attached below, just when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_settle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettleInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checked first, so if iv_operate and tv_field_value are both missing, the exception names
      // iv_operate.
      id = R.id.iv_operate;
      ImageView operateIcon = rootView.findViewById(id);
      if (operateIcon == null) {
        break missingId;
      }

      id = R.id.tv_field_name;
      // The declared type is the cast target: a plain TextView with id tv_field_name throws
      // ClassCastException here, while the value field below accepts any TextView.
      CaiUITextView fieldName = rootView.findViewById(id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.tv_field_value;
      TextView fieldValue = rootView.findViewById(id);
      if (fieldValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all three lookups
      // succeeded.
      return new ItemSettleInfoBinding((LinearLayout) rootView, operateIcon, fieldName, fieldValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
