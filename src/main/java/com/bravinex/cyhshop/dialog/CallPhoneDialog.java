/*
 * Shows a call prompt with the given message and OK and cancel buttons. OK calls the optional
 * listener and then dismisses the dialog. Cancel only dismisses it and sends no callback, so the
 * caller hears only about confirmation.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

/**
 * 通话提示
 */

public class CallPhoneDialog extends Dialog {
    private TextView messageView;
    private TextView okButton,cancelButton;
    private OnOkClickLisenter listener;
    String title,message;
    public CallPhoneDialog(Context context,String title,String message) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.message = message;
    }

    public void setOnOkClickListener(OnOkClickLisenter listener){
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_callphone);

        messageView = findViewById(R.id.tv_msg);
        messageView.setText(message);

        okButton = (TextView) findViewById(R.id.btn_ok);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), and the dialog closes even when no listener
                // is set.
                if(listener != null){
                    listener.onOkClick();
                }
                dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface OnOkClickLisenter{
        public void onOkClick();
    }
}
