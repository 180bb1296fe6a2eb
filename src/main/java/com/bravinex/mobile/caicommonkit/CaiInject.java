package com.bravinex.mobile.caicommonkit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description: 带上这个注解的属性将会被注入进来
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CaiInject {
    /**
     * json 数据自动解析
     * */
    boolean json() default false;

    /**
     * 注入的名字
     * */
    String name() default "";

    /**
     * 注入的描述
     * */
    String desc() default "";

}
