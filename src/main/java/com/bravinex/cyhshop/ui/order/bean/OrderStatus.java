/*
 * Defines six order status codes, 10 to 60 in steps of ten. The Val annotation lets lint flag any
 * other int value.
 */
package com.bravinex.cyhshop.ui.order.bean;

import androidx.annotation.IntDef;

public interface OrderStatus {

    @IntDef(value = {WAITING_PAY, WAITING_DELIVER, WAITING_RECEIPT, ALREADY_OVER, CANCELED, REFUND_ALL})
    @interface Val {

    }

    int WAITING_PAY = 10;
    int WAITING_DELIVER = 20;
    int WAITING_RECEIPT = 30;
    int ALREADY_OVER = 40;
    int CANCELED = 50;
    int REFUND_ALL = 60;
}
