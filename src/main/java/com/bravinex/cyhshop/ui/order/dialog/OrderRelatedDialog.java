/*
 * Bottom-anchored, full-width dialog that lists the orders related to one order, shows their
 * combined amount, and offers one action button whose wording and style depend on the button type.
 * A caller sets a listener, then calls show(orderId, bean, type), which stores the arguments,
 * creates the dialog so its views exist, and fills them. Pressing the action button dismisses the
 * dialog and reports the stored order id and button type to the listener; the close icon only
 * dismisses.
 */
package com.bravinex.cyhshop.ui.order.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.DialogOrderRelatedBottomBinding;
import com.bravinex.cyhshop.ui.order.adapter.OrderRelatedAdapter;
import com.bravinex.cyhshop.ui.order.bean.OrderBtnType;
import com.bravinex.cyhshop.ui.order.bean.OrderRelatedBean;
import com.bravinex.cyhshop.ui.order.bean.OrderTotalRelatedBean;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class OrderRelatedDialog extends CaiVDialog<DialogOrderRelatedBottomBinding> implements View.OnClickListener {

    private OrderTotalRelatedBean totalRelatedBean;
    @OrderBtnType.Val
    private String btnType;
    private OrderRelatedAdapter adapter;
    /**
     * Backing list shared with the adapter; refreshContent clears and refills it in place, so the
     * adapter keeps the same list reference.
     */
    private final List<OrderRelatedBean> items = new ArrayList<>();

    private IOrderRelatedListener listener;
    private String orderId;

    public OrderRelatedDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected DialogOrderRelatedBottomBinding createBinding() {

        return DialogOrderRelatedBottomBinding.inflate(getLayoutInflater(), (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);

    }

    /**
     * dialog布局资源的gravity属性
     */
    @Override
    protected int getGravity(){
        return Gravity.BOTTOM;
    }

    /**
     * 是否全屏显示，就是dialog宽度填充屏幕
     */
    @Override
    protected boolean isFullScreen(){
        return true;
    }

    /**
     * dialog布局资源的强动画样式
     */
    @Override
    protected CaiVDialog.Anim getAnimation(){

        return CaiVDialog.Anim.FROM_BOTTOM;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Caps the panel at 80% of screen height, e.g. a 2000 px tall screen gives a 1600 px
        // limit, so a long list scrolls inside the dialog.
        binding.rootLayout.setMaxHeight((int) (0.8f * CaiScreenUtils.getScreenHeight()));
        binding.ivClose.setOnClickListener(this);
        binding.tvCancelOrder.setOnClickListener(this);
        adapter = new OrderRelatedAdapter(items);
        binding.rcl.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rcl.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.dp2px(12.0f)));
        binding.rcl.setHasFixedSize(true);
        binding.rcl.setAdapter(adapter);
        setCanceledOnTouchOutside(true);
    }

    public void setListener(IOrderRelatedListener listener) {
        this.listener = listener;
    }

    public void show(String orderId, OrderTotalRelatedBean totalRelatedBean, @OrderBtnType.Val String btnType) {
        this.totalRelatedBean = totalRelatedBean;
        this.btnType = btnType;
        this.orderId = orderId;
        // refreshContent writes to binding and to the adapter that initViews sets up, so create()
        // comes first.
        create();
        refreshContent();
    }

    /**
     * Fills the total, title, subtitle and button from the stored fields and replaces the list;
     * totalRelatedBean and btnType must be non-null, since the bean is read and the string is
     * switched on.
     */
    private void refreshContent() {
        if (CaiEmptyUtils.isNotEmpty(totalRelatedBean.getTotalAmountYuan())) {
            // Strips the currency sign and writes the result back into the bean, so "¥12.50"
            // becomes "12.50"; a second call finds no sign and leaves it as is. The sign is added
            // back below as its own span.
            totalRelatedBean.setTotalAmountYuan(totalRelatedBean.getTotalAmountYuan().replace("¥", ""));
            // One styled text: the description in grey, then the sign and the amount in red, at
            // sizes 10, 12 and 16.
            CaiSpanUtils.with(binding.tvPriceTotalDes).append(CaiStringUtils.getString(R.string.buy_payment_price_des)).setForegroundColor(CaiColorUtils.getColor(R.color.color_333)).setFontSize(10, true)
                    .append("¥").setForegroundColor(CaiColorUtils.getColor(R.color.color_fe3031)).setFontSize(12, true)
                    .append(totalRelatedBean.getTotalAmountYuan()).setForegroundColor(CaiColorUtils.getColor(R.color.color_fe3031)).setFontSize(16, true)
                    .create();
        }

        // Only the two listed types restyle the dialog; any other value leaves the texts and
        // button look as they were.
        switch (btnType) {
            case "cancel_order":
                binding.tvTitle.setText(R.string.cancel_order);
                binding.tvSubTitle.setTextColor(CaiColorUtils.getColor(R.color.color_999));
                binding.tvSubTitle.setText(R.string.cancel_order_tips);
                binding.tvCancelOrder.setText(R.string.cancel_order);
                // Cancel uses an outlined button: a 0.8 dp stroke in the main colour and a 19 dp
                // corner radius.
                binding.tvCancelOrder.getUIHelper().reset()
                        .setStrokeWidth(CaiDensityUtils.dp2px(0.8f))
                        .setDisabledColor(CaiColorUtils.getColor(R.color.main_color))
                        .setFocusedStrokeColor(CaiColorUtils.getColor(R.color.main_color))
                        .setCornerRadius(CaiDensityUtils.dp2px(19.0f)).apply();
                break;
            case "go_pay":
                binding.tvTitle.setText(R.string.merge_pay);
                binding.tvSubTitle.setTextColor(CaiColorUtils.getColor(R.color.main_color));
                binding.tvSubTitle.setText(R.string.pay_order_tips);
                binding.tvCancelOrder.setText(R.string.buy_go_payment);
                // Paying uses a filled button tinted in the main colour instead of a stroke.
                binding.tvCancelOrder.getUIHelper().reset()
                        .setSrcTint(CaiColorUtils.getColor(R.color.main_color))
                        .setFocusedStrokeColor(CaiColorUtils.getColor(R.color.white))
                        .setCornerRadius(CaiDensityUtils.dp2px(19.0f)).apply();
                break;
        }

        items.clear();
        items.addAll(totalRelatedBean.getList());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel_order:
                // Dismisses first, then hands the listener the order id and button type saved by
                // show(); with no listener the click only closes the dialog.
                dismiss();
                if (null != listener) {
                    listener.onButtonClick(orderId, btnType);
                }
                break;
        }
    }

    public interface IOrderRelatedListener {
        void onButtonClick(String orderId, @OrderBtnType.Val String btnType);
    }
}
