/*
 * Requests one low-power location fix through the AMap SDK and saves it to SharedPreferences as
 * strings under "latitude" and "longitude". On its first call, startLocating creates the shared
 * static client, attaches locationListener, configures a single-shot fix with address lookup and
 * starts it. The SDK then delivers the result to locationListener. locationClient is kept and
 * never cleared here, so later calls to startLocating do nothing and no new fix is requested.
 */
package com.bravinex.cyhshop.utils;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.SharedPreferencesHelper;
import com.bravinex.cyhshop.YCAppContext;

public class StartLocationUtils {
    public static AMapLocationClient locationClient;
    //接口回调监听
    public static AMapLocationListener locationListener = location -> {
        if (location == null)
            return;

        // Error code 0 means success; any other code is only logged, and the stored coordinates
        // keep their previous values.
        if (location.getErrorCode() == 0) {
            LogUtil.info("定位描述：", location.toStr());
            // Coordinates are stored as decimal strings built by concatenation, so readers must
            // parse them back to double.
            SharedPreferencesHelper.getInstance().putString("latitude",location.getLatitude() + "");
            SharedPreferencesHelper.getInstance().putString("longitude",location.getLongitude() + "");
        } else {
            LogUtil.info("AmapError", "location Error, ErrCode:"
                    + location.getErrorCode() + ", errInfo:"
                    + location.getErrorInfo());
        }
    };

    public static void startLocating() {
        if (locationClient == null) {
            locationClient = new AMapLocationClient(YCAppContext.getInstance()
                    .getApplicationContext());
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //单次定位
            option.setOnceLocation(true);
            //返回地址信息
            option.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            locationClient.setLocationOption(option);
            //启动定位
            locationClient.startLocation();
        }
    }

}
