/*
 * Pairs a city-picker view with its presenter: the presenter loads provinces and hot cities for
 * showCities, and filters the view's own getCityList() output into showFilteredCities as search
 * text arrives.
 */
package com.bravinex.cyhshop.ui.user.mvp;

import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import io.reactivex.Observable;

import java.util.List;

public interface SelectCityContract {

    interface View extends IContract.IView {

        void showCities(List<SelectCityBean> provinceAndCityList, List<SelectCityBean> mostCityList);

        void showFilteredCities(List<CityBean> filteredCitiesName);

        List<CityBean> getCityList();
    }

    abstract class Present extends AbsPresenter<View> {

        public abstract void searchCities(String cityName);

        /**
         * Each string emitted by the stream yields one filtered list for the view.
         */
        public abstract void bindSearchInput(Observable<java.lang.String> searchObservable);
    }
}
