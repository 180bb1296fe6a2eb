/*
 * Answers the H5 "getDeviceInfo" bridge call with a map of device and app facts. onPrepare
 * registers the action with the event filter, then handleEvent matches it and passes the bridge
 * context to sendDeviceInfo, which fills a string-to-string map and replies through
 * H5Result.sendSuccess. Any other action returns false, so the container can route it elsewhere.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import android.os.Build;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5CoreNode;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiAppUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取设备信息,
 */
public class AppDevicePlugin extends H5SimplePlugin {

    public static final String getDeviceInfoAction = "getDeviceInfo";


    public static final String clientVersionKey = "clientVersion";
    public static final String buildCodeKey = "buildCode";
    public static final String modelKey = "model";
    public static final String osVersionKey = "osVersion";
    public static final String deviceIdKey = "deviceId";


    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        if (getDeviceInfoAction.equals(action)) {
            sendDeviceInfo(h5BridgeContext);
            return true;
        }
        return false;
    }


    /**
     * Every value is stored as a String, so the integer version code is turned into text first:
     * build code 42 arrives as "42". The map becomes the data field of a success envelope whose
     * code is "0".
     */
    private void sendDeviceInfo(H5BridgeContext h5BridgeContext) {
        Map<String, String> deviceMap = new HashMap<>();
        deviceMap.put(clientVersionKey, CaiAppUtils.getVersionName());
        deviceMap.put(buildCodeKey,String.valueOf(CaiAppUtils.getVersionCode()));
        deviceMap.put(modelKey, Build.MODEL);
        deviceMap.put(osVersionKey, Build.VERSION.RELEASE);
        deviceMap.put(deviceIdKey, Cai.getDeviceId());
        H5Result.sendSuccess(h5BridgeContext, deviceMap);
    }


    @Override
    public void onInitialize(H5CoreNode h5CoreNode) {
        super.onInitialize(h5CoreNode);
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(getDeviceInfoAction);
    }
}
