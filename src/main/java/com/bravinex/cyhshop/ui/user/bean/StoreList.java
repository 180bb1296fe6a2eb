/*
 * Wraps a list of StoreListItem entries, which stays null until setList is called.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.util.List;

public class StoreList {
    private List<StoreListItem> list;

    public List<StoreListItem> getList() {
        return list;
    }

    public void setList(List<StoreListItem> list) {
        this.list = list;
    }
}
