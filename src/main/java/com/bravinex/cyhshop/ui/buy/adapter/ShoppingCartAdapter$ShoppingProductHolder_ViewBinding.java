/*
 * Looks up each of the fifteen view fields of ShoppingCartAdapter.ShoppingProductHolder in a row's
 * inflated layout by resource id and assigns them, and clears them again in unbind.
 * ButterKnife.bind in the holder's constructor reaches this class through its name, so the fields
 * are filled before that constructor goes on to attach click listeners. unbind may run once; a
 * second call throws IllegalStateException.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class ShoppingCartAdapter$ShoppingProductHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private ShoppingCartAdapter.ShoppingProductHolder target;

    @UiThread
    public ShoppingCartAdapter$ShoppingProductHolder_ViewBinding(ShoppingCartAdapter.ShoppingProductHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view is of
        // another class, and the quoted field name goes into that error, so a layout missing any
        // of these ids fails as soon as the holder is created.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivProductHead = Utils.findRequiredViewAsType(source, R.id.iv_product_head, "field 'ivProductHead'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.tvBaseSpecification = Utils.findRequiredViewAsType(source, R.id.tv_base_specification, "field 'tvBaseSpecification'", TextView.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.ll_product, "field 'llProduct'", LinearLayout.class);
        target.llMinus = Utils.findRequiredViewAsType(source, R.id.ll_minus, "field 'llMinus'", LinearLayout.class);
        target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
        target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
        target.ivShoppingLose = Utils.findRequiredViewAsType(source, R.id.iv_shopping_lose, "field 'ivShoppingLose'", ImageView.class);
        target.llShoppingCartCount = Utils.findRequiredViewAsType(source, R.id.ll_shoppingcart_count, "field 'llShoppingCartCount'", LinearLayout.class);
        // The field is named tvSalePrice but is bound to the view with id tv_sale_price_spec.
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price_spec, "field 'tvSalePrice'", TextView.class);
        target.recyLabel = Utils.findRequiredViewAsType(source, R.id.recy_label, "field 'recyLabel'", RecyclerView.class);
        // Looked up as a plain View, so only its presence is checked, not its class.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCartAdapter.ShoppingProductHolder target = this.target;
        // Reading and clearing target before nulling the fields makes a second unbind fail here
        // instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.ivSelect = null;
        target.ivProductHead = null;
        target.tvProductTitle = null;
        target.tvBaseSpecification = null;
        target.llProduct = null;
        target.llMinus = null;
        target.llAdd = null;
        target.tvCount = null;
        target.llCount = null;
        target.tvSales = null;
        target.ivShoppingLose = null;
        target.llShoppingCartCount = null;
        target.tvSalePrice = null;
        target.recyLabel = null;
        target.viewLine = null;
    }
}
