/*
 * Holds one config entry as three strings: its key, its value and a timestamp. It has plain
 * getters and setters and does no parsing or validation.
 */
package com.bravinex.mobile.caibusiness.config.resp;

import androidx.annotation.Keep;

@Keep
public class ConfigResp {

    private String configKey;
    /**
     * The timestamp stays text here, so any comparison by time must parse it first.
     */
    private String configTimestamp;
    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigTimestamp() {
        return configTimestamp;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public void setConfigTimestamp(String configTimestamp) {
        this.configTimestamp = configTimestamp;
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
    }
}
