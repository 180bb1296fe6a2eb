/*
 * Bottom-sheet payment dialog that shows the amount due, lets a PayWaysView choose how to pay, and
 * reports back through OnPayListener. Each selection PayWaysView reports is copied into the
 * dialog's fields, and the confirm button forwards those fields to onConfirm. Confirm therefore
 * sends whatever was last reported, or -1, nulls and zero amounts if nothing was reported yet. The
 * close icon, the back key and a touch outside the window each call onDismiss.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.DialogPayBottomBinding;
import com.bravinex.cyhshop.ui.buy.bean.PayWaysBean;
import com.bravinex.cyhshop.utils.PriceUtils;
import com.bravinex.cyhshop.view.PayWaysView;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.common.CaiVDialog;
import com.bravinex.mobile.caicommonkit.ui.view.FakeBoldSpan;

import java.util.ArrayList;
import java.util.List;

public class PayBottomSheetDialog extends CaiVDialog<DialogPayBottomBinding> {

    /**
     * Filled from the constructor argument only when CaiEmptyUtils.isNotEmpty accepts it;
     * otherwise it stays empty.
     */
    private final List<PayWaysBean> payWays = new ArrayList<>();
    private OnPayListener listener;
    /**
     * Stays -1 until PayWaysView reports a selection, as paymentSubType and jumpUrl stay null
     * until then.
     */
    private int paymentType = -1;
    private String paymentSubType = null;
    private String jumpUrl = null;

    private long balancePrice; //余额支付金额
    private long thirdPrice; // 第三方支付金额
    private long deductionPrice; //抵扣金额

    /**
     * Total due, shown in the header through PriceUtils.formatPrice and passed to
     * PayWaysView.setData.
     */
    private long payMoney;


    public PayBottomSheetDialog(@NonNull Context context, List<PayWaysBean> payWays, long payMoney) {
        super(context);
        if (CaiEmptyUtils.isNotEmpty(payWays)) {
            this.payWays.addAll(payWays);
        }
        this.payMoney = payMoney;
    }

    /**
     * True when the event lies more than the window touch slop beyond the decor view. For example,
     * with slop 16 and width 1080, an x of -20 or 1100 counts as outside, but -10 does not.
     */
    private boolean isTouchOutside(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop))
                || (y > (decorView.getHeight() + slop));
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    @Override
    protected Anim getAnimation() {
        return Anim.FROM_BOTTOM;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener check, so it closes even when no
                // listener is set.
                dismiss();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });

        setOnKeyListener((dialog, keyCode, event) -> {
            // Only the ACTION_UP of the back key notifies, so one press gives one onDismiss rather
            // than one for down and one for up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                    && listener != null) {
                listener.onDismiss();
            }

            // Returning false leaves the key unconsumed, so the dialog's default back handling
            // still runs.
            return false;
        });

        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the values last stored by the PayWaysView listener, not values read
                // from the view at click time.
                if (listener != null) {
                    listener.onConfirm(paymentType, paymentSubType, jumpUrl,
                            balancePrice, thirdPrice, deductionPrice);
                }
            }
        });

        // Builds the price as two spans: a currency sign at size 22 followed by the formatted
        // payMoney at size 32, both fake-bold in color_333.
        CaiSpanUtils.with(binding.tvPricePay)
                .append("¥")
                .setSpans(new FakeBoldSpan())
                .setForegroundColor(CaiColorUtils.getColor(R.color.color_333))
                .setFontSize(22, true)
                .append(PriceUtils.formatPrice(payMoney))
                .setSpans(new FakeBoldSpan())
                .setForegroundColor(CaiColorUtils.getColor(R.color.color_333))
                .setFontSize(32, true)
                .create();


        binding.payWaysView.setPayWaysViewListener(new PayWaysView.PayWaysViewListener() {
            @Override
            public void onPayChanged(int paymentType, String paymentSubType, String jumpUrl,
                                     long balancePrice, long thirdPrice,
                                     long deductionPrice) {
                CaiLog.debug("onUpdate", "paymentType=" + paymentType,
                        "paymentSubType=" + paymentSubType,
                        "jumpUrl=" + jumpUrl,
                        "balancePrice=" + balancePrice,
                        "thirdPrice" + thirdPrice
                );
                // Every reported value is stored so that the confirm button can send them later
                // without asking the view again.
                PayBottomSheetDialog.this.paymentType = paymentType;
                PayBottomSheetDialog.this.paymentSubType = paymentSubType;
                PayBottomSheetDialog.this.jumpUrl = jumpUrl;
                PayBottomSheetDialog.this.balancePrice = balancePrice;
                PayBottomSheetDialog.this.thirdPrice = thirdPrice;
                PayBottomSheetDialog.this.deductionPrice = deductionPrice;

                // When part of the amount goes to a third party, the button shows that part, e.g.
                // thirdPrice 1990 fills sure_pay_des with PriceUtils.formatPrice(1990). Zero or
                // less shows the plain sure_pay text.
                if (thirdPrice > 0) {
                    binding.btnCommit.setText(CaiStringUtils.getString(R.string.sure_pay_des,
                            PriceUtils.formatPrice(thirdPrice)));
                } else {
                    binding.btnCommit.setText(getContext().getString(R.string.sure_pay));
                }
            }
        });

        // Runs after the listener is registered, so a selection reported while setData runs still
        // reaches the fields above.
        binding.payWaysView.setData(payWays, payMoney);

    }


    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // A touch beyond the window notifies the listener, and the event still goes to the
        // superclass, which decides whether the dialog closes.
        if (isTouchOutside(getContext(), event)) {
            if (listener != null) {
                listener.onDismiss();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected int getGravity() {
        return android.view.Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected DialogPayBottomBinding createBinding() {
        // Inflates with the content view as parent but without attaching, so the root gets layout
        // parameters for that parent while adding the view is left to the caller.
        return DialogPayBottomBinding.inflate(getLayoutInflater(),
                (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), false);
    }

    public interface OnPayListener {

        void onDismiss();

        void onConfirm(int paymentType,
                       String paymentSubType,
                       String jumpUrl,
                       long balancePrice,
                       long thirdPrice,
                       long deductionPrice);
    }
}
