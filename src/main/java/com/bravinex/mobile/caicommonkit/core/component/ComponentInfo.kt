/*
 * Pairs an IComponent with its MountedNode and an Int priority; the attached flag is volatile, so
 * a write on one thread is visible to reads on others.
 */
package com.bravinex.mobile.caicommonkit.core.component

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.MountedNode

class ComponentInfo(
    val priority: Int,
    val node: MountedNode,

    val component: IComponent
) {
    @Volatile
    var attached = false
}
