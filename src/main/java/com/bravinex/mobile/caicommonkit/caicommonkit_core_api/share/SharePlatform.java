/*
 * String codes for the share platforms, grouped in an annotation kept only in source, so the
 * annotation is gone at runtime.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.share;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SharePlatform {
    String WECHAT = "WX";
    String QQ = "QQ";
    String DINGDING = "DD";
    String ALI_PAY = "A_LI_PAY";
}
