/*
 * Turns app actions into analytics events. Each public method packs its arguments into a new
 * HashMap under fixed key names. It then passes the map, an event name and a level from 1 to 4 to
 * the ILogComponent that Cai.getComponentByClass returns. The level-named methods go through two
 * private senders, which look the component up again on every call and return quietly when none is
 * registered, so an event raised before registration is dropped, not stored. reportEvent goes to
 * setPageName instead, and the class keeps no state between calls.
 */
package com.bravinex.cyhshop.utils.log;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 日志埋点
 */

public class ChsLogClickUtil {
    /**
     * 售后详情
     */
    public static void logRefundDetailClick(String refundId,String source){
        // Keys are put without null checks, so a null refundId or source still enters the map as a
        // null value; the event goes out at level two.
        Map<String, Object> param = new HashMap<>();
        param.put("source", source);
        param.put("refundId", refundId);
        reportEventLevelTwoWithParams(EventIdConstant.refundDetailClickEvent, param);
    }

    /**
     * Only hands eventName to the log component through setPageName. Unlike the reportEventLevel
     * methods, it never calls logAndroidEventWithoutParams or logAndroidEvent. If no ILogComponent
     * is registered, nothing happens.
     */
    public static void reportEvent(String eventName) {
        ILogComponent logComponent = Cai.getComponentByClass(ILogComponent.class);
        if (logComponent == null) {
            return;
        }
        logComponent.setPageName(eventName);
    }


    /**
     * The component is looked up on each call rather than cached, so one registered later is used
     * from the next event on; this path sends no parameter map.
     */
    private static void sendEventWithType(String eventName, int level) {
        ILogComponent logComponent = Cai.getComponentByClass(ILogComponent.class);
        if (logComponent == null) {
            return;
        }
        logComponent.logAndroidEventWithoutParams(eventName, level);
    }

    /**
     * Same lookup and quiet return as sendEventWithType; params is handed on as given, and every
     * WithParams wrapper reaches logAndroidEvent only through here.
     */
    private static void sendEventWithTypeAndParams(String eventName, int level, Map<String, Object> params) {
        ILogComponent logComponent = Cai.getComponentByClass(ILogComponent.class);
        if (logComponent == null) {
            return;
        }
        logComponent.logAndroidEvent(eventName, level, params);
    }


    /**
     * The eight wrappers differ only in the level literal (One is 1, Two is 2, Three is 3, Four is
     * 4), e.g. reportEventLevelFourWithParams("x", p) ends in logAndroidEvent("x", 4, p).
     */
    public static void reportEventLevelTwo(String eventName) {
        sendEventWithType(eventName, 2);
    }

    public static void reportEventLevelTwoWithParams(String eventName, Map<String, Object> params) {
        sendEventWithTypeAndParams(eventName, 2, params);
    }

    public static void reportEventLevelOne(String eventName) {
        sendEventWithType(eventName, 1);
    }

    public static void reportEventLevelOneWithParams(String eventName, Map<String, Object> params) {
        sendEventWithTypeAndParams(eventName, 1, params);
    }


    public static void reportEventLevelFour(String eventName) {
        sendEventWithType(eventName, 4);
    }

    public static void reportEventLevelFourWithParams(String eventName, Map<String, Object> params) {
        sendEventWithTypeAndParams(eventName, 4, params);
    }


    public static void reportEventLevelThree(String eventName) {
        sendEventWithType(eventName, 3);
    }

    public static void reportEventLevelThreeWithParams(String eventName, Map<String, Object> params) {
        sendEventWithTypeAndParams(eventName, 3, params);
    }


    /**
     * Nothing is sent when buried is null or its spm is empty; otherwise a level-one caiClick
     * event carries spm as its only parameter, read once for the check and again for the map.
     */
    public static void logClick(@Nullable BaseBuried buried){
        if(buried ==null)return;
        if (CaiEmptyUtils.isNotEmpty(buried.getSpm())) {
            Map<String, Object> param = new HashMap<>();
            param.put("spm", buried.getSpm());
            ChsLogClickUtil.reportEventLevelOneWithParams("caiClick", param);
        }
    }

    /**
     * Same steps as logClick, with caiExposure as the event name.
     */
    public static void logExposure(@Nullable BaseBuried buried){
        if(buried ==null)return;
        if (CaiEmptyUtils.isNotEmpty(buried.getSpm())) {
            Map<String, Object> param = new HashMap<>();
            param.put("spm", buried.getSpm());
            ChsLogClickUtil.reportEventLevelOneWithParams("caiExposure", param);
        }
    }

