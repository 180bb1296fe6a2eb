/*
 * Three yes/no hooks, each given a context and an untyped message, deciding whether to show a
 * notification, handle a click or handle a custom message.
 */
package com.bravinex.mobile.caibusinesskit.api.push;

import android.content.Context;

import androidx.annotation.NonNull;

/**  
 * 友盟消息处理接口
 */
public interface CaiUMDelegateHandler {

    boolean shouldShowNotification(@NonNull Context context, @NonNull Object message);

    boolean shouldHandleClick(@NonNull Context context, @NonNull Object message);

    boolean shouldHandleCustom(@NonNull Context context, @NonNull Object message);
}
