/*
 * Shows a full-width dialog for phoning a dedicated salesperson or customer service. The
 * salesperson row appears only when a service phone number is given, and the name is shown inside
 * its label. Each call row dials through UtilTools.callPhone, dismisses the dialog and reports its
 * own click event. The background area and the cancel text only dismiss the dialog.
 */
package com.bravinex.cyhshop.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;

/**
 * 拨打专属销售或客服电话
 */

public class HomeCallPhoneDialog extends Dialog {
    String servicePhone,name;
    private Context context;

    private TextView servicePhoneView;
    private TextView cancelView;
    private TextView nameView;
    private LinearLayout phoneLayout;
    private RelativeLayout dismissLayout;

    private OnOkClickLisenter okListener;
    public HomeCallPhoneDialog(Context context, String name, String servicePhone) {
        super(context, R.style.sign_dialog);
        this.context = context;
        this.servicePhone = servicePhone;
        this.name = name;
    }

    public void setOnOkClickListener(OnOkClickLisenter listener){
        this.okListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_call);
        // Runs after setContentView so the window spans the screen width and wraps its height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        nameView = findViewById(R.id.tv_bd_name);
        servicePhoneView = findViewById(R.id.tv_call_service_phone);
        cancelView = findViewById(R.id.tv_canel);
        phoneLayout = findViewById(R.id.ll_bd_phone);
        dismissLayout = findViewById(R.id.ll_dismiss);
        // With an empty or null number the salesperson row is hidden and gets no click handler, so
        // its label is never set.
        if (!TextUtils.isEmpty(servicePhone)) {
            phoneLayout.setVisibility(View.VISIBLE);
            nameView.setText("联系专属销售【"+name+"】");
            phoneLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials first, then closes the dialog, then logs the contact-sales event.
                    UtilTools.callPhone(context, servicePhone);
                    dismiss();
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.homeContactSalesEvent);
                }
            });
        } else {
            phoneLayout.setVisibility(View.GONE);
        }
        servicePhoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the salesperson row, but reports the customer-service event
                // instead.
                UtilTools.callPhone(context, SystemParamUtil.getBaseUrl());
                dismiss();
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.homeCallCustomerServiceEvent);
            }
        });
        // Both the background area and the cancel text close the dialog and call no listener.
        dismissLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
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
