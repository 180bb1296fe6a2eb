/*
 * Groups a named list of CityBean entries with two int codes, style and type. It is plain data
 * whose ints default to 0 and whose name and list stay null until set.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.util.List;

public class SelectCityBean {
    private List<CityBean> cities;
    private String name;
    private int style;
    private int type;

    public SelectCityBean() {
    }

    public List<CityBean> getCities() {
        return cities;
    }

    public String getName() {
        return name;
    }

    public int getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public void setCities(List<CityBean> cities) {
        this.cities = cities;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }
}
