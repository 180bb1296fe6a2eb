package com.bravinex.mobile.caicommonkit.net_api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述: annotation,标注Net API类的一些基本信息
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CaiNetApi {
    /**
     * api别名,可以与功能描述相关
     */
    String alias() default "";

    /**
     * API 协议版本
     */
    CaiNetProtocol protocolVersion() default CaiNetProtocol.v2;

}
