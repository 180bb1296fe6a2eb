/*
 * Loading dialog that shows a Lottie animation with an optional text message, using a style with
 * no background. Views are looked up in onCreate, so lottieView stays null until the dialog is
 * first shown. show() restarts the animation on each later show, and dismissLoading stops it
 * before closing.
 */
package com.bravinex.baselib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravinex.baselib.R;
import com.bravinex.baselib.utils.UIUtils;

public class YCLoadingDialog extends Dialog {

    TextView messageView;
    LottieAnimationView lottieView;
    LinearLayout backgroundLayout;
    String message;

    public YCLoadingDialog(Context context) {
        this(context,null);
    }

    public YCLoadingDialog(Context context, String message) {
        super(context, R.style.custom_dialog_no_bg);
        this.message=message;
    }

    private void initViews(){
        messageView = findViewById(R.id.tv_msg);
        backgroundLayout = findViewById(R.id.ll_bg);
        lottieView = findViewById(R.id.lottie_loading);
        // With no message, the text is hidden and the backing layout is made transparent, so only
        // the animation shows.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
            messageView.setVisibility(View.VISIBLE);
        } else {
            messageView.setVisibility(View.GONE);
            backgroundLayout.setBackgroundColor(UIUtils.getColor(R.color.transparent));
        }
        lottieView.playAnimation();
    }

    /**
     * Requires the dialog to have been shown once, because lottieView is only assigned in
     * onCreate.
     */
    public void dismissLoading() {
        lottieView.cancelAnimation();
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading_view);
        // Taps outside the dialog do not close it, so it stays up until dismissed in code.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    @Override
    public void show() {
        super.show();
        // On the first show, onCreate has already started the animation; the null check covers the
        // case where creation has not run.
        if (lottieView != null) lottieView.playAnimation();
    }
}
