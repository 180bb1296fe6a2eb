/*
 * Runtime method annotation holding the settings for one call: the endpoint name in value(), plus
 * optional alias, version, a network pre-check switch, parameter style, request style, engine and
 * source. Every member except value() has a default, taken from the enums here and from
 * CaiNetConstants.DEFAULT_VERSION, so only value() must be given.
 */
package com.bravinex.mobile.caicommonkit.net_api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述: annotation,标注Net API Method的一些信息
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CaiNetApiMethod {

    /**
     * 接口名
     */
    String value();

    /**
     * 别名，如function名称
     */
    String alias() default "";


    /**
     * api version
     */
    String version() default CaiNetConstants.DEFAULT_VERSION;

    /**
     * 是否发起请求前，判断网络情况
     */
    boolean preNetCheck() default true;

    /**
     * 参数类型
     */
    ParamType paramType() default ParamType.Map;

    /**
     * req type
     */
    ReqType reqType() default ReqType.asyncUI;

    /**
     * 引擎ID
     */
    CaiNetEngineID engineID() default CaiNetEngineID.okHttp;

    /**
     * 接口来源
     */
    CaiApiSource source() default CaiApiSource.app;


    /**
     * How request parameters are supplied to the call; Map is the default.
     */
    enum ParamType {
        JSON,
        Map,
        Obj,
        Void
    }

    /**
     * How a call is run; asyncUI is the default.
     */
    enum ReqType {
        execute,
        async,
        asyncUI,
        observable
    }
}
