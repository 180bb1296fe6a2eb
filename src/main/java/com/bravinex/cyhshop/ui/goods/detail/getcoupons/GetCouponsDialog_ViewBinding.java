/*
 * Connects a GetCouponsDialog to its inflated layout. The constructor looks up eight views by id
 * and stores them in the dialog's fields. It also wires two close controls to the dialog's
 * OnClickView handler. unbind reverses this by clearing the fields and both listeners, and it may
 * run only once per binding.
 */
package com.bravinex.cyhshop.ui.goods.detail.getcoupons;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.CouponInfoParentView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public class GetCouponsDialog_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where setting it to null also guards against a second unbind.
   */
  private GetCouponsDialog target;

  /**
   * The close icon and close text views are kept so that unbind can detach their listeners.
   */
  private View viewCloseIcon;

  private View viewCloseText;

  @UiThread
  public GetCouponsDialog_ViewBinding(GetCouponsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent from source or the view is not of the stated
    // class, so a layout mismatch shows up when the dialog binds rather than later.
    target.rvGetCouponsDialog = Utils.findRequiredViewAsType(source, R.id.rv_get_coupons_dialog, "field 'rvGetCouponsDialog'", RecyclerView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_get_coupons_dialog_title, "field 'tvDialogTitle'", CaiUITextView.class);
    target.ctlCouponInfo = Utils.findRequiredViewAsType(source, R.id.coupon_info, "field 'ctlCouponInfo'", CaiUIConstraintLayout.class);
    target.tvCouponInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info_title, "field 'tvCouponInfoTitle'", CaiUITextView.class);
    target.tvCouponInfoSub = Utils.findRequiredViewAsType(source, R.id.tv_coupon_info_sub, "field 'tvCouponInfoSub'", AppCompatTextView.class);
    target.mCouponInfoParentView = Utils.findRequiredViewAsType(source, R.id.coupon_info_view, "field 'mCouponInfoParentView'", CouponInfoParentView.class);
    target.tvCouponListTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_list_title, "field 'tvCouponListTitle'", CaiUITextView.class);
    target.tvCouponDes = Utils.findRequiredViewAsType(source, R.id.tv_coupon_des, "field 'tvCouponDes'", CaiUITextView.class);
    view = Utils.findRequiredView(source, R.id.iv_get_coupons_close, "method 'OnClickView'");
    viewCloseIcon = view;
    // Both close views call the same OnClickView, which receives the clicked view. The debouncing
    // listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'OnClickView'");
    viewCloseText = view;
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
    GetCouponsDialog target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rvGetCouponsDialog = null;
    target.tvDialogTitle = null;
    target.ctlCouponInfo = null;
    target.tvCouponInfoTitle = null;
    target.tvCouponInfoSub = null;
    target.mCouponInfoParentView = null;
    target.tvCouponListTitle = null;
    target.tvCouponDes = null;

    viewCloseIcon.setOnClickListener(null);
    viewCloseIcon = null;
    viewCloseText.setOnClickListener(null);
    viewCloseText = null;
  }
}
