/*
 * Shows a full-width dialog with a title and a service text in which each "|" becomes a line
 * break; the sure button and the dismiss area both only close it.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinex.cyhshop.R;

public class ProductServiceDialog extends Dialog {
    private Context context;
    private String titleText;
    private String serviceText;
    private RelativeLayout dismissLayout;

    public ProductServiceDialog(Context context, String titleText, String serviceText) {
        super(context, R.style.sign_dialog);
        this.titleText = titleText;
        this.serviceText = serviceText;
        this.context = context;
    }

    private void onSureClicked(View v) {
        dismiss();
    }

    private void onDismissClicked(View v) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_service_dialog);
        Window window = getWindow();
        // The window layout is set after the content view, so the dialog spans the screen width
        // and is only as tall as its content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_title)).setText(titleText);

        dismissLayout = (RelativeLayout) findViewById(R.id.ll_dismiss);
        TextView sureText = (TextView) findViewById(R.id.tv_sure);
        TextView service = (TextView) findViewById(R.id.text_service);
        // serviceText must not be null because replace is called on it; "A|B" is shown as "A" and
        // "B" on two lines.
        service.setText(serviceText.replace("|", "\n"));

        sureText.setOnClickListener(v -> onSureClicked(v));
        dismissLayout.setOnClickListener(v -> onDismissClicked(v));
    }

}
