/*
 * Holds 24 string-valued system parameters: on/off switches, tip texts, a telephone number and H5
 * page URLs. The constructor blanks every field to the empty string, getDefList returns a list of
 * 24 key names, and plain getters and setters move the values. Every value is a String, so switch
 * fields carry whatever text they are given and nothing here parses them.
 */
package com.bravinex.cyhshop.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemParamsBean implements Serializable {

    /**
     * With a fixed stream version id, an instance serialized under a different id fails to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4228644937674914095L;

    /**
     * Most field names start with a capital letter, but their accessors still use the usual get
     * and set prefix, as in getMyPageSlogan.
     */
    private String MyPageSlogan;
    private String ShoppingCartVibrationOnOff;
    //缺货标签
    private String ShortWeightTipsContent;
    private String PriceHideTipsText;
    /**
     * The four logging switches and the refresh switch below are strings, so a new instance reads
     * "" for them rather than a boolean false.
     */
    private String LogSwitch;
    private String LogSwitchAliyun;
    private String LogSwitchTimer;
    private String LogSwitchYM;
    private String HomeStorehouseCodeRefreshSwitch;
    private String DebtVersionSwitch;
    private String CustomerServiceTelephone;

    /**
     * This is the only field with a lower-case first letter, so its accessors are
     * getmPaaSH5WhiteUrls and setmPaaSH5WhiteUrls.
     */
    private String mPaaSH5WhiteUrls;
    /**
     * The URL fields default to "", so a check for null alone treats an unset URL as present.
     */
    private String MobileAboutChsUrl;
    private String MobileAboutUsUrl;
    private String MobileContactServiceUrl;
    private String MobileGoodsQualityReportUrl;
    private String MobileGoodsServiceUrl;
    private String MobileMessageCenterH5;
    private String MobileOverdraftDetailUrl;
    private String MobilePrivateProtocolUrl;
    private String MobileSecondKillUrl;
    private String MobileServiceProtocolUrl;
    /**
     * Kept as a String like the rest, so a reader needing a number must parse it, and
     * Integer.parseInt fails on the default "".
     */
    private String MobileVersionUpdateFatigueDegree;
    private String MobileMessageCenterFlag;

    /**
     * Sets all 24 fields to "", so a freshly built instance returns empty strings rather than null
     * from every getter. Java deserialization of this Serializable class does not run this
     * constructor, so fields restored from a stream keep the stream's values, null included.
     */
    public SystemParamsBean() {
        MyPageSlogan = "";
        ShoppingCartVibrationOnOff = "";
        ShortWeightTipsContent = "";
        PriceHideTipsText = "";
        LogSwitch = "";
        LogSwitchAliyun = "";
        LogSwitchTimer = "";
        LogSwitchYM = "";
        HomeStorehouseCodeRefreshSwitch = "";
        DebtVersionSwitch = "";
        CustomerServiceTelephone = "";
        mPaaSH5WhiteUrls = "";
        MobileAboutChsUrl = "";
        MobileAboutUsUrl = "";
        MobileContactServiceUrl = "";
        MobileGoodsQualityReportUrl = "";
        MobileGoodsServiceUrl = "";
        MobileMessageCenterH5 = "";
        MobileOverdraftDetailUrl = "";
        MobilePrivateProtocolUrl = "";
        MobileSecondKillUrl = "";
        MobileServiceProtocolUrl = "";
        MobileVersionUpdateFatigueDegree = "";
        MobileMessageCenterFlag = "";
    }


    /**
     * Builds a new mutable ArrayList on each call, so a caller may change it without affecting
     * later calls. It names 24 keys, the same count as the fields, but five keys carry underscores
     * the fields lack, such as Log_Switch beside LogSwitch and HomeStorehouseCodeRefresh_Switch
     * beside HomeStorehouseCodeRefreshSwitch. Log_Switch_Timer also comes before
     * Log_Switch_Aliyun, so key text and order do not line up with field names one for one.
     */
    public static List<String> getDefList(){
        List<String> dects = new ArrayList<>();
        dects.add("MyPageSlogan");
        dects.add("ShoppingCartVibrationOnOff");
        dects.add("ShortWeightTipsContent");
        dects.add("PriceHideTipsText");
        dects.add("Log_Switch");
        dects.add("Log_Switch_Timer");
        dects.add("Log_Switch_Aliyun");
        dects.add("Log_Switch_YM");
        dects.add("HomeStorehouseCodeRefresh_Switch");
        dects.add("DebtVersionSwitch");
        dects.add("CustomerServiceTelephone");
        dects.add("mPaaSH5WhiteUrls");
        dects.add("MobileAboutChsUrl");
        dects.add("MobileAboutUsUrl");
        dects.add("MobileContactServiceUrl");
        dects.add("MobileGoodsQualityReportUrl");
        dects.add("MobileGoodsServiceUrl");
        dects.add("MobileMessageCenterH5");
        dects.add("MobileOverdraftDetailUrl");
        dects.add("MobilePrivateProtocolUrl");
        dects.add("MobileSecondKillUrl");
        dects.add("MobileServiceProtocolUrl");
        dects.add("MobileVersionUpdateFatigueDegree");
        dects.add("MobileMessageCenterFlag");
        return dects;
    }

    /**
     * Getters return the field as stored: "" after the constructor, or whatever the last setter
     * passed, null included.
     */
    public String getCustomerServiceTelephone() {
        return CustomerServiceTelephone;
    }

    public String getDebtVersionSwitch() {
        return DebtVersionSwitch;
    }

    public String getHomeStorehouseCodeRefreshSwitch() {
        return HomeStorehouseCodeRefreshSwitch;
    }

    public String getLogSwitch() {
        return LogSwitch;
    }

    public String getLogSwitchAliyun() {
        return LogSwitchAliyun;
    }

    public String getLogSwitchTimer() {
        return LogSwitchTimer;
    }

    public String getLogSwitchYM() {
        return LogSwitchYM;
    }

    public String getMobileAboutChsUrl() {
        return MobileAboutChsUrl;
    }

    public String getMobileAboutUsUrl() {
        return MobileAboutUsUrl;
    }

    public String getMobileContactServiceUrl() {
        return MobileContactServiceUrl;
    }

    public String getMobileGoodsQualityReportUrl() {
        return MobileGoodsQualityReportUrl;
    }

    public String getMobileGoodsServiceUrl() {
        return MobileGoodsServiceUrl;
    }

    public String getMobileMessageCenterFlag() {
        return MobileMessageCenterFlag;
    }

    public String getMobileMessageCenterH5() {
        return MobileMessageCenterH5;
    }

    public String getMobileOverdraftDetailUrl() {
        return MobileOverdraftDetailUrl;
    }

    public String getMobilePrivateProtocolUrl() {
        return MobilePrivateProtocolUrl;
    }

    public String getMobileSecondKillUrl() {
        return MobileSecondKillUrl;
    }

    public String getMobileServiceProtocolUrl() {
        return MobileServiceProtocolUrl;
    }

    public String getMobileVersionUpdateFatigueDegree() {
        return MobileVersionUpdateFatigueDegree;
    }

    public String getMyPageSlogan() {
        return MyPageSlogan;
    }

    public String getPriceHideTipsText() {
        return PriceHideTipsText;
    }

    public String getShoppingCartVibrationOnOff() {
        return ShoppingCartVibrationOnOff;
    }

    public String getShortWeightTipsContent() {
        return ShortWeightTipsContent;
    }

    public String getmPaaSH5WhiteUrls() {
        return mPaaSH5WhiteUrls;
    }

    /**
     * Setters accept any string, null included, without trimming or validation. The capitalised
     * field needs no this qualifier because the parameter name differs in case.
     */
    public void setCustomerServiceTelephone(String customerServiceTelephone) {
        CustomerServiceTelephone = customerServiceTelephone;
    }

    public void setDebtVersionSwitch(String debtVersionSwitch) {
        DebtVersionSwitch = debtVersionSwitch;
    }

    public void setHomeStorehouseCodeRefreshSwitch(String homeStorehouseCodeRefreshSwitch) {
        HomeStorehouseCodeRefreshSwitch = homeStorehouseCodeRefreshSwitch;
    }

    public void setLogSwitch(String logSwitch) {
        LogSwitch = logSwitch;
    }

    public void setLogSwitchAliyun(String logSwitchAliyun) {
        LogSwitchAliyun = logSwitchAliyun;
    }

    public void setLogSwitchTimer(String logSwitchTimer) {
        LogSwitchTimer = logSwitchTimer;
    }

    public void setLogSwitchYM(String logSwitchYM) {
        LogSwitchYM = logSwitchYM;
    }

    public void setMobileAboutChsUrl(String mobileAboutChsUrl) {
        MobileAboutChsUrl = mobileAboutChsUrl;
    }

    public void setMobileAboutUsUrl(String mobileAboutUsUrl) {
        MobileAboutUsUrl = mobileAboutUsUrl;
    }

    public void setMobileContactServiceUrl(String mobileContactServiceUrl) {
        MobileContactServiceUrl = mobileContactServiceUrl;
    }

    public void setMobileGoodsQualityReportUrl(String mobileGoodsQualityReportUrl) {
        MobileGoodsQualityReportUrl = mobileGoodsQualityReportUrl;
    }

    public void setMobileGoodsServiceUrl(String mobileGoodsServiceUrl) {
        MobileGoodsServiceUrl = mobileGoodsServiceUrl;
    }

    public void setMobileMessageCenterFlag(String mobileMessageCenterFlag) {
        MobileMessageCenterFlag = mobileMessageCenterFlag;
    }

    public void setMobileMessageCenterH5(String mobileMessageCenterH5) {
        MobileMessageCenterH5 = mobileMessageCenterH5;
    }

    public void setMobileOverdraftDetailUrl(String mobileOverdraftDetailUrl) {
        MobileOverdraftDetailUrl = mobileOverdraftDetailUrl;
    }

    public void setMobilePrivateProtocolUrl(String mobilePrivateProtocolUrl) {
        MobilePrivateProtocolUrl = mobilePrivateProtocolUrl;
    }

    public void setMobileSecondKillUrl(String mobileSecondKillUrl) {
        MobileSecondKillUrl = mobileSecondKillUrl;
    }

    public void setMobileServiceProtocolUrl(String mobileServiceProtocolUrl) {
        MobileServiceProtocolUrl = mobileServiceProtocolUrl;
    }

    public void setMobileVersionUpdateFatigueDegree(String mobileVersionUpdateFatigueDegree) {
        MobileVersionUpdateFatigueDegree = mobileVersionUpdateFatigueDegree;
    }

    public void setMyPageSlogan(String myPageSlogan) {
        MyPageSlogan = myPageSlogan;
    }

    public void setPriceHideTipsText(String priceHideTipsText) {
        PriceHideTipsText = priceHideTipsText;
    }

    public void setShoppingCartVibrationOnOff(String shoppingCartVibrationOnOff) {
        ShoppingCartVibrationOnOff = shoppingCartVibrationOnOff;
    }

    public void setShortWeightTipsContent(String shortWeightTipsContent) {
        ShortWeightTipsContent = shortWeightTipsContent;
    }

    /**
     * Needs the this qualifier because the parameter has exactly the field's name.
     */
    public void setmPaaSH5WhiteUrls(String mPaaSH5WhiteUrls) {
        this.mPaaSH5WhiteUrls = mPaaSH5WhiteUrls;
    }
}
