/*
 * Shows a title, a message and one sure button that calls the optional listener and then closes
 * the dialog; an empty title or button label keeps the text from the layout.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

public class SureMessageDialog extends Dialog {


    private OnOkClickListener listener;
    private TextView titleView;
    private TextView messageView;
    private TextView sureView;
    /**
     * These have package access; sureText is set only by the four-argument constructor and stays
     * null otherwise.
     */
    String title;
    String message;
    String sureText;

    public SureMessageDialog(Context context, String title, String message) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.message = message;
    }

    public void setOnOkClickListener(OnOkClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sure_message);
        titleView = (TextView) findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        messageView = (TextView) findViewById(R.id.tv_msg);
        // The message is set even when null, and a null message shows as empty text.
        messageView.setText(message);
        sureView = (TextView) findViewById(R.id.tv_sure);
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener only skips the callback; the dialog still closes.
                if (listener != null) {
                    listener.onOkClick();
                }
                dismiss();
            }
        });
    }

    public interface OnOkClickListener {
        void onOkClick();
    }

    /**
     * This constructor repeats the three-argument one and also stores the button label.
     */
    public SureMessageDialog(Context context, String title, String message, String sureText) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.message = message;
        this.sureText = sureText;
    }

}
