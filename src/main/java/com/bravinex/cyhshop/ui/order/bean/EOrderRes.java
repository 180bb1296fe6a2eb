package com.bravinex.cyhshop.ui.order.bean;

import com.bravinex.cyhshop.R;

public enum EOrderRes {
    /**
     * Status codes here are the OrderStatus codes, 10 to 60. A code added to one must be added to
     * the other, or getResId falls back to 0.
     */
    WAITING_PAY_RES(OrderStatus.WAITING_PAY, R.mipmap.ic_order_wait_pay)
    , WAITING_DELIVER_RES(OrderStatus.WAITING_DELIVER, R.mipmap.ic_order_wait_delivery)
    , WAITING_RECEIPT_RES(OrderStatus.WAITING_RECEIPT, R.mipmap.ic_order_wait_receipt)
    , ALREADY_OVER_RES(OrderStatus.ALREADY_OVER, R.mipmap.ic_order_over)
    , CANCELED_RES(OrderStatus.CANCELED, R.mipmap.ic_order_cancel)
    , REFUND_ALL_RES(OrderStatus.REFUND_ALL, R.mipmap.ic_order_refund_all);

    private int status, resId;

    EOrderRes(int status, int resId) {
        this.status = status;
        this.resId = resId;
    }

    /**
     * Linear scan over six constants. Returns 0 when no constant matches, and 0 is never a valid
     * Android resource id, so callers must treat it as no icon.
     */
    public static int getResId(int status) {
        for (EOrderRes value : values()) {
            if (value.getStatus() == status) {
                return value.resId;
            }
        }
        return 0;
    }

    public int getStatus() {
        return status;
    }

    public int getResId() {
        return resId;
    }
}
