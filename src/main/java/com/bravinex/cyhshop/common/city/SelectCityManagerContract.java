/*
 * Declares the MVP pair for city selection. The view receives fetched city lists along with the
 * caller's callback, plus history-update results, and the presenter, an RxPresenter over that
 * view, fetches cities and records a chosen city.
 */
package com.bravinex.cyhshop.common.city;

import com.bravinex.cyhshop.RxPresenter;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import java.util.List;

public interface SelectCityManagerContract {

    interface View extends IContract.IView {
        void showCities(List<SelectCityBean> data, SelectCityManager.SelectCityCallBack selectCityCallBack);

        void showSelectedCities(List<SelectCityBean> data);
    }

    abstract class Present extends RxPresenter<View> {
        public abstract void fetchCities(String key, SelectCityManager.SelectCityCallBack callBack);

        public abstract void addHistoryCity(String chooseCity,String cityCode);
    }
}