    public static void logItemExposure(String sourceModule, String sourceModuleID, int itemOrder, String sortingRules, String searchKeywords, String itemID, String skuID) {
        // Each field is added only if CaiEmptyUtils.isNotEmpty accepts it, so a call whose
        // arguments are all empty still sends itemExposure at level one, with a map that may have
        // no entries.
        Map<String, Object> param = new HashMap<>();
        if (CaiEmptyUtils.isNotEmpty(sourceModule)) {
            param.put("sourceModule", sourceModule);
        }
        if (CaiEmptyUtils.isNotEmpty(sourceModuleID)) {
            param.put("sourceModuleID", sourceModuleID);
        }
        // itemOrder is an int, so whether it is kept depends on how CaiEmptyUtils.isNotEmpty
        // treats an int value.
        if (CaiEmptyUtils.isNotEmpty(itemOrder)) {
            param.put("itemOrder", itemOrder);
        }
        if (CaiEmptyUtils.isNotEmpty(sortingRules)) {
            param.put("sortingRules", sortingRules);
        }
        if (CaiEmptyUtils.isNotEmpty(searchKeywords)) {
            param.put("searchKeywords", searchKeywords);
        }
        if (CaiEmptyUtils.isNotEmpty(itemID)) {
            // The key here is itemId, while logAllDishesClick and logGoodsDetailJump use itemID;
            // map keys are case-sensitive, so keep the spelling each event already sends.
            param.put("itemId", itemID);
        }
        if (CaiEmptyUtils.isNotEmpty(skuID)) {
            param.put("skuID", skuID);
        }
        reportEventLevelOneWithParams("itemExposure", param);
    }

    public static void logItemListShoppingCartOperation(String skuID, String sourceModule, String sourceModuleID, String operationMode, int quantity, int itemOrder, String sortingRules, String searchKeywords, String flashSaleStatus, String paymentSuccessfulOrderID) {
        Map<String, Object> param = new HashMap<>();
        if (CaiEmptyUtils.isNotEmpty(sourceModule)) {
            param.put("sourceModule", sourceModule);
        }
        if (CaiEmptyUtils.isNotEmpty(skuID)) {
            param.put("skuID", skuID);
        }
        if (CaiEmptyUtils.isNotEmpty(sourceModuleID)) {
            param.put("sourceModuleID", sourceModuleID);
        }
        if (CaiEmptyUtils.isNotEmpty(operationMode)) {
            param.put("operationMode", operationMode);
        }
        // quantity is filtered through isNotEmpty, but itemOrder below is put without a check, so
        // every itemListShoppingCartOperation event carries itemOrder.
        if (CaiEmptyUtils.isNotEmpty(quantity)) {
            param.put("quantity", quantity);
        }

        param.put("itemOrder", itemOrder);

        if (CaiEmptyUtils.isNotEmpty(sortingRules)) {
            param.put("sortingRules", sortingRules);
        }
        if (CaiEmptyUtils.isNotEmpty(searchKeywords)) {
            param.put("searchKeywords", searchKeywords);
        }
        if (CaiEmptyUtils.isNotEmpty(flashSaleStatus)) {
            param.put("flashSaleStatus", flashSaleStatus);
        }
        if (CaiEmptyUtils.isNotEmpty(paymentSuccessfulOrderID)) {
            param.put("paymentSuccessfulOrderID", paymentSuccessfulOrderID);
        }
        reportEventLevelOneWithParams("itemListShoppingCartOperation", param);
    }

    public static void logAddShopCartClick(String skuId, String spuName, String source) {
        Map<String, Object> param = new HashMap<>();
        param.put("skuId", skuId);
        param.put("spuName", spuName);
        param.put("source", source);
        reportEventLevelTwoWithParams(EventIdConstant.addShopCartClickEvent, param);
    }

    /**
     * Unlike logItemListShoppingCartOperation, all ten values are strings and are put unfiltered,
     * so empty or null arguments reach the map as they are; the event goes out at level two.
     */
    public static void logCartChange(String skuID, String sourceModule, String sourceModuleID, String operationMode, String quantity, String itemOrder, String sortingRules, String searchKeywords, String flashSaleStatus, String paymentSuccessfulOrderID) {
        Map<String, Object> param = new HashMap<>();
        param.put("skuID", skuID);
        param.put("sourceModule", sourceModule);
        param.put("sourceModuleID", sourceModuleID);
        param.put("operationMode", operationMode);
        param.put("quantity", quantity);
        param.put("itemOrder", itemOrder);
        param.put("sortingRules", sortingRules);
        param.put("searchKeywords", searchKeywords);
        param.put("flashSaleStatus", flashSaleStatus);
        param.put("paymentSuccessfulOrderID", paymentSuccessfulOrderID);
        reportEventLevelTwoWithParams(EventIdConstant.itemDetailShoppingCartOperationEvent, param);
    }

    public static void logBannerClick(String bannerId) {
        Map<String, Object> param = new HashMap<>();
        param.put("bannerID", bannerId);
        reportEventLevelTwoWithParams(EventIdConstant.bannerClickEvent, param);
    }

