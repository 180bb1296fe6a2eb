/*
 * Single-method callback that receives a CaiException for handling.
 */
package com.bravinex.cyhshop.net;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public interface INetExceptionHandler {
    void handleException(CaiException exception);
}
