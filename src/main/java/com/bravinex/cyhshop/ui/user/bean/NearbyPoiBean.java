/*
 * Holds one page of nearby places as a list of PoiInfosBean. Each place has a name, an address,
 * string coordinates and a delivery flag, and the map-page adapters read the name and address.
 */
package com.bravinex.cyhshop.ui.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Points of interest near a location; records holds one page of them.
 */
public class NearbyPoiBean implements Serializable {
    /**
     * Stays null until set, so callers must handle a missing page themselves.
     */
    private List<PoiInfosBean> records;

    public List<PoiInfosBean> getRecords() {
        return records;
    }

    public void setRecords(List<PoiInfosBean> records) {
        this.records = records;
    }

    /**
     * One place: ifCanSend tells whether goods can be delivered there.
     */
    public static class PoiInfosBean implements Serializable {
        private String name;
        private String address;
        /**
         * Coordinates are kept as strings, so callers parse them before any numeric use; no format
         * or range is checked here.
         */
        private String longitude;
        private String latitude;
        /**
         * Defaults to false, so a place counts as not deliverable unless the flag is set.
         */
        private boolean ifCanSend;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public boolean isIfCanSend() {
            return ifCanSend;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setIfCanSend(boolean ifCanSend) {
            this.ifCanSend = ifCanSend;
        }
    }
}
