/*
 * Maps each tool tag string to an icon resource id. Each constant pairs one MineToolsTag string
 * with a mipmap id, and the static getResId looks the id up by tag.
 */
package com.bravinex.cyhshop.ui.user.bean;

import com.bravinex.cyhshop.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public enum EMineToolsRes {

    STORE_MANAGE(MineToolsTag.storeManage, R.mipmap.icon_mine_store_manage),
    CUSTOMER_SERVICE(MineToolsTag.customerService, R.mipmap.icon_mine_custom_service),
    ABOUT_US(MineToolsTag.aboutUs, R.mipmap.icon_mine_about_us),
    RECEIVER(MineToolsTag.receiver, R.mipmap.icon_mine_receiver_list),
    SYSTEM_CONFIG(MineToolsTag.systemConfig, R.mipmap.icon_mine_setting),

    ;

    EMineToolsRes(String tag, int resId) {
        this.tag = tag;
        this.resId = resId;
    }

    private final String tag;

    private final int resId;

    public String getTag() {
        return tag;
    }

    public int getResId() {
        return resId;
    }

    /**
     * Scans in declared order and returns the first matching tag. For example, "receiver" gives
     * the receiver icon id, while an unknown or null tag returns 0.
     */
    public static int getResId(String tag) {
        for (EMineToolsRes res : values()) {
            if (res.getTag().equals(tag)) return res.resId;
        }
        return 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface MineToolsTag {
        String storeManage = "storeManage";
        String customerService = "customerService";
        String aboutUs = "aboutUs";
        String receiver = "receiver";
        String systemConfig = "systemConfig";
    }

}
