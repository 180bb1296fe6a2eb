/*
 * Plain holder for one banner's id, name, photo and app route string. It has getters and setters
 * only, with no validation, so every field is null until set.
 */
package com.bravinex.cyhshop.ui.user.bean;

public class AdvBanner {

    /**
     * The route is kept as an opaque string; nothing here parses or checks it.
     */
    private String appRoute;
    private String bannerId;
    private String bannerName;
    private String photo;

    public String getAppRoute() {
        return appRoute;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getBannerName() {
        return bannerName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setAppRoute(String appRoute) {
        this.appRoute = appRoute;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBannerName(String bannerName) {
        this.bannerName = bannerName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
