/*
 * Marks a type with a page name, kept at runtime so it can be read by reflection.
 */
package com.bravinex.mobile.caicommonkit.log_api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CaiLogPage {
    /**
     * 页面名称
     */
    String name();
}
