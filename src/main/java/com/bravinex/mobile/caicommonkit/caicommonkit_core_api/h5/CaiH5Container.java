/*
 * Marks an int as one of two container kinds. SOURCE retention means the annotation guides lint
 * only and is gone at runtime.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CaiH5Container {
    int CONTAINER_NATIVE = 0;
    int CONTAINER_WEB = 1;
}
