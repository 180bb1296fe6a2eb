/*
 * Binds SelectPayActivity's views by id into its fields and sends clicks on the pay confirm
 * button, the balance select icon and the back area to target.OnClickView. Construct it only after
 * the activity's content view is set: each lookup is required and throws when its id is missing.
 * unbind() clears the fields and listeners and may run only once.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.PriceTextView;
import com.bravinex.cyhshop.view.BoldTextView;

public class SelectPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private SelectPayActivity target;

  /**
   * These three views are kept only so that unbind() can remove their click listeners.
   */
  private View balanceSelectView;

  private View payConfirmView;

  private View backView;

  @UiThread
  public SelectPayActivity_ViewBinding(SelectPayActivity target) {
    // Searches the whole decor view of the activity for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayActivity_ViewBinding(final SelectPayActivity target, View source) {
    this.target = target;

    View view;
    // tvTitle is bound to the tv_center id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", PriceTextView.class);
    target.rvModeOfPayment = Utils.findRequiredViewAsType(source, R.id.rv_mode_of_payment, "field 'rvModeOfPayment'", RecyclerView.class);
    // One lookup serves as both the btnPayConfirm field and the click source; the description
    // names both in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_pay_confirm, "field 'btnPayConfirm' and method 'OnClickView'");
    target.btnPayConfirm = Utils.castView(view, R.id.btn_pay_confirm, "field 'btnPayConfirm'", Button.class);
    payConfirmView = view;
    // DebouncingOnClickListener ignores a click that follows an earlier one before it is
    // re-enabled on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.tvPayMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_title, "field 'tvPayMoneyTitle'", TextView.class);
    // The balance row reads the iv_pay_logo and tv_pay_name ids into its logo and name fields.
    target.ivBalanceLogo = Utils.findRequiredViewAsType(source, R.id.iv_pay_logo, "field 'ivBalanceLogo'", ImageView.class);
    target.tvBalanceName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvBalanceName'", BoldTextView.class);
    target.ivBalanceLabel = Utils.findRequiredViewAsType(source, R.id.iv_balance_label, "field 'ivBalanceLabel'", ImageView.class);
    target.tvBalanceSub = Utils.findRequiredViewAsType(source, R.id.tv_balance_sub, "field 'tvBalanceSub'", TextView.class);
    target.tvDeductionPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduction_price, "field 'tvDeductionPrice'", BoldTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_balance_select, "field 'ivBalanceSelect' and method 'OnClickView'");
    target.ivBalanceSelect = Utils.castView(view, R.id.iv_balance_select, "field 'ivBalanceSelect'", ImageView.class);
    balanceSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    target.rlBalance = Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlBalance'", RelativeLayout.class);
    target.viewMask = Utils.findRequiredViewAsType(source, R.id.rl_mask, "field 'viewMask'", FrameLayout.class);
    // ll_back gets no field, only a click listener; all three listeners call the same OnClickView
    // with the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayActivity target = this.target;
    // A second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.tvPayMoney = null;
    target.rvModeOfPayment = null;
    target.btnPayConfirm = null;
    target.tvPayMoneyTitle = null;
    target.ivBalanceLogo = null;
    target.tvBalanceName = null;
    target.ivBalanceLabel = null;
    target.tvBalanceSub = null;
    target.tvDeductionPrice = null;
    target.ivBalanceSelect = null;
    target.rlBalance = null;
    target.viewMask = null;

    // Removing the listeners drops their references to the activity, which the anonymous listeners
    // hold through target.
    payConfirmView.setOnClickListener(null);
    payConfirmView = null;
    balanceSelectView.setOnClickListener(null);
    balanceSelectView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
