/*
 * Marks a method with an int interval, 250 by default, kept at runtime so reflection can read it.
 */
package com.bravinex.mobile.caicommonkit.core.asm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodDebounce {
    int value() default 250;
}
