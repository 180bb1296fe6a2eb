/*
 * Runtime annotation for component types, giving a mount node and a priority. It also holds shared
 * component-name string constants, each starting with an underscore.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description: 基础组件的初始化注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface CaiComponent {

    // Components without an explicit node mount at appCreate.
    MountedNode node() default MountedNode.appCreate;

    // -1 is the value used when no priority is given.
    int priority() default -1;

    String APM_COMPONENT = "_ApmComponent";
    String UM_APM_COMPONENT = "_UMApmComponent";
    String LOG_COMPONENT = "_LogComponent";
    String CHANNEL_COMPONENT = "_ChannelComponent";
    String HOTFIX_COMPONENT = "_hotfixComponent";
    String SHARE_COMPONENT = "_ShareComponent";
    String BRIDGE_COMPONENT = "_BridgeComponent";
    String CAMERA = "_Camera";

    /**
     * 网络请求框架
     * */
    String NET_COMPONENT = "_NetComponent";
    String NET_MPAAS_SUPPORT = "_NetmPaaSSupport";
    String N_COMPONENT = "_NComponent";

    String H5_COMPONENT = "_H5Component";

}
