/*
 * Connects MineFragment to the views of its inflated layout. The constructor looks up each view by
 * resource id, stores it in the fragment's fields, and attaches click listeners that all forward
 * to the fragment's OnClickView. The nine clickable views are also kept in this object's own
 * fields, so that unbind can later find them and detach their listeners. unbind reverses the
 * constructor: it nulls every fragment field the constructor set, then clears each listener, and
 * it can succeed only once per binding.
 */
package com.bravinex.cyhshop.ui.user.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment receiving the bindings. unbind sets it to null and uses that null to detect a
     * second call.
     */
    private MineFragment target;

    /**
     * Clickable views held only so that unbind can remove their listeners. Each is assigned once
     * in the constructor and nulled in unbind.
     */
    private View viewTvOrderAppraise;
    private View viewIvMessage;
    private View viewLlUserMessage;
    private View viewLlOrderRefund;
    private View viewConstraintOrderGet;
    private View viewConstraintOrderAppraise;
    private View viewConstraintOrderUnfinish;
    private View viewConstraintOrderNonepay;
    private View viewLlAllOrder;

    /**
     * Runs on the UI thread, as annotated, after source holds a layout containing every listed id.
     * Each required lookup throws an exception whose message includes its description string when
     * the id is absent. A layout change that drops any of these ids therefore fails here at bind
     * time, not later as a null field.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Scratch variable for each view that gets a listener. Its value is copied into the
        // matching cleanup field before it is reassigned.
        View view;
        // findRequiredViewAsType looks the view up and also casts it, so a view whose class in the
        // layout differs from the requested type fails here too.
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        //沉浸式状态栏
        target.mStatusBar = Utils.findRequiredView(source, R.id.fillStatusBarView, "field 'mStatusBar'");
        target.tv_user_spection = Utils.findRequiredViewAsType(source, R.id.tv_user_spection, "field 'tv_user_spection'", TextView.class);
        target.sm_content = Utils.findRequiredViewAsType(source, R.id.sm_content, "field 'sm_content'", SmartRefreshLayout.class);
        target.tv_goodcarnum = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum, "field 'tv_goodcarnum'", TextView.class);
        target.tv_messagenum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tv_messagenum'", TextView.class);
        target.tvTools = Utils.findRequiredViewAsType(source, R.id.tv_tools, "field 'tvTools'", TextView.class);
        target.llTools = Utils.findRequiredViewAsType(source, R.id.ll_tools, "field 'llTools'", LinearLayout.class);
        target.recy_mine_button = Utils.findRequiredViewAsType(source, R.id.recy_mine_button, "field 'recy_mine_button'", RecyclerView.class);
        target.iv_shop_status = Utils.findRequiredViewAsType(source, R.id.iv_shop_status, "field 'iv_shop_status'", ImageView.class);
        target.tv_goodcarnum_unfinish = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum_unfinish, "field 'tv_goodcarnum_unfinish'", TextView.class);
        target.tv_goodcarnum_get = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum_get, "field 'tv_goodcarnum_get'", TextView.class);
        target.tv_goodcarnum_appraise = Utils.findRequiredViewAsType(source, R.id.tv_goodcarnum_appraise, "field 'tv_goodcarnum_appraise'", TextView.class);
        target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", CaiUIImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CaiUITextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", CaiUITextView.class);
        // The appraise text view is both a field and a click target. It is looked up once as a
        // plain View, then cast for the field, and the same instance receives the listener. Its
        // description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.tv_order_appraise, "field 'tv_order_appraise' and method 'OnClickView'");
        target.tv_order_appraise = Utils.castView(view, R.id.tv_order_appraise, "field 'tv_order_appraise'", CaiUITextView.class);
        viewTvOrderAppraise = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a quick double tap reaches OnClickView once. The anonymous listener
        // captures target, which is why unbind must detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        target.ll_appraise = Utils.findRequiredViewAsType(source, R.id.ll_appraise, "field 'll_appraise'", CaiUILinearLayout.class);
        target.mRclMineHead = Utils.findRequiredViewAsType(source, R.id.rcl_mine_head, "field 'mRclMineHead'", RecyclerView.class);
        target.mineBannerAdv = Utils.findRequiredViewAsType(source, R.id.mine_banner_adv, "field 'mineBannerAdv'", Banner.class);
        // From here on the views are only click targets, not fields, so only the listener and the
        // cleanup reference are kept. Every listener calls the same OnClickView with the clicked
        // view, so that method has to tell the nine sources apart itself.
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'OnClickView'");
        viewIvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_message, "method 'OnClickView'");
        viewLlUserMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_refund, "method 'OnClickView'");
        viewLlOrderRefund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraint_order_get, "method 'OnClickView'");
        viewConstraintOrderGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraint_order_appraise, "method 'OnClickView'");
        viewConstraintOrderAppraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraint_order_unfinish, "method 'OnClickView'");
        viewConstraintOrderUnfinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.constraint_order_nonepay, "method 'OnClickView'");
        viewConstraintOrderNonepay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
        // Last of the nine click sources. Any click source added in this constructor also needs a
        // matching clear in unbind.
        view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'OnClickView'");
        viewLlAllOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClickView(v);
            }
        });
    }

    /**
     * Throws IllegalStateException on a second call, because the target reference is already null
     * by then. The reference is nulled before any clearing starts.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fragment's view references lets the old view tree be collected even while
        // the fragment object itself is still alive.
        target.tv_username = null;
        target.mStatusBar = null;
        target.tv_user_spection = null;
        target.sm_content = null;
        target.tv_goodcarnum = null;
        target.tv_messagenum = null;
        target.tvTools = null;
        target.llTools = null;
        target.recy_mine_button = null;
        target.iv_shop_status = null;
        target.tv_goodcarnum_unfinish = null;
        target.tv_goodcarnum_get = null;
        target.tv_goodcarnum_appraise = null;
        target.iv_goods = null;
        target.tv_title = null;
        target.tv_des = null;
        target.tv_order_appraise = null;
        target.ll_appraise = null;
        target.mRclMineHead = null;
        target.mineBannerAdv = null;

        // Removing each listener breaks the link from the view back to the fragment through the
        // captured target. Nulling the field afterwards means this binding no longer holds the
        // view either.
        viewTvOrderAppraise.setOnClickListener(null);
        viewTvOrderAppraise = null;
        viewIvMessage.setOnClickListener(null);
        viewIvMessage = null;
        viewLlUserMessage.setOnClickListener(null);
        viewLlUserMessage = null;
        viewLlOrderRefund.setOnClickListener(null);
        viewLlOrderRefund = null;
        viewConstraintOrderGet.setOnClickListener(null);
        viewConstraintOrderGet = null;
        viewConstraintOrderAppraise.setOnClickListener(null);
        viewConstraintOrderAppraise = null;
        viewConstraintOrderUnfinish.setOnClickListener(null);
        viewConstraintOrderUnfinish = null;
        viewConstraintOrderNonepay.setOnClickListener(null);
        viewConstraintOrderNonepay = null;
        viewLlAllOrder.setOnClickListener(null);
        viewLlAllOrder = null;
    }
}
