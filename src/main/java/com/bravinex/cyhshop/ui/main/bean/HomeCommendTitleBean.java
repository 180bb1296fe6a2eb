/*
 * Serializable holder for a recommendation title: an integer recommendId plus a name and a sub
 * name, set and read through plain getters and setters with no validation.
 */
package com.bravinex.cyhshop.ui.main.bean;

import java.io.Serializable;

public class HomeCommendTitleBean implements Serializable {

    /**
     * recommendId reads 0 until set.
     */
    private int recommendId;
    private String recommendName;
    private String subName;

    public int getRecommendId() {
        return recommendId;
    }

    public String getRecommendName() {
        return recommendName;
    }

    public String getSubName() {
        return subName;
    }

    public void setRecommendId(int recommendId) {
        this.recommendId = recommendId;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
