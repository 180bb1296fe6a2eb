/*
 * Asks the user to confirm paying from their balance. The constructor stores the amount, balance
 * and deduction strings, and onCreate shows them. The amount is drawn as a large bold styled
 * price. Both buttons call their optional listener and then dismiss the dialog.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;

/**
 * 余额支付确认
 */
public class BalancePayDialog extends Dialog {

    private TextView tvMsg;
    private TextView tvBalancePrice;
    private TextView tvDeductionPrice;
    private TextView okButton;
    private TextView cancelButton;

    private OnOkClickListener okListener;
    private OnCancelListener cancelListener;
    /**
     * Not final because onCreate strips the currency sign from it.
     */
    private String amount;
    private String balance;
    private String deduction;

    public BalancePayDialog(Context context, String amount, String balance, String deduction) {
        super(context, R.style.sign_dialog);
        this.amount = amount;
        this.balance = balance;
        this.deduction = deduction;
    }

    public void setOnCancelClickListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.okListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_balance_pay);
        tvMsg = (TextView) findViewById(R.id.tv_msg);
        tvBalancePrice = (TextView) findViewById(R.id.tv_balance_price);
        tvDeductionPrice = (TextView) findViewById(R.id.tv_deduction_price);
        // When the amount is empty, tvMsg keeps the text from its layout.
        if (!TextUtils.isEmpty(amount)) {
            // Stripping the sign first stops it from showing twice. For example, "¥12.50" becomes
            // "12.50" and is drawn after a separate sign span at size 24, with the number at size
            // 36.
            amount = amount.replace("¥", "");
            CaiSpanUtils.with(tvMsg)
                    .append("\u00A5")
                    .setSpans(new FakeBoldSpan())
                    .setForegroundColor(UIUtils.getColor(R.color.color_03))
                    .setFontSize(24, true)
                    .append(amount)
                    .setSpans(new FakeBoldSpan())
                    .setForegroundColor(UIUtils.getColor(R.color.color_03))
                    .setFontSize(36, true)
                    .create();
        }
        // Balance and deduction are shown exactly as passed in, with no formatting.
        tvBalancePrice.setText(balance);
        tvDeductionPrice.setText(deduction);
        okButton = (TextView) findViewById(R.id.btn_ok);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), and the dialog closes whether or not a
                // listener is set.
                if (okListener != null) {
                    okListener.onOkClick();
                }
                dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
            }
        });
    }

    public interface OnOkClickListener {
        public void onOkClick();
    }

    public interface OnCancelListener {
        public void cancel();
    }
}
