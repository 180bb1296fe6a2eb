package com.bravinex.baselib.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @ Describe Dagger2 的自定义注解 Activity
 */
@Documented
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface YCActivityScope {
}
