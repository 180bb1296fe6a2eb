/*
 * Header item for the city list that carries a title and a list of history cities, which
 * SelectCityAdapter shows as a nested grid. It opts out of index text: getTarget returns null and
 * isNeedToPinyin returns false.
 */
package com.bravinex.cyhshop.ui.user.bean;

import com.bravinex.cyhshop.view.IndexBar.bean.BaseIndexPinyinBean;

import java.util.List;

public class CityHeaderBean extends BaseIndexPinyinBean {

    private List<CityBean> historyList;
    private int itemType;
    private String name;
    private String suspensionTag;

    public CityHeaderBean() {
    }

    /**
     * itemType is not set here, so it stays 0 unless setItemType is called afterwards, and name
     * stays null.
     */
    public CityHeaderBean(String suspensionTag, List<CityBean> historyList, String baseIndexTag) {
        this.historyList = historyList;
        this.suspensionTag = suspensionTag;
        setBaseIndexTag(baseIndexTag);
    }

    public List<CityBean> getHistoryList() {
        return historyList;
    }

    public int getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public String getSuspensionTag() {
        return suspensionTag;
    }

    public void setHistoryList(List<CityBean> historyList) {
        this.historyList = historyList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns this so the setter can be chained, unlike the other setters here.
     */
    public CityHeaderBean setSuspensionTag(String suspensionTag) {
        this.suspensionTag = suspensionTag;
        return this;
    }

    @Override
    public String getTarget() {
        return null;
    }


    @Override
    public boolean isNeedToPinyin() {
        return false;
    }

}
