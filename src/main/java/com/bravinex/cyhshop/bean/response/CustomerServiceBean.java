/*
 * Plain holder for customer service settings: a call center group id, an int channel selector, and
 * a URL and title for an Aliyun customer service page. It has no logic and implements neither
 * Parcelable nor Serializable. Each getter returns what its setter stored.
 */
package com.bravinex.cyhshop.bean.response;

public class CustomerServiceBean {

    private String callCenterGroupId;
    /**
     * Stays 0 when unset; what each channel value selects is decided by the code that reads it.
     */
    private int customerServiceChannel;
    private String aliyunCustomerServiceUrl;
    private String aliyunCustomerServiceTitle;

    public String getAliyunCustomerServiceTitle() {
        return aliyunCustomerServiceTitle;
    }

    public String getAliyunCustomerServiceUrl() {
        return aliyunCustomerServiceUrl;
    }

    public String getCallCenterGroupId() {
        return callCenterGroupId;
    }

    public int getCustomerServiceChannel() {
        return customerServiceChannel;
    }

    public void setAliyunCustomerServiceTitle(String aliyunCustomerServiceTitle) {
        this.aliyunCustomerServiceTitle = aliyunCustomerServiceTitle;
    }

    public void setAliyunCustomerServiceUrl(String aliyunCustomerServiceUrl) {
        this.aliyunCustomerServiceUrl = aliyunCustomerServiceUrl;
    }

    public void setCallCenterGroupId(String callCenterGroupId) {
        this.callCenterGroupId = callCenterGroupId;
    }

    public void setCustomerServiceChannel(int customerServiceChannel) {
        this.customerServiceChannel = customerServiceChannel;
    }
}
