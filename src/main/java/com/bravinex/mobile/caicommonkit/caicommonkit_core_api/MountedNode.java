/*
 * Three mount points a CaiComponent can name. appCreate is the annotation's default.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

/**
 * description: 挂载的位置
 */
public enum MountedNode {
    appCreate,
    appCreateThread,
    lazy
}
