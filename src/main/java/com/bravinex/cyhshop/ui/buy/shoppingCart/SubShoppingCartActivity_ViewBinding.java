/*
 * Binds SubShoppingCartActivity's flShopContent to the required fl_shop_content view, looked up in
 * the window's decor view when only the activity is given, and clears that field on unbind.
 */
package com.bravinex.cyhshop.ui.buy.shoppingCart;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class SubShoppingCartActivity_ViewBinding implements Unbinder {
  private SubShoppingCartActivity target;

  @UiThread
  public SubShoppingCartActivity_ViewBinding(SubShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubShoppingCartActivity_ViewBinding(SubShoppingCartActivity target, View source) {
    this.target = target;

    target.flShopContent = Utils.findRequiredViewAsType(source, R.id.fl_shop_content, "field 'flShopContent'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubShoppingCartActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flShopContent = null;
  }
}
