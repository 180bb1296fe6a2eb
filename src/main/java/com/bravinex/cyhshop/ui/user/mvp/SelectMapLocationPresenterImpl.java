/*
 * Runs the map location picker. attach starts a 10-second timer on a main-thread Handler that
 * calls onLocationTimeout. loadNearbyPois queries POIs around a longitude/latitude pair for
 * showNearbyPois, and submitLocation searches POIs for a city and address and passes the result
 * list to showPoiList. The Handler and requestCount are state shared across calls, and detach
 * clears every pending Handler message so the timeout cannot fire afterwards.
 */
package com.bravinex.cyhshop.ui.user.mvp;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bravinex.cyhshop.common.bean.GWTransitionBean;
import com.bravinex.cyhshop.net.UserApi$Call;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiNetSmartCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectMapLocationPresenterImpl extends SelectMapLocationContract.Present{
    /**
     * 10 * 1000 = 10,000 ms from attach until onLocationTimeout fires.
     */
    private final int timeoutMillis = 10*1000;
    /**
     * Bound to the main looper so the timeout runnable runs on the UI thread, where the view may
     * be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts loadNearbyPois calls over the presenter's life and is never reset, so only the call
     * that brings it to exactly 2 clears the timer.
     */
    private int requestCount = 0;

    @Override
    public void detach() {
        super.detach();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void loadNearbyPois(String longitude, String latitude) {
        requestCount ++;
        // the second request cancels the pending location timeout
        if(requestCount == 2) {
            handler.removeCallbacksAndMessages(null);
        }
        Map<String,Object> requestParam = new HashMap<>();
        // Coordinates are sent exactly as given, with no parsing or range check here.
        requestParam.put("longitude",longitude);
        requestParam.put("latitude",latitude);
        UserApi$Call.getNearbyPois(requestParam,new CaiNetSmartCallback<CaiRespV2.BizData<NearbyPoiBean>>(this) {
            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<NearbyPoiBean> data) {
                SelectMapLocationPresenterImpl.this.getView().showNearbyPois(data.getData());
            }
        });
    }

    @Override
    public void submitLocation(String cityCode, String cityName, String address) {
        Map<String,Object> requestParam = new HashMap<>();
        // "poi" is always sent as an empty string, and storehouseCode is read from UserUtils at
        // call time.
        requestParam.put("poi","");
        requestParam.put("cityCode",cityCode);
        requestParam.put("cityName",cityName);
        requestParam.put("address",address);
        requestParam.put("storehouseCode", UserUtils.getStorehouseCode());
        UserApi$Call.searchPois(requestParam,new CaiNetSmartCallback<CaiRespV2.BizData<GWTransitionBean<List<NearbyPoiBean.PoiInfosBean>>>>(this) {
            @Override
            public void onSuccess3(@NonNull CaiRespV2.BizData<GWTransitionBean<List<NearbyPoiBean.PoiInfosBean>>> data) {
                SelectMapLocationPresenterImpl.this.getView().showPoiList(data.getData().getResult());
            }
        });
    }

    @Override
    public void attach(@NonNull SelectMapLocationContract.View view) {
        super.attach(view);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Guards the callback so it only reaches a view that is still attached when the
                // delay ends.
                if (isViewAttached())
                    getView().onLocationTimeout();
            }
        },timeoutMillis);
    }
}
