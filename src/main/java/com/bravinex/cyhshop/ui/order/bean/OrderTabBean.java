package com.bravinex.cyhshop.ui.order.bean;

import java.io.Serializable;

/**
 * One order-list tab: type is the scene code the list is filtered by, title the tab text.
 */
public class OrderTabBean implements Serializable {
    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
