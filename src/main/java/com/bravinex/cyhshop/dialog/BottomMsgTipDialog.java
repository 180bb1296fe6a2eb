/*
 * Shows a bottom sheet with a title, a scrollable body and one action button, using the strings
 * given to the constructor. onCreate sizes the window to full width at the screen bottom, then
 * finds the views and binds the text. The close icon cancels the dialog. The bottom button
 * dismisses it and then calls the optional OnClickListener.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

public class BottomMsgTipDialog extends Dialog {
    private TextView contentView;
    private TextView titleView;
    private TextView bottomView;
    private OnClickListener listener;

    private final String contentText;
    private final String titleText;
    private final String bottomText;
    public BottomMsgTipDialog(Context context, String contentText, String titleText, String bottomText) {
        super(context, R.style.sign_dialog);
        this.contentText = contentText;
        this.titleText = titleText;
        this.bottomText = bottomText;
    }

    /**
     * Must run before bindText, which uses the views found here.
     */
    private void initViews(){
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        contentView = findViewById(R.id.tv_content);
        titleView = findViewById(R.id.tv_title);
        bottomView = findViewById(R.id.tv_bottom);
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback cannot keep it
                // open.
                dismiss();
                if(listener != null){
                    listener.onBottomClick();
                }
            }
        });
    }

    /**
     * 绑定数据
     */
    private void bindText(){
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setText(contentText);
        bottomView.setText(bottomText);
        titleView.setText(titleText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_msg_tip);
        // Zero decor padding together with the MATCH_PARENT width lets the sheet reach both screen
        // edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setWindowAnimations(R.style.PopAnimation);
        initViews();
        bindText();
    }

    /**
     * cancel() goes through the Dialog cancel path, so an OnCancelListener set on the dialog fires
     * for the close icon but not for the bottom button, which uses dismiss().
     */
    private void onCloseClick(View v){
        cancel();
    }

    public void setOnBottomClickListener(OnClickListener listener){
        this.listener = listener;
    }

    public interface OnClickListener{
        void onBottomClick();
    }
}
