/*
 * Shows a title, a message, and ok and cancel buttons. The constructor chosen decides whether
 * custom button labels or a left-aligned message are used. onCreate binds the views and wires the
 * buttons, so the view getters return null until it has run. The ok button calls okListener and
 * then dismisses, and separately calls okNoDismissListener without dismissing. The cancel button
 * calls cancelListener and always dismisses.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

public class SureAndCancelDialog extends Dialog {

    private String title;
    private String message;
    private String cancel;
    private String sure;
    /**
     * Set only by the constructor that takes a boolean; false keeps the message gravity from the
     * layout.
     */
    private boolean leftAlignMessage;
    private TextView titleView;
    private TextView messageView;
    private TextView okView;
    private TextView cancelView;
    private SureAndCancelDialog.OnOkClickLisenter okListener;
    private SureAndCancelDialog.OnOkClickNoDismissListener okNoDismissListener;
    private SureAndCancelDialog.OnCancelListener cancelListener;

    public SureAndCancelDialog(Context context, String title, String message) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.message = message;
    }

    /**
     * This getter and the two below return null before onCreate, so callers can style the views
     * only after the dialog has been shown.
     */
    public TextView getCancelView() {
        return this.cancelView;
    }

    public TextView getOkView() {
        return this.okView;
    }

    public TextView getTitleView() {
        return this.titleView;
    }

    /**
     * This overloads Dialog's setOnCancelListener because it takes this class's own interface. The
     * listener fires only on the cancel button, not on the back key or an outside tap.
     */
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
        this.titleView = (TextView) this.findViewById(R.id.tv_title);
        this.titleView.setText(this.title);
        this.messageView = (TextView) this.findViewById(R.id.tv_msg);
        if (this.leftAlignMessage) {
            this.messageView.setGravity(Gravity.LEFT);
        }

        this.messageView.setText(this.message);
        this.okView = (TextView) this.findViewById(R.id.btn_ok);
        this.cancelView = (TextView) this.findViewById(R.id.btn_cancel);
        // A null or empty label keeps the button text from the layout; the same rule applies to
        // the ok label below.
        if (!TextUtils.isEmpty(this.cancel)) {
            this.cancelView.setText(this.cancel);
        }

        if (!TextUtils.isEmpty(this.sure)) {
            this.okView.setText(this.sure);
        }

        this.okView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The dialog closes only when okListener is set. With only okNoDismissListener
                // set, it stays open after the tap. With both set, okListener runs, the dialog is
                // dismissed, and then the no-dismiss callback runs.
                if (SureAndCancelDialog.this.okListener != null) {
                    SureAndCancelDialog.this.okListener.onOkClick();
                    SureAndCancelDialog.this.dismiss();
                }

                if (SureAndCancelDialog.this.okNoDismissListener != null) {
                    SureAndCancelDialog.this.okNoDismissListener.onOkClickNoDismiss();
                }

            }
        });
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SureAndCancelDialog.this.cancelListener != null) {
                    SureAndCancelDialog.this.cancelListener.cancel();
                }

                // Runs whether or not a cancel listener is set.
                SureAndCancelDialog.this.dismiss();
            }
        });
    }

    /**
     * The labels are stored after the chained constructor and are read in onCreate, which runs
     * when the dialog is first shown.
     */
    public SureAndCancelDialog(Context context, String title, String message, String cancel, String sure) {
        this(context, title, message);
        this.cancel = cancel;
        this.sure = sure;
    }

    public SureAndCancelDialog(Context context, String title, String message, boolean leftAlignMessage) {
        this(context, title, message);
        this.leftAlignMessage = leftAlignMessage;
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
