/*
 * Connects the activity's back button, title, list and refresh layout to their layout ids, and
 * routes back-button clicks to OnClickView. unbind nulls those fields and removes the click
 * listener; a second unbind throws.
 */
package com.bravinex.cyhshop.ui.market.getcoupons;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GetCouponsActivity_ViewBinding implements Unbinder {
    private GetCouponsActivity target;

    private View llBackView;

    @UiThread
    public GetCouponsActivity_ViewBinding(GetCouponsActivity target) {
        // With no source view given, views are looked up in the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetCouponsActivity_ViewBinding(final GetCouponsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, and the message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'OnClickView'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops repeated clicks that arrive together, so a quick double
        // tap cannot call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvTitle'", TextView.class);
        target.rvGetCoupons = Utils.findRequiredViewAsType(source, R.id.rv_get_coupons, "field 'rvGetCoupons'", RecyclerView.class);
        target.srlGetCoupons = Utils.findRequiredViewAsType(source, R.id.srl_get_coupons, "field 'srlGetCoupons'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCouponsActivity target = this.target;
        // target is nulled right after this check, which is how a repeated unbind is detected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.rvGetCoupons = null;
        target.srlGetCoupons = null;

        // Removing the listener lets the back view release its reference to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
