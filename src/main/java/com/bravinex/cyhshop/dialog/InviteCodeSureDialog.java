/*
 * Shows an invite-code confirmation with a title, a message and OK and cancel buttons. OK calls
 * the optional listener and then dismisses the dialog. Cancel only dismisses it and sends no
 * callback.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

/**
 * 填写邀请码确认
 */

public class InviteCodeSureDialog extends Dialog {
    private TextView messageView;
    private TextView titleView;
    private TextView okButton,cancelButton;
    private OnOkClickLisenter listener;
    String title,message;
    public InviteCodeSureDialog(Context context, String title, String message) {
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
        setContentView(R.layout.dialog_invitecode_sure);

        titleView = findViewById(R.id.tv_title);
        titleView.setText(title);

        messageView = (TextView) findViewById(R.id.tv_msg);
        messageView.setText(message);

        okButton = (TextView) findViewById(R.id.btn_ok);
        cancelButton = (TextView) findViewById(R.id.btn_cancel);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), and the dialog closes even when no listener
                // is set.
                if(listener != null){
                    listener.onOkClick();
                }
                dismiss();
            }
        });

        // Cancel sends no callback, so a caller can tell only that the user did not confirm.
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
