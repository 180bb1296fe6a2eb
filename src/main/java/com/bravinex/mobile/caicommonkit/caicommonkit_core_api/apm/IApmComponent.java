/*
 * Component contract for crash and exception reporting, free-text logging, extra key-value info,
 * and an enable switch.
 */
package com.bravinex.mobile.caicommonkit.caicommonkit_core_api.apm;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.IComponent;

import java.util.Map;

public interface IApmComponent extends IComponent {

    void setExtraInfo(Map<String, String> extraInfo);

    void reportCrash(Throwable ex);
    void logMessage(String msg);

    void logException(Throwable ex);

    void setEnabled(boolean enabled);

}
