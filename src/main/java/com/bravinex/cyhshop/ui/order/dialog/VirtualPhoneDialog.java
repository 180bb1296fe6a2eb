/*
 * Full-width dialog for confirming the phone number used to reach the receiver. It first shows the
 * number from callInfo with a call button; the modify link swaps to a second panel whose input box
 * spaces the digits as they are typed. Either button dismisses the dialog and passes a number to
 * the listener: the stored one, or the typed one with spaces removed. onCreate must run initViews
 * before bindData, since bindData writes to views that initViews looks up.
 */
package com.bravinex.cyhshop.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.order.bean.OrderDetailBean;
import com.bravinex.cyhshop.view.BoldTextView;

public class VirtualPhoneDialog extends Dialog {
    /**
     * Source of the image, texts, displayed number and button label; it must be non-null, as
     * bindData and the call button read it.
     */
    private final OrderDetailBean.OrderDriverCallVOBean callInfo;

    private LinearLayout panel;
    private AppCompatImageView imageView;
    private AppCompatTextView tip1Text;
    private BoldTextView phoneText;
    private AppCompatTextView callButton;
    private AppCompatTextView protocolText;

    private LinearLayout modifyPanel;
    private AppCompatEditText phoneEdit;
    private AppCompatTextView modifyCallButton;
    private AppCompatTextView protocolText2;

    private OnControlListener controlListener;

    public VirtualPhoneDialog(Context context, OrderDetailBean.OrderDriverCallVOBean callInfo) {

        super(context, R.style.sign_dialog);
        this.callInfo = callInfo;

    }

    /**
     * The same context2 text and button name go to both panels, so they read alike whichever one
     * is shown.
     */
    private void bindData() {
        Glide.with(getContext()).load(callInfo.getImageUrl()).into(imageView);

        tip1Text.setText(callInfo.getContext1());
        phoneText.setText(callInfo.getReceiverMobile());

        protocolText.setText(callInfo.getContext2());
        protocolText2.setText(callInfo.getContext2());

        callButton.setText(callInfo.getButtonName());
        modifyCallButton.setText(callInfo.getButtonName());
    }

    private void initViews() {
        panel = findViewById(R.id.ll_pannel);
        imageView = findViewById(R.id.iv_image);
        tip1Text = findViewById(R.id.tv_tip_1);
        phoneText = findViewById(R.id.tv_phone);
        callButton = findViewById(R.id.tv_call);
        protocolText = findViewById(R.id.tv_protocol_1);

        modifyPanel = findViewById(R.id.ll_pannel_modify);
        phoneEdit = findViewById(R.id.et_phone);
        modifyCallButton = findViewById(R.id.tv_modify_call);
        protocolText2 = findViewById(R.id.tv_protocol_2);

        phoneEdit.addTextChangedListener(new TextWatcher() {
            // Adds spaces at index 3 and 8 while typing, e.g. "1381" becomes "138 1" and later
            // "138 12345" becomes "138 1234 5". Setting the text fires this watcher again, but the
            // re-entry finds the space already in place and inserts nothing; the cursor is moved
            // to the end after each change.
            private void formatSequence(CharSequence s) {
                StringBuffer sb = new StringBuffer(s);
                if (s.length() >= 4) {
                    if (s.toString().toCharArray()[3] != ' ') {
                        sb.insert(3, ' ');
                        phoneEdit.setText(sb.toString());
                        phoneEdit.setSelection(sb.length());
                    }
                }
                if (s.length() >= 9) {
                    if (s.toString().toCharArray()[8] != ' ') {
                        sb.insert(8, ' ');
                        phoneEdit.setText(sb.toString());
                        phoneEdit.setSelection(sb.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                formatSequence(s);
                // Reads the field after formatting, so the button is enabled only at 13
                // characters, which is 11 characters plus the 2 inserted spaces.
                modifyCallButton.setEnabled(phoneEdit.getText().toString().length() == 13);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.ll_modify).setOnClickListener(view->{onModifyClick( view);});
        callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying; the listener receives the number shown in the first
                // panel unchanged.
                VirtualPhoneDialog.this.dismiss();
                if (controlListener != null) {
                    controlListener.onPhoneConfirmed(callInfo.getReceiverMobile());
                }
            }
        });
        modifyCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VirtualPhoneDialog.this.dismiss();
                if (controlListener != null) {
                    String num = phoneEdit.getText().toString();
                    // Removes the display spaces, so "138 1234 5678" is reported as "13812345678".
                    num = num.replaceAll(" ", "");
                    controlListener.onPhoneConfirmed(num);
                }
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(view->{onCloseClick( view);});
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Switches panels one way; nothing in this dialog shows the first panel again.
     */
    private void onModifyClick(View view) {
        panel.setVisibility(View.GONE);
        modifyPanel.setVisibility(View.VISIBLE);
    }

    public void setControlListener(OnControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_virtual_phone);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();
        bindData();
    }

    public interface OnControlListener {
        void onPhoneConfirmed(String phone);
    }
}
