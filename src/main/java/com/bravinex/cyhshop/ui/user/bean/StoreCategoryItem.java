package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;

/**
 * One store business type: name is shown in the picker, typeId is sent as businessTypeId.
 */
public class StoreCategoryItem implements Serializable {
    private String typeId;
    private String name;

    public String getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
