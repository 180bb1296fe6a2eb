package com.bravinex.mobile.caibusinesskit.push.bean;

import androidx.annotation.Keep;

/**
 * One message type of the message center, with its unread count and latest message.
 */
@Keep
public class NavigationResp {
    private int messageTypeCode;
    private String messageTypeName;
    private String icon;
    private int unreadTotal;
    private String messageContent;
    private String sendTime;

    public int getMessageTypeCode() {
        return messageTypeCode;
    }

    public void setMessageTypeCode(int messageTypeCode) {
        this.messageTypeCode = messageTypeCode;
    }

    public String getMessageTypeName() {
        return messageTypeName;
    }

    public void setMessageTypeName(String messageTypeName) {
        this.messageTypeName = messageTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUnreadTotal() {
        return unreadTotal;
    }

    public void setUnreadTotal(int unreadTotal) {
        this.unreadTotal = unreadTotal;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