    /**
     * Shares bannerClickEvent with logBannerClick and adds bannerOrder without the -1 check that
     * logBannerExposure applies.
     */
    public static void logBannerClickWithOrder(String bannerId, int bannerOrder) {
        Map<String, Object> param = new HashMap<>();
        param.put("bannerID", bannerId);
        param.put("bannerOrder", bannerOrder);
        reportEventLevelTwoWithParams(EventIdConstant.bannerClickEvent, param);
    }

    public static void logBannerExposure(String bannerId, int bannerOrder) {
        Map<String, Object> param = new HashMap<>();
        param.put("bannerID", bannerId);
        // -1 is the one value that leaves the key out: bannerOrder -1 sends only bannerID, while 0
        // or 3 is sent as given.
        if (bannerOrder != -1) {
            param.put("bannerOrder", bannerOrder);
        }
        reportEventLevelOneWithParams(EventIdConstant.bannerExposureEvent, param);
    }

    public static void logAllDishesClick(String buttonName, String bigCategoryID, String middleCategoryID, String itemID, String spm) {
        Map<String, Object> param = new HashMap<>();
        param.put("buttonName", buttonName);
        param.put("bigCategoryID", bigCategoryID);
        param.put("middleCategoryID", middleCategoryID);
        param.put("itemID", itemID);
        param.put("spm", spm);
        reportEventLevelTwoWithParams(EventIdConstant.allDishesEvent, param);
    }

    public static void logSkuSwitch(String newSkuId, String skuId, String spuName, String source) {
        Map<String, Object> param = new HashMap<>();
        param.put("newSkuId", newSkuId);
        param.put("skuId", skuId);
        param.put("spuName", spuName);
        param.put("source", source);
        reportEventLevelTwoWithParams(EventIdConstant.itemDetailsEvent, param);
    }

    /**
     * itemOrder is a String here, while logItemExposure takes an int; the skuId argument is stored
     * under the key skuID.
     */
    public static void logGoodsDetailJump(String sourceModule, String sourceModuleID, String itemOrder, String sortingRules, String searchKeywords, String flashSaleStatus, String itemID, String skuId) {
        Map<String, Object> param = new HashMap<>();
        param.put("sourceModule", sourceModule);
        param.put("sourceModuleID", sourceModuleID);
        param.put("itemOrder", itemOrder);
        param.put("sortingRules", sortingRules);
        param.put("searchKeywords", searchKeywords);
        param.put("flashSaleStatus", flashSaleStatus);
        param.put("itemID", itemID);
        param.put("skuID", skuId);
        reportEventLevelTwoWithParams(EventIdConstant.itemDetailsEvent, param);
    }

    public static void logOrderButtonClick(String eventId, String orderId, String action) {
        String buttonName ="";
        // Switching on a String throws NullPointerException when action is null, so callers must
        // pass a value; an action matching none of the six cases keeps buttonName at its initial
        // value. Example: "go_pay" sends buttonName "pay", and "apply_aftersale" sends "service".
        switch (action) {
            case "cancel_order":
                buttonName ="cancelOrder";
                break;
            case "go_pay":
                buttonName ="pay";
                break;
            case "confirm_receive":
                buttonName ="confirm";
                break;
            case "buy_again":
                buttonName= "oneMoreOrder";
                break;
            case "pay_debt":
                buttonName = "pay_debt";
                break;
            case "apply_aftersale":
                buttonName ="service";
                break;
            default:
                break;
        }

        Map<String, Object> param = new HashMap<>();
        param.put("orderID", orderId);
        param.put("buttonName", buttonName);
        // The event name comes from the caller rather than from EventIdConstant, so the same
        // action mapping serves any order-button event.
        reportEventLevelTwoWithParams(eventId, param);


    }

    /**
     * The key is orderId here but orderID in logOrderButtonClick.
     */
    public static void logOrderDetailClick(String orderId, String source) {
        Map<String, Object> param = new HashMap<>();
        param.put("source", source);
        param.put("orderId", orderId);
        reportEventLevelTwoWithParams(EventIdConstant.orderDetailClickEvent, param);
    }


    public static void logCouponCollectionClick(String couponID, String sourceModule) {
        Map<String, Object> param = new HashMap<>();
        param.put("couponID", couponID);
        param.put("sourceModule", sourceModule);
        reportEventLevelTwoWithParams(EventIdConstant.couponCollectionEvent, param);
    }

    /**
     * Same couponCollection event as logCouponCollectionClick, with itemID and skuID added.
     */
    public static void logCouponCollectionWithItem(String couponID, String sourceModule, String itemID, String skuID) {
        Map<String, Object> param = new HashMap<>();
        param.put("couponID", couponID);
        param.put("sourceModule", sourceModule);
        param.put("itemID", itemID);
        param.put("skuID", skuID);
        reportEventLevelTwoWithParams(EventIdConstant.couponCollectionEvent, param);
    }


}
