/*
 * Connects UpdateReceiverActivity to its layout. It finds each required view under a root and
 * stores the title, name, phone, default-marker and delete views in the activity's fields. Clicks
 * on the default marker, delete, back and confirm views go to the activity's OnClickView.
 * References to those four clickable views are kept so unbind can detach their listeners and clear
 * every field.
 */
package com.bravinex.cyhshop.ui.user.updateReceiver;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;

public class UpdateReceiverActivity_ViewBinding implements Unbinder {
    private UpdateReceiverActivity target;

    private View viewLlBack;
    private View viewIvDefault;
    private View viewTvDelete;
    private View viewTvSure;

    @UiThread
    public UpdateReceiverActivity_ViewBinding(UpdateReceiverActivity target) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateReceiverActivity_ViewBinding(final UpdateReceiverActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, and the description string
        // names the field or method in that error message.
        target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
        target.edit_user_name = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'edit_user_name'", EditText.class);
        target.edit_user_phone = Utils.findRequiredViewAsType(source, R.id.edit_user_phone, "field 'edit_user_phone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_default, "field 'iv_default' and method 'OnClickView'");
        target.iv_default = Utils.castView(view, R.id.iv_default, "field 'iv_default'", ImageView.class);
        viewIvDefault = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so quick repeated taps reach
        // OnClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'OnClickView'");
        target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        viewTvDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // ll_back and tv_sure have no activity field; only their listener references are kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'OnClickView'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateReceiverActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_back = null;
        target.edit_user_name = null;
        target.edit_user_phone = null;
        target.iv_default = null;
        target.tv_delete = null;

        // Listeners are removed so the views no longer reach the activity through their click
        // callbacks.
        viewIvDefault.setOnClickListener(null);
        viewIvDefault = null;
        viewTvDelete.setOnClickListener(null);
        viewTvDelete = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
