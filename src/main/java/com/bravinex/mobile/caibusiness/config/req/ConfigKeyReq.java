/*
 * Carries a list of keys and a module name as a plain mutable holder. Both fields start null and
 * change only through the setters.
 */
package com.bravinex.mobile.caibusiness.config.req;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class ConfigKeyReq {
    private List<String> key;
    private String moduleName;

    public List<String> getKey() {
        return key;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setKey(List<String> key) {
        this.key = key;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

}
