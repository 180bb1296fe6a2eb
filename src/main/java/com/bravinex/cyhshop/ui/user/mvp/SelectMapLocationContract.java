/*
 * Pairs a map location picker view with its presenter: the presenter fetches POIs near a
 * coordinate, searches POIs for a submitted city and address, and tells the view when locating
 * takes too long.
 */
package com.bravinex.cyhshop.ui.user.mvp;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

public interface SelectMapLocationContract {

    interface View extends IContract.IView {

        void showPoiList(List<NearbyPoiBean.PoiInfosBean> poiList);

        void showNearbyPois(NearbyPoiBean nearbyPoiBean);

        void onLocationTimeout();

    }


    abstract class Present extends RxPresenter<View> {

        public abstract void loadNearbyPois(String longitude,String latitude);

        public abstract void submitLocation(String cityCode,String cityName,String address);




    }
}
