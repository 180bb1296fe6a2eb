/*
 * Links PhotoHolder's iv field to the R.id.iv view of a row and clears it in unbind.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class ProductPhotosAdapter$PhotoHolder_ViewBinding implements Unbinder {
  private ProductPhotosAdapter.PhotoHolder target;

  @UiThread
  public ProductPhotosAdapter$PhotoHolder_ViewBinding(ProductPhotosAdapter.PhotoHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no R.id.iv view or that view is not an ImageView.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPhotosAdapter.PhotoHolder target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
  }
}
