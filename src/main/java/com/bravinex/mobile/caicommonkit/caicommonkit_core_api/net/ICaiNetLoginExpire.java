/*
 * Called with the triggering exception when the login has expired.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

public interface ICaiNetLoginExpire {
    /**
     * 当登录过期时执行的操作
     */
    void onLoginExpire(CaiException exception);
}
