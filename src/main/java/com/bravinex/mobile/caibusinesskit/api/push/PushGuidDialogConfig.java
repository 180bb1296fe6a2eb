package com.bravinex.mobile.caibusinesskit.api.push;

/**  
 * push引导配置
 */
public class PushGuidDialogConfig {
}
