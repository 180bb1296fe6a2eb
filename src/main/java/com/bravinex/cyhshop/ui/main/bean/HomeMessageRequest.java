/*
 * Holds the home-page request parameters as six String fields with getters and setters, and
 * implements Serializable so it can go through Java serialization.
 */
package com.bravinex.cyhshop.ui.main.bean;

import java.io.Serializable;

/**
 * 首页请求参数
 */
public class HomeMessageRequest implements Serializable {

    /**
     * activityType : 活动类型
     * bannerType : 位置
     * module : 模块
     * pageIndex : 当前页码
     * pageSize : 每页显示记录的条数
     * storehouseCode : 仓库号
     */

    private String activityType;
    private String bannerType;
    private String module;
    /**
     * pageIndex and pageSize are kept as text rather than numbers, so a caller sets values such as
     * "1" and "20", and no range is checked here.
     */
    private String pageIndex;
    private String pageSize;
    private String storehouseCode;

    /**
     * No constructor is declared, so the default one leaves all six fields null until they are
     * set.
     */
    public String getActivityType() {
        return activityType;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getModule() {
        return module;
    }

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStorehouseCode() {
        return storehouseCode;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStorehouseCode(String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }
}
