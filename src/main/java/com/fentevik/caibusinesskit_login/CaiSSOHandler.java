package com.fentevik.caibusinesskit_login;

import com.fentevik.caibusinesskit_login.api.IAuthListener;

/**
 * 第三方登录处理的基类
 *
 * @see com.fentevik.caibusinesskit_login.PlatformConfig.Platform
 */
public abstract class CaiSSOHandler {
    /**
     * 第三方登录是否可用，默认可用
     *
     * @return 返回true，代表可用
     */
    public boolean isAvailable() {
        // Defaults report available and do nothing on authorize or configure. A subclass overrides
        // only the hooks its platform needs.
        return true;
    }

    /**
     * 执行第三方的授权行为
     *
     * @param listener 回调
     */
    public void authorize(IAuthListener listener) {
    }

    /**
     * 设置平台配置
     *
     * @param platform 平台
     */
    public void configure(PlatformConfig.Platform platform) {
    }
}
