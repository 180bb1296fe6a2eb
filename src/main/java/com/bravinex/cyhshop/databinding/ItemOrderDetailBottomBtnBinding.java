/*
 * Binds a layout whose root is itself the single TextView button. Because of this, bind does no
 * child lookups: it casts the root and stores it twice, as rootView and as btn.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * 订单详情，底部按钮
 */
public final class ItemOrderDetailBottomBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btn;

  private ItemOrderDetailBottomBtnBinding(@NonNull TextView rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container until it is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_order_detail_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailBottomBtnBinding bind(@NonNull View rootView) {
    // No findViewById call on rootView runs here, so this explicit check is what turns a null root
    // into a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, else ClassCastException; btn and getRoot() then return the same
    // view.
    TextView btn = (TextView) rootView;

    return new ItemOrderDetailBottomBtnBinding((TextView) rootView, btn);
  }
}
