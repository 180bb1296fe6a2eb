/*
 * Plain data holder that fastjson fills from the CDN auth JSON in
 * ConfigHelper.getCdnUrlAuthConfig; @Keep keeps minification from stripping the fields and
 * accessors that the parser binds to.
 */
package com.bravinex.cyhshop.common.config;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CDNUrlAuthConfig {

    /**
     * 远程鉴权的h值前缀
     */
    private String remote_auth_h_prefix;

    /**
     * URL鉴权参数
     */
    private List<String> url_auth_params;

    public String getRemote_auth_h_prefix() {
        return remote_auth_h_prefix;
    }

    public List<String> getUrl_auth_params() {
        return url_auth_params;
    }

    public void setRemote_auth_h_prefix(String remote_auth_h_prefix) {
        this.remote_auth_h_prefix = remote_auth_h_prefix;
    }

    public void setUrl_auth_params(List<String> url_auth_params) {
        this.url_auth_params = url_auth_params;
    }
}
