/*
 * Holds the config keys for app start and a business-maintained map of default config values as
 * string pairs, through plain getters and setters. Nothing here fills, merges or checks them, and
 * both fields stay null until set.
 */
package com.bravinex.mobile.caibusiness.config.entry;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Map;

/**
 * Description:配置管理组件领域逻辑承接动作实体，应用于：本地默认配置 , 存储默认配置
 */
@Keep
public class CaiAppDefaultConfigEntry {

    /**
     * The getter hands back this same list reference, so a caller that changes it changes this
     * entry too.
     */
    private List<String> appStartKeys;
    /**
     * 业务层维护默认配置
     */
    private Map<String, String> defaultLocalConfigMap;

    public List<String> getAppStartKeys() {
        return appStartKeys;
    }

    public Map<String, String> getDefaultLocalConfigMap() {
        return defaultLocalConfigMap;
    }

    public void setAppStartKeys(List<String> appStartKeys) {
        this.appStartKeys = appStartKeys;
    }

    public void setDefaultLocalConfigMap(Map<String, String> defaultLocalConfigMap) {
        this.defaultLocalConfigMap = defaultLocalConfigMap;
    }
}
