/*
 * Gives H5 control of the status bar: "setStatusBar" changes the bar color and icon style on the
 * bridge's activity, and "getStatusBarHeight" reports the bar height in dp. Both reply success
 * synchronously and return true; other actions return false.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin;

import android.text.TextUtils;

import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * UI插件，集成状态栏
 */
public class UIPlugin extends H5SimplePlugin {

    public static final String getStatusBarHeightAction = "getStatusBarHeight";
    public static final String setStatusBarAction = "setStatusBar";

    public static final String barBgColorKey = "barBgColor";
    public static final String barStyleKey = "barStyle";


    @Override
    public boolean handleEvent(H5Event h5Event, H5BridgeContext h5BridgeContext) {
        String action = h5Event.getAction();
        switch (action) {
            case setStatusBarAction:
                String barBgColor = h5Event.getParam().getString(barBgColorKey);
                String barStyle = h5Event.getParam().getString(barStyleKey);
                // Without an activity nothing is changed, yet success is still replied.
                if(h5BridgeContext.getActivity()!=null) {
                    if (!TextUtils.isEmpty(barBgColor)) {
                        // The color text is parsed by CaiColorUtils. Each of the two settings is
                        // applied only when its parameter is non-empty, so either one can be
                        // changed alone.
                        h5BridgeContext.getActivity().getWindow().setStatusBarColor(CaiColorUtils.parseColor(barBgColor));
                    }
                    if (!TextUtils.isEmpty(barStyle)) {
                        // "1" passes false to setStatusBarLightMode and any other non-empty value
                        // passes true; for example, "0" gives true.
                        CaiBarUtils.setStatusBarLightMode(h5BridgeContext.getActivity(), !"1".equals(barStyle));
                    }
                }
                H5Result.sendSuccess(h5BridgeContext, null);
                return true;
            case getStatusBarHeightAction:
                Map<String, Object> sizeInfo = new HashMap<>();
                // The pixel height is converted to dp before it is sent, under the key
                // "statusBarHeight".
                sizeInfo.put("statusBarHeight", CaiDensityUtils.px2dp(CaiBarUtils.getStatusBarHeight()));
                H5Result.sendSuccess(h5BridgeContext, sizeInfo);
                return true;
            default:
                return false;
        }
    }


    @Override
    public void onPrepare(H5EventFilter h5EventFilter) {
        h5EventFilter.addAction(getStatusBarHeightAction);
        h5EventFilter.addAction(setStatusBarAction);
    }
}
