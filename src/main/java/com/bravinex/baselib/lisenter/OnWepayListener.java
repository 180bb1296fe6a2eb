/*
 * Payment callback: success carries an order info string, failure a message and an int type.
 */
package com.bravinex.baselib.lisenter;

public interface OnWepayListener {

    void onSuccess(String orderInfo);

    void onError(String message, int type);
}
