/*
 * Retained at runtime so reflection can read a field's name and json flag. The defaults are an
 * empty name and json false.
 */
package com.bravinex.mobile.caicommonkit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CaiResult {
    /**
     * 注入的名字
     * */
    String name() default "";

    /**
     * json 数据自动解析
     * */
    boolean json() default false;

}
