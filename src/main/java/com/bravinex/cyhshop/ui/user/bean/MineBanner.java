/*
 * Pairs a size count with a list of banners. Nothing ties size to the list's length, so the two
 * are set separately.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.util.List;

public class MineBanner {

    private int size;
    private List<AdvBanner> bannerList;

    public List<AdvBanner> getBannerList() {
        return bannerList;
    }

    public int getSize() {
        return size;
    }

    public void setBannerList(List<AdvBanner> bannerList) {
        this.bannerList = bannerList;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
