/*
 * Holds three text fields of an order's delivery details, read and written only through plain
 * getters and setters. OrderDetailBean carries one as its deliveryInfo, and no method here checks
 * or formats the values.
 */
package com.bravinex.cyhshop.ui.order.bean;

public class DeliveryInfoBean {

    /**
     * address : {{address}}
     * annotation : {{receiverPhone}}-{{receiverName}}
     * receiver : {{receiverTelephone}}
     */
    private String address;
    private String annotation;
    private String receiver;

    public String getAddress() {
        return address;
    }

    public String getAnnotation() {
        return annotation;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }
}
