/*
 * Shows a list of red packets in a dialog stretched to MATCH_PARENT in both directions. onCreate
 * sizes the window, finds the views and wires both buttons. It attaches an adapter only when a
 * list came in through the constructor. setOnCloseListener must be called before either button is
 * tapped.
 */
package com.bravinex.cyhshop.ui.market.coupon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.ui.market.adapter.RedPacketHomeAdapter;
import com.bravinex.cyhshop.ui.market.bean.RedPacketList;

/**
 * Full-screen red packet list dialog. The close icon and the confirm button both dismiss it and
 * then call OnCloseListener.
 */
public class ShowRedPacketHomeDialog extends Dialog {
    private RedPacketList redPacketList;
    /**
     * Kept from the constructor; the layout manager below is built from the dialog's own
     * getContext() instead.
     */
    Context context;
    OnCloseListener listener;
    private RecyclerView recyclerView;

    public interface OnCloseListener {
        public void onClose();
    }

    public ShowRedPacketHomeDialog(@NonNull Context context, RedPacketList redPacketList) {
        super(context, R.style.custom_dialog);
        this.context = context;
        this.redPacketList = redPacketList;
    }

    /**
     * Leaves redPacketList null, so the list shows no items.
     */
    public ShowRedPacketHomeDialog(@NonNull Context context) {
        super(context, R.style.custom_dialog);
        this.context = context;
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window attributes are changed and written back after super.onCreate so the dialog is
        // centered and covers the whole window.
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);
        recyclerView = findViewById(R.id.recy_red_packet);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // listener is called without a null check, so it must be set before this click can
                // happen; dismiss runs first.
                listener.onClose();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onClose();

            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the two-argument constructor sets redPacketList; without it no adapter is attached.
        if (redPacketList != null) {
            RedPacketHomeAdapter adapter = new RedPacketHomeAdapter(redPacketList.getRedpapers());
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void show() {
        // Only delegates to Dialog.show(), which runs onCreate on the first show.
        super.show();
    }
}
