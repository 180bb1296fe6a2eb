/*
 * Full-width dialog that shows an error title and message given to the constructor, with one
 * button to close it and one to contact service. onCreate looks up the views in initViews and only
 * then sets the two texts, since the text views are null before that.
 */
package com.bravinex.cyhshop.ui.order.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;

/**
 * 虚拟号错误提示对话框
 */
public class VirtualPhoneErrorDialog extends Dialog {

    private BoldTextView titleText;
    private AppCompatTextView contentText;

    private final String title;
    private final String content;

    public VirtualPhoneErrorDialog(Context context, String title, String content) {
        super(context, R.style.sign_dialog);
        this.title = title;
        this.content = content;
    }

    private void initViews() {
        titleText = findViewById(R.id.tv_title);
        contentText = findViewById(R.id.tv_content);
        // Cancel only closes; it sends no callback.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Dismisses first, then notifies the listener if one is set; the listener is read at click
        // time, so it may be set before or after the dialog is shown.
        findViewById(R.id.tv_call_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (null != controlListener) {
                    controlListener.onCallServiceClick();
                }
            }
        });
    }

    private OnControlListener controlListener;

    public void setControlListener(OnControlListener controlListener) {
        this.controlListener = controlListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_virtual_phone_error);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initViews();

        titleText.setText(title);
        contentText.setText(content);
    }

    public interface OnControlListener {
        void onCallServiceClick();
    }

}
