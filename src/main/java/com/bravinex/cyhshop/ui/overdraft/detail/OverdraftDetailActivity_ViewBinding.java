/*
 * Connects OverdraftDetailActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view and fails if one is missing or of the wrong type. Clicks
 * on the back button, the top-right title and the pay button go to onClick through debouncing
 * listeners. The three clickable views are kept so unbind can remove their listeners before it
 * nulls every bound field. unbind can run only once.
 */
package com.bravinex.cyhshop.ui.overdraft.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

public class OverdraftDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that as its already-cleared marker.
     */
    private OverdraftDetailActivity target;

    /**
     * Kept only so unbind can detach the click listener from this view.
     */
    private View payPriceView;
    private View topRightView;
    private View backView;

    @UiThread
    public OverdraftDetailActivity_ViewBinding(OverdraftDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OverdraftDetailActivity_ViewBinding(final OverdraftDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", BoldTextView.class);
        // A view that carries both a field and a click handler is looked up once as a plain View
        // and then cast to the field type, so the same reference can also take the listener.
        view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onClick'");
        target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
        topRightView = view;
        // DebouncingOnClickListener suppresses a click that follows another in quick succession,
        // so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvOverdraftTip = Utils.findRequiredViewAsType(source, R.id.tv_overdraft_tip, "field 'tvOverdraftTip'", TextView.class);
        target.tvOverdraftPrice = Utils.findRequiredViewAsType(source, R.id.tv_overdraft_price, "field 'tvOverdraftPrice'", BoldTextView.class);
        target.tvOverdraftListLabel = Utils.findRequiredViewAsType(source, R.id.tv_overdraft_list_label, "field 'tvOverdraftListLabel'", TextView.class);
        target.rclOverdraft = Utils.findRequiredViewAsType(source, R.id.rcl_overdraft, "field 'rclOverdraft'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_overdraft_pay_price, "field 'tvOverdraftPayPrice' and method 'onClick'");
        target.tvOverdraftPayPrice = Utils.castView(view, R.id.tv_overdraft_pay_price, "field 'tvOverdraftPayPrice'", BoldTextView.class);
        payPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_back has no field, so only its View is kept, for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OverdraftDetailActivity target = this.target;
        // Guards against a second unbind: target is cleared just below, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tvTopRight = null;
        target.tvOverdraftTip = null;
        target.tvOverdraftPrice = null;
        target.tvOverdraftListLabel = null;
        target.rclOverdraft = null;
        target.tvOverdraftPayPrice = null;

        // Removing the listeners drops the views' references to the activity held through the
        // anonymous listeners.
        topRightView.setOnClickListener(null);
        topRightView = null;
        payPriceView.setOnClickListener(null);
        payPriceView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
