/*
 * Wraps a list of StoreCategoryItem entries, which stays null until setList is called.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.util.List;

public class StoreCategoryList {
    private List<StoreCategoryItem> list;

    public List<StoreCategoryItem> getList() {
        return list;
    }

    public void setList(List<StoreCategoryItem> list) {
        this.list = list;
    }
}
