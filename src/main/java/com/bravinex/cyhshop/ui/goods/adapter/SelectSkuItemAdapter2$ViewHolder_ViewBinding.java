/*
 * Connects the four row views of the second SKU adapter's holder, including the promotion label
 * view, to their ids in an inflated item view, and clears them on unbind. The constructor assigns
 * every field up front. unbind drops the target reference before nulling the fields, so a binding
 * can be released only once.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class SelectSkuItemAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private SelectSkuItemAdapter2.ViewHolder target;

  @UiThread
  public SelectSkuItemAdapter2$ViewHolder_ViewBinding(SelectSkuItemAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_specification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'll_specification'", LinearLayout.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.tv_price_specification = Utils.findRequiredViewAsType(source, R.id.tv_price_specification, "field 'tv_price_specification'", TextView.class);
    // Every row layout used with this holder must contain tv_goods_sku_label, because this lookup
    // is required and throws when the view is absent.
    target.tvGoodsSkuLabel = Utils.findRequiredViewAsType(source, R.id.tv_goods_sku_label, "field 'tvGoodsSkuLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSkuItemAdapter2.ViewHolder target = this.target;
    // A repeated unbind throws here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_specification = null;
    target.tv_specification = null;
    target.tv_price_specification = null;
    target.tvGoodsSkuLabel = null;
  }
}
