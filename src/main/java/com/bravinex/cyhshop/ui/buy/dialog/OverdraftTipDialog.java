/*
 * Shows a full-width dialog pinned to the bottom of the screen with debt tips and pay, overdraft
 * and discount amounts, and a buy button. The Money object and the enabled flag come in through
 * the constructor. In onCreate the window is set up, then initViews looks up the views and wires
 * the clicks, then bindData fills those views; bindData writes into fields that initViews assigns,
 * so that order is required. Buy dismisses the dialog and then calls any registered
 * OnPayClickListener, while close cancels it.
 */
package com.bravinex.cyhshop.ui.buy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.buy.bean.PrePayBean;
import com.bravinex.cyhshop.utils.SpanUtils;

public class OverdraftTipDialog extends Dialog {

    /**
     * Source of every text in bindData, which reads it without a null check, so it must be
     * non-null when the dialog is created.
     */
    private final PrePayBean.Money money;
    /**
     * Read only in initViews, so it takes effect once, when the dialog is created.
     */
    private final boolean buyEnabled;
    private TextView tvContent;
    private TextView buyButton;
    private TextView payMoneyText;
    private TextView overdraftText;
    private TextView couponPriceText;
    private LinearLayout bottomLeftLayout;
    /**
     * Stays null until setOnPayClickListener is called; the buy handler checks for null before
     * calling it.
     */
    private OnPayClickListener payClickListener;

    public OverdraftTipDialog(Context context, PrePayBean.Money money, boolean buyEnabled) {
        super(context, R.style.sign_dialog);
        this.money = money;
        this.buyEnabled = buyEnabled;
    }

    /**
     * The debt row and the discount row each hide when their RichTextBean is null. The left-bottom
     * container hides only when both are null; for example, debt present and discount null leaves
     * the container visible with only the overdraft row.
     */
    private void bindData() {
        tvContent.setText(money.getDebtTips());
        SpanUtils.setRichText(payMoneyText, money.getTotalNeedPayInfo());
        RichTextBean debtInfo = money.getDebtInfo();
        boolean missingDebt = debtInfo == null;
        boolean missingDiscount = money.getDiscountInfo() == null;
        if (missingDebt) {
            overdraftText.setVisibility(View.GONE);
        } else {
            overdraftText.setVisibility(View.VISIBLE);
            SpanUtils.setRichText(overdraftText, money.getDebtInfo());
        }
        if (missingDiscount) {
            couponPriceText.setVisibility(View.GONE);
        } else {
            couponPriceText.setVisibility(View.VISIBLE);
            SpanUtils.setRichText(couponPriceText, money.getDiscountInfo());
        }
        bottomLeftLayout.setVisibility(missingDebt && missingDiscount ? View.GONE : View.VISIBLE);
    }

    private void initViews() {
        // Close uses cancel(), which, unlike the dismiss() in the buy handler, also triggers any
        // cancel listener set on the dialog.
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        tvContent = findViewById(R.id.tv_content);
        buyButton = findViewById(R.id.tv_buy);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the listener acts with the
                // dialog already closing.
                OverdraftTipDialog.this.dismiss();
                if (OverdraftTipDialog.this.payClickListener != null) {
                    OverdraftTipDialog.this.payClickListener.onPayClick();
                }
            }
        });
        payMoneyText = findViewById(R.id.tv_pay_money);
        overdraftText = findViewById(R.id.tv_order_overdraft);
        couponPriceText = findViewById(R.id.tv_coupon_price_all);
        bottomLeftLayout = findViewById(R.id.ll_left_bottom);
        // When buyEnabled is false, the disabled button ignores taps, so payClickListener is never
        // reached.
        buyButton.setEnabled(buyEnabled);
    }


    private void onCloseClick(View view) {
        cancel();
    }

    /**
     * The listener is read at click time, so setting it after show() still works.
     */
    public void setOnPayClickListener(OnPayClickListener listener) {
        payClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_overdraft_tip);
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.BOTTOM);
        // The attributes are written back with setAttributes; changing the returned params alone
        // does not resize the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setWindowAnimations(R.style.PopAnimation);
        // initViews must run before bindData, which writes into the view fields that initViews
        // assigns.
        initViews();
        bindData();
    }

    public interface OnPayClickListener {
        void onPayClick();
    }
}
