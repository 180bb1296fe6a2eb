/*
 * Describes one configurable button on the mine page: link id, name, type, remote icon, link url
 * and full link url, plus a local icon id. It has no logic beyond getters and setters. It is
 * Serializable with a fixed version id, so it can travel through serialization.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;

/**
 * 设置我的中的按钮
 */
public class GetMineButtonSetBean implements Serializable {

    private String fullLinkUrl;
    private String linkIcon;
    private String linkId;
    private String linkName;
    private String linkType;

    /**
     * This is an int, unlike the string icon, and it reads 0 when never set. Callers should treat
     * 0 as no local icon.
     */
    private int localLinkIcon;//用的本地图标

    private String linkUrl;

    /**
     * A fixed id keeps serialized instances readable; changing it breaks deserializing earlier
     * forms.
     */
    private static final long serialVersionUID = 7351427781639437007L;

    public String getFullLinkUrl() {
        return fullLinkUrl;
    }

    public String getLinkIcon() {
        return linkIcon;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLocalLinkIcon() {
        return localLinkIcon;
    }

    public void setFullLinkUrl(String fullLinkUrl) {
        this.fullLinkUrl = fullLinkUrl;
    }

    public void setLinkIcon(String linkIcon) {
        this.linkIcon = linkIcon;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setLinkName(String linkName) {
        this.linkName = linkName;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLocalLinkIcon(int localLinkIcon) {
        this.localLinkIcon = localLinkIcon;
    }

}
