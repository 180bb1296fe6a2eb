package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

/**
 * Two-button confirm dialog. The view getters return null until onCreate has run.
 */
public class SureAndCancelDialog extends Dialog {

    private String title;
    private String message;
    private String cancel;
    private String sure;
    /**
     * When set, the message is left-aligned (Gravity.LEFT == 3) instead of using the layout's
     * gravity.
     */
    private boolean llt;
    private TextView title_;
    private TextView msg;
    private TextView ok;
    private TextView cancel_;
    private SureAndCancelDialog.OnOkClickLisenter okListener;
    private SureAndCancelDialog.OnOkClickNoDismissListener okNoDismissListener;
    private SureAndCancelDialog.OnCancelListener cancelListener;

    public SureAndCancelDialog(Context context, String title, String message) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.message = message;
    }

    public TextView getCancelView() {
        return this.cancel_;
    }

    public TextView getOkView() {
        return this.ok;
    }

    public TextView getTitleView() {
        return this.title_;
    }

    public void setOnCancelListener(SureAndCancelDialog.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    public void setOnOkClickListener(SureAndCancelDialog.OnOkClickLisenter listener) {
        this.okListener = listener;
    }

    public void setOnOkClickNoDismissListener(SureAndCancelDialog.OnOkClickNoDismissListener listener) {
        this.okNoDismissListener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_sureandcancel);
        this.title_ = (TextView) this.findViewById(R.id.tv_title);
        this.title_.setText(this.title);
        this.msg = (TextView) this.findViewById(R.id.tv_msg);
        if (this.llt) {
            this.msg.setGravity(Gravity.LEFT);
        }

        this.msg.setText(this.message);
        this.ok = (TextView) this.findViewById(R.id.btn_ok);
        this.cancel_ = (TextView) this.findViewById(R.id.btn_cancel);
        // Empty or null button texts keep the layout's default labels.
        if (!TextUtils.isEmpty(this.cancel)) {
            this.cancel_.setText(this.cancel);
        }

        if (!TextUtils.isEmpty(this.sure)) {
            this.ok.setText(this.sure);
        }

        // The dialog closes only when okListener is set. With only okNoDismissListener it stays
        // open. When both are set, both are called, okListener first and then dismiss.
        this.ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SureAndCancelDialog.this.okListener != null) {
                    SureAndCancelDialog.this.okListener.onOkClick();
                    SureAndCancelDialog.this.dismiss();
                }

                if (SureAndCancelDialog.this.okNoDismissListener != null) {
                    SureAndCancelDialog.this.okNoDismissListener.onOkClickNoDismiss();
                }

            }
        });
        // Cancel always dismisses, after calling cancelListener if one is set.
        this.cancel_.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SureAndCancelDialog.this.cancelListener != null) {
                    SureAndCancelDialog.this.cancelListener.cancel();
                }

                SureAndCancelDialog.this.dismiss();
            }
        });
    }

    /**
     * cancel and sure are assigned after this(...) but before onCreate reads them, so they take
     * effect.
     */
    public SureAndCancelDialog(Context context, String title, String message, String cancel, String sure) {
        this(context, title, message);
        this.cancel = cancel;
        this.sure = sure;
    }

    public SureAndCancelDialog(Context context, String title, String message, boolean llt) {
        this(context, title, message);
        this.llt = llt;
    }

    public interface OnCancelListener {
        void cancel();
    }

    public interface OnOkClickNoDismissListener {
        void onOkClickNoDismiss();
    }

    public interface OnOkClickLisenter {
        void onOkClick();
    }
}
