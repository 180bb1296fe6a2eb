/*
 * Binds the three views of the goods detail second row (the picture list, its container and the
 * detail text) into the holder's fields, and clears them in unbind(). As with the first row, the
 * constructor runs once and unbind() may run once, after which a second call throws.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class GoodsDetailAdapter$TwoViewHolder_ViewBinding implements Unbinder {

    private GoodsDetailAdapter.TwoViewHolder target;

    @UiThread
    public GoodsDetailAdapter$TwoViewHolder_ViewBinding(GoodsDetailAdapter.TwoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the inflated layout lacks
        // the id or holds another view type there.
        target.recy_photo = Utils.findRequiredViewAsType(source, R.id.recy_photo, "field 'recy_photo'", RecyclerView.class);
        target.ll_textphoto = Utils.findRequiredViewAsType(source, R.id.ll_textphoto, "field 'll_textphoto'", LinearLayout.class);
        target.tv_details_text = Utils.findRequiredViewAsType(source, R.id.tv_details_text, "field 'tv_details_text'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailAdapter.TwoViewHolder target = this.target;
        // target is null after the first unbind(), so a repeated call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These three resets mirror the three lookups in the constructor and must stay in step
        // with them.
        target.recy_photo = null;
        target.ll_textphoto = null;
        target.tv_details_text = null;
    }
}
