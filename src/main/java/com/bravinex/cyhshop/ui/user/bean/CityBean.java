/*
 * City entry for the indexed city list. It holds a display name, an index character and a number,
 * and can hold a nested located city and a history list of further CityBean objects. getTarget
 * hands back the city name. itemType is plain stored state read back by getItemType.
 */
package com.bravinex.cyhshop.ui.user.bean;

import com.bravinex.cyhshop.view.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class CityBean extends BaseIndexPinyinBean implements Serializable {

    /**
     * A fixed id keeps serialized instances readable; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = 4040358154283066154L;

    private String character;
    private String cityName;

    //当前定位城市
    private CityBean locationCity;

    private List<CityBean> historyList;
    private int itemType;

    public String getCharacter() {
        return character;
    }

    public String getCityName() {
        return cityName;
    }

    public int getCityNumber() {
        return cityNumber;
    }

    public List<CityBean> getHistoryList() {
        return historyList;
    }

    public int getItemType() {
        return itemType;
    }

    public CityBean getLocationCity() {
        return locationCity;
    }

    public String getTarget() {
        return cityName;
    }

    public void setCharacter(String character) {
        this.character = character;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityNumber(int cityNumber) {
        this.cityNumber = cityNumber;
    }

    public void setHistoryList(List<CityBean> historyList) {
        this.historyList = historyList;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLocationCity(CityBean locationCity) {
        this.locationCity = locationCity;
    }

    /**
     * Declared after the methods but still an ordinary field; it is 0 until setCityNumber is
     * called.
     */
    private int cityNumber;


}
