/*
 * Full-width dialog that shows a phone number grouped with spaces and dials it when the number is
 * tapped; the cancel text and the dismiss area close it. The number comes in through the
 * constructor and is formatted once in onCreate, after initViews has found the text view.
 */
package com.bravinex.cyhshop.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiPhoneUtils;

/**
 * 虚拟号拨电话
 */
public class VirtualPhoneCallDialog extends Dialog {

    private final String phoneNumber;//虚拟号
    private AppCompatTextView phoneText;

    public VirtualPhoneCallDialog(Context context, String phoneNumber) {
        super(context, R.style.sign_dialog);
        this.phoneNumber = phoneNumber;
    }

    /**
     * Inserts a space before index 3 and before index 8 unless one is already there, e.g.
     * "13812345678" becomes "138 12345678" and then "138 1234 5678". The checks read the original
     * string while the second insert indexes the already-widened buffer. Shorter input gets fewer
     * spaces, and the value must be non-null.
     */
    private String formatPhone(String phone) {
        StringBuffer sb = new StringBuffer(phone);
        if (phone.length() >= 4) {
            if (phone.toString().toCharArray()[3] != ' ') {
                sb.insert(3, ' ');
            }
        }
        if (phone.length() >= 9) {
            if (phone.toString().toCharArray()[8] != ' ') {
                sb.insert(8, ' ');
            }
        }
        return sb.toString();
    }

    private void initViews() {
        phoneText = findViewById(R.id.tv_phone);
        findViewById(R.id.view_dismiss).setOnClickListener(view->{onDismissClick( view);});
        findViewById(R.id.tv_cancel).setOnClickListener(view->{onCancelClick( view);});
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the raw number passed in, not the spaced display text.
                CaiPhoneUtils.dial(CaiApp.getInstance(), phoneNumber);
            }
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_virtual_phone_call);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
        phoneText.setText("呼叫 "+formatPhone(phoneNumber));
    }
}
