/*
 * Describes one block button in a banner: id, title, value, a status number, a message for the
 * disabled case and an app route. It is pure data, so blockStatus reads 0 and every string reads
 * null until set.
 */
package com.bravinex.cyhshop.ui.user.bean;

/**
 * banner中的按钮
 */
public class MineHeadBtn {

    private String appRoute;
    private String blockId;
    private int blockStatus;
    private String blockTitle;
    private String blockValue;
    /**
     * Only stored here; nothing in this class links it to blockStatus.
     */
    private String disableMsg;

    public String getAppRoute() {
        return appRoute;
    }

    public String getBlockId() {
        return blockId;
    }

    public int getBlockStatus() {
        return blockStatus;
    }

    public String getBlockTitle() {
        return blockTitle;
    }

    public String getBlockValue() {
        return blockValue;
    }

    public String getDisableMsg() {
        return disableMsg;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    public void setBlockTitle(String blockTitle) {
        this.blockTitle = blockTitle;
    }

    public void setBlockValue(String blockValue) {
        this.blockValue = blockValue;
    }

    public void setDisableMsg(String disableMsg) {
        this.disableMsg = disableMsg;
    }
}
